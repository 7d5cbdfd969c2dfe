// Stand-in for the app's backend (stubs/server): Server.
package com.renrevik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: every ApiService endpoint the screens use, the web pages of
 * ApiConstants and the uploaded / reference files, on the JDK's HTTP server.
 * Answers are {"code":"200","msg":...,"data":...}; refusals carry an HTTP error status (400 bad
 * input, 401 not logged in, 403 not yours, 404 unknown) with the same body and code = status.
 */
public final class Server {

    /** One endpoint: returns the data, or a Reply to choose code and msg. */
    interface Handler {
        Object handle(Req r);
    }

    /** A parsed request: JSON body, form, multipart and query fields merged into body. */
    static final class Req {
        final String path;
        final JsonObject body;
        final int uid;
        final String host;
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        Req(String path, JsonObject body, int uid, String host) {
            this.path = path;
            this.body = body;
            this.uid = uid;
            this.host = host;
        }

        String s(String k) {
            return Store.str(body, k).trim();
        }

        int i(String k) {
            return Store.integer(body, k);
        }

        JsonObject user() {
            JsonObject u = Store.users.get(uid);
            if (u == null) throw new ApiError(401, "请先登录");
            return u;
        }

        /** The acting user id: the token's user, or the "uid" the app sends along. */
        int viewer() {
            return uid != 0 ? uid : i("uid");
        }
    }

    /** Data with a chosen code and message. */
    static final class Reply {
        final String code;
        final String msg;
        final Object data;

        Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        static Reply ok(Object data, String msg) {
            return new Reply("200", msg, data);
        }
    }

    static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        Accounts.register(ROUTES);
        Listings.register(ROUTES);
        Reference.register(ROUTES);
    }

    private Server() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer s = start(port);
        System.out.println("[server] listening on http://127.0.0.1:" + s.getAddress().getPort() + "/ data="
                + Store.dataDir.toAbsolutePath() + " uploads=" + Store.uploadDir.toAbsolutePath());
    }

    /**
     * Starts a server on 127.0.0.1 (port 0 = a free port) with fresh state and the demo data of
     * data/seed.json. The state is static: one running server per JVM.
     */
    public static synchronized HttpServer start(int port) throws IOException {
        Store.reset();
        Seed.load();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Server::exchange);
        server.createContext("/sns/oauth2/access_token", Server::wechatAccessToken);
        server.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "renrevik-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    /**
     * Stands in for WeChat's sign-in server (api.weixin.qq.com, the app's renrevik.wechatUrl): trades
     * an authorization code for an access token, open id and union id worked out from the code, so
     * the same code always gives the same WeChat account. An empty code gets WeChat's error shape.
     */
    private static void wechatAccessToken(HttpExchange ex) throws IOException {
        JsonObject query = new JsonObject();
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), query);
        String code = Store.str(query, "code").trim();
        // The appid, secret and grant_type in the query are ignored, and any non-empty code is
        // accepted as often as it is sent, each time giving the same ids; WeChat's own endpoint
        // checks the app's credentials and accepts each code only once, within minutes of issue.
        String id = Store.hash("wechat|" + code).substring(0, 28);
        JsonObject body = new JsonObject();
        if (code.isEmpty()) {
            body.addProperty("errcode", 40029);
            body.addProperty("errmsg", "invalid code");
        } else {
            body.addProperty("access_token", "wx-" + id);
            body.addProperty("expires_in", 7200);
            body.addProperty("openid", "o" + id);
            body.addProperty("unionid", "u" + id);
        }
        System.out.println("[server] " + ex.getRequestMethod() + " /sns/oauth2/access_token -> 200");
        send(ex, 200, "application/json;charset=UTF-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void exchange(HttpExchange ex) throws IOException {
        long t0 = System.currentTimeMillis();
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        int status = 200;
        String uidText = "-";
        try {
            if (ex.getRequestMethod().equals("GET") && serveFile(ex, path)) {
                status = 200;
                return;
            }
            int uid;
            Object result;
            synchronized (Store.class) {
                Req r = parse(ex, path);
                Store.host = r.host;
                uid = r.uid;
                Handler h = ROUTES.get(path);
                if (h == null) throw new ApiError(404, "接口不存在：" + path);
                result = h.handle(r);
            }
            uidText = String.valueOf(uid);
            Reply reply = result instanceof Reply ? (Reply) result : Reply.ok(result, "操作成功");
            JsonObject body = new JsonObject();
            body.addProperty("code", reply.code);
            body.addProperty("msg", reply.msg);
            body.add("data", Store.GSON.toJsonTree(reply.data));
            send(ex, 200, "application/json;charset=UTF-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            status = e.status;
            sendError(ex, status, e.getMessage());
        } catch (Exception e) {
            status = 500;
            e.printStackTrace();
            sendError(ex, 500, "服务器错误：" + e);
        } finally {
            System.out.println("[server] " + ex.getRequestMethod() + " /" + path + " -> " + status
                    + " uid=" + uidText + " " + (System.currentTimeMillis() - t0) + "ms");
        }
    }

    private static void sendError(HttpExchange ex, int status, String msg) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", String.valueOf(status));
        body.addProperty("msg", msg);
        body.add("data", null);
        send(ex, status, "application/json;charset=UTF-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** GET page/*, files/* (data folder) and upload/* (stored uploads). */
    private static boolean serveFile(HttpExchange ex, String path) throws IOException {
        Path root;
        String rest;
        if (path.startsWith("page/")) {
            root = Store.dataDir.resolve("pages");
            rest = path.substring(5);
        } else if (path.startsWith("files/")) {
            root = Store.dataDir.resolve("files");
            rest = path.substring(6);
        } else if (path.startsWith("upload/")) {
            root = Store.uploadDir;
            rest = path.substring(7);
        } else {
            return false;
        }
        Path f = root.resolve(rest).normalize();
        if (!f.startsWith(root.normalize()) || !Files.isRegularFile(f)) throw new ApiError(404, "文件不存在");
        String name = f.getFileName().toString().toLowerCase();
        String type = name.endsWith(".html") ? "text/html;charset=UTF-8" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".json") ? "application/json;charset=UTF-8"
                : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
        return true;
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String type = rawType.toLowerCase();
        JsonObject body = new JsonObject();
        Req tmp = null;
        if (type.startsWith("multipart/form-data")) {
            tmp = new Req(path, body, 0, "");
            multipart(raw, rawType.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim(), tmp);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(raw, StandardCharsets.UTF_8), body);
        } else if (raw.length > 0) {
            JsonElement e;
            try {
                e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException bad) {
                throw ApiError.bad("请求格式错误");
            }
            if (e.isJsonObject()) body = e.getAsJsonObject();
            else if (e.isJsonArray()) body.add("list", (JsonArray) e);
        }
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), body);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        int uid = 0;
        if (auth != null) {
            String token = auth.trim();
            if (token.contains(" ")) token = token.substring(token.lastIndexOf(' ') + 1);
            Integer u = Store.tokens.get(token);
            if (u != null) uid = u;
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        Req r = new Req(path, body, uid, host == null ? "127.0.0.1" : host);
        if (tmp != null) {
            r.files.putAll(tmp.files);
            r.fileNames.putAll(tmp.fileNames);
        }
        return r;
    }

    private static void form(String text, JsonObject body) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            body.addProperty(k, v);
        }
    }

    /** Splits a multipart body: text parts become fields, file parts are kept as bytes. */
    private static void multipart(byte[] raw, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name != null) {
                if (file != null) {
                    r.files.put(name, content);
                    r.fileNames.put(name, file);
                } else {
                    r.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}

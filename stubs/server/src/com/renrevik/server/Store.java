// Stand-in for the app's backend (stubs/server): Store.
package com.renrevik.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state of the server and the JSON helpers every area uses. All records (users aside)
 * share one id sequence, so an id alone names a record; each record carries its "kind".
 */
final class Store {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    static int nextId;
    static Map<Integer, JsonObject> users;
    static Map<Integer, JsonObject> items;
    static Map<String, Integer> tokens;
    static Map<String, String> codes;
    static Set<String> collections;
    static Map<String, Integer> hits;
    static Map<String, JsonElement> dataCache;
    static Path dataDir;
    static Path uploadDir;
    /** host:port the current request was sent to; share links point there. */
    static String host = "127.0.0.1:8080";

    private Store() {
    }

    static void reset() {
        nextId = 1000;
        users = new LinkedHashMap<>();
        items = new LinkedHashMap<>();
        tokens = new HashMap<>();
        codes = new HashMap<>();
        collections = new HashSet<>();
        hits = new HashMap<>();
        dataCache = new HashMap<>();
        dataDir = Paths.get(System.getProperty("renrevik.server.data", "stubs/server/data"));
        try {
            String up = System.getProperty("renrevik.server.uploads");
            uploadDir = up != null ? Paths.get(up) : Files.createTempDirectory("renrevik-uploads");
            Files.createDirectories(uploadDir);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static int newId() {
        return ++nextId;
    }

    static boolean autoApprove() {
        return Boolean.getBoolean("renrevik.server.autoApprove");
    }

    /** A data file of stubs/server/data, parsed once. */
    static JsonElement data(String name) {
        JsonElement e = dataCache.get(name);
        if (e == null) {
            try {
                String text = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
                e = new JsonParser().parse(text);
            } catch (IOException ex) {
                throw new ApiError(500, "数据文件缺失：" + name);
            }
            dataCache.put(name, e);
        }
        return e;
    }

    static JsonObject setting(String key) {
        JsonElement e = data("settings.json").getAsJsonObject().get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject item(int id, String kind) {
        JsonObject o = items.get(id);
        return o != null && (kind == null || kind.equals(str(o, "kind"))) ? o : null;
    }

    static List<JsonObject> ofKind(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items.values()) {
            if (kind.equals(str(o, "kind")) && !o.has("deleted")) out.add(o);
        }
        return out;
    }

    static JsonObject put(String kind, JsonObject o) {
        int id = newId();
        o.addProperty("id", id);
        o.addProperty("kind", kind);
        items.put(id, o);
        return o;
    }

    // ---------------------------------------------------------------- JSON helpers

    static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        return parseNum(str(o, k));
    }

    static int integer(JsonObject o, String k) {
        return (int) Math.round(num(o, k));
    }

    /** The leading number of a text ("25吨" gives 25); 0 when there is none. */
    static double parseNum(String s) {
        if (s == null) return 0;
        s = s.trim();
        int i = 0;
        if (i < s.length() && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
        try {
            return i == 0 ? 0 : Double.parseDouble(s.substring(0, i));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || s.equals("null");
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) set(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void set(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    static JsonObject child(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** page/pageSize (or size, limit) of the request; pageSize may arrive as text. */
    static List<JsonObject> page(List<JsonObject> all, JsonObject req) {
        int page = Math.max(1, integer(req, "page") == 0 ? 1 : integer(req, "page"));
        int size = integer(req, "pageSize");
        if (size <= 0) size = integer(req, "size");
        if (size <= 0) size = integer(req, "limit");
        if (size <= 0) size = 20;
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int count, JsonObject req) {
        int size = integer(req, "pageSize") > 0 ? integer(req, "pageSize") : 20;
        return (count + size - 1) / size;
    }

    /** {"pages", "count", "list"} of one page of the list. */
    static JsonObject pageObj(List<JsonObject> all, JsonObject req) {
        return obj("pages", pages(all.size(), req), "count", all.size(), "list", arr(page(all, req)));
    }

    // ---------------------------------------------------------------- views

    private static final Map<String, String[][]> SPECS = new HashMap<>();

    /**
     * Builds a bean-shaped object from a prepared record. The spec lists "field:type" or
     * "field:type=sourceKey"; types are i (int), l (long), d (double), s (text), o (object as is).
     */
    static JsonObject view(JsonObject src, String spec) {
        String[][] parsed = SPECS.get(spec);
        if (parsed == null) {
            String[] parts = spec.split(",");
            parsed = new String[parts.length][];
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i].trim();
                String name = p.substring(0, p.indexOf(':'));
                String rest = p.substring(p.indexOf(':') + 1);
                String type = rest.contains("=") ? rest.substring(0, rest.indexOf('=')) : rest;
                String from = rest.contains("=") ? rest.substring(rest.indexOf('=') + 1) : name;
                parsed[i] = new String[]{name, type, from};
            }
            SPECS.put(spec, parsed);
        }
        JsonObject out = new JsonObject();
        for (String[] f : parsed) {
            JsonElement e = src.get(f[2]);
            switch (f[1]) {
                case "i":
                case "l":
                    out.addProperty(f[0], Math.round(parseNum(e == null || e.isJsonNull() ? "" : str(src, f[2]))));
                    break;
                case "d":
                    out.addProperty(f[0], parseNum(str(src, f[2])));
                    break;
                case "o":
                    if (e != null && !e.isJsonNull()) out.add(f[0], e);
                    break;
                default:
                    out.add(f[0], new JsonPrimitive(str(src, f[2])));
            }
        }
        return out;
    }
}

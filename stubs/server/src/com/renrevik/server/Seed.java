// Stand-in for the app's backend (stubs/server): Seed.
package com.renrevik.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.renrevik.server.Store.*;

/**
 * Demo content from data/seed.json, put in through the same endpoints the app uses: users with
 * passwords, then requests made as one of them. "$car", "$econtent" ... in a body stand for that
 * user's latest record of the kind, "$econtents" for all of his unattached required vehicles, and
 * a step {"approveAll": true} passes everything in review.
 */
final class Seed {

    private Seed() {
    }

    static void load() {
        if (!Files.exists(dataDir.resolve("seed.json")) || Boolean.getBoolean("renrevik.server.noSeed")) return;
        JsonObject seed = data("seed.json").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = Accounts.newUser(str(s, "phone"));
            u.addProperty("pwd", hash(str(u, "salt") + str(s, "password")));
            u.addProperty("set_pwd", 1);
        }
        for (JsonElement e : seed.getAsJsonArray("requests")) {
            JsonObject step = e.getAsJsonObject();
            if (step.has("approveAll")) {
                Accounts.approveAll();
                continue;
            }
            JsonObject u = Accounts.byPhone(str(step, "as"));
            int uid = u == null ? 0 : integer(u, "uid");
            JsonObject body = step.getAsJsonObject("body").deepCopy();
            for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                String v = f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "";
                if (v.startsWith("$")) body.addProperty(f.getKey(), resolve(v.substring(1), uid));
            }
            Server.ROUTES.get(str(step, "path")).handle(new Server.Req(str(step, "path"), body, uid, "127.0.0.1"));
        }
        Accounts.approveAll();
    }

    static String resolve(String kind, int uid) {
        boolean all = kind.endsWith("s");
        String k = all ? kind.substring(0, kind.length() - 1) : kind;
        List<String> ids = new ArrayList<>();
        for (JsonObject o : ofKind(k)) {
            if (integer(o, "uid") == uid && (!all || integer(o, "engineeringId") == 0)) ids.add(str(o, "id"));
        }
        if (ids.isEmpty()) return "";
        return all ? String.join(",", ids) : ids.get(ids.size() - 1);
    }
}

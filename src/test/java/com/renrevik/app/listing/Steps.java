package com.renrevik.app.listing;

import com.renrevik.app.AppTest;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.ToastUtils;


import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.renrevik.app.AppTest.await;

/** What the jobs of this package need before the user acts: a login, and users or listings made on the server. */
final class Steps {

    private Steps() {
    }

    /** Logs in through the real LoginActivity with password 123456. */
    static void login(String phone) throws Exception {
        loggedOut();
        AppTest.login(phone);
    }

    /**
     * No user in the session, and tips allowed: ToastUtils drops tips until its timer runs, and a
     * timer left by an earlier test never runs.
     */
    static void loggedOut() throws Exception {
        UserSession.setUserDetail(null);
        Field f = ToastUtils.class.getDeclaredField("canToast");
        f.setAccessible(true);
        f.set(null, true);
    }

    /** POSTs a JSON body to the server, as the user of the token (or nobody); returns data. */
    static JsonElement api(String token, String path, Object... kv) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) body.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("renrevik.baseUrl") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new IllegalStateException(path + " -> " + c.getResponseCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return new JsonParser().parse(out.toString("UTF-8")).getAsJsonObject().get("data");
    }

    /** Registers a new phone with password 123456; verified as a person when asked. Returns its token. */
    static String newUser(String phone, boolean verified) throws Exception {
        String code = api(null, "front/entry/sendCode", "phone_number", phone, "ex_type", "register_code").getAsString();
        String token = api(null, "front/entry/registerPhone", "phone_number", phone, "code", code)
                .getAsJsonObject().get("access_token").getAsString();
        api(token, "front/user/setPassword", "ex_pwd", "123456", "ex_re_pwd", "123456");
        if (verified) {
            api(token, "front/user/userAuthentication", "name", "王" + phone.substring(7), "identityCardId", "110101199001011234",
                    "identityCardFront", "files/avatar/manager.png", "career", "1");
            api(null, "admin/review", "target", "person", "uid", uid(token), "status", 1);
        }
        return token;
    }

    static int uid(String token) throws Exception {
        return api(token, "front/user/detailsUser").getAsJsonObject().getAsJsonObject("user_examine").get("uid").getAsInt();
    }

    /** A buy-wanted request of the token's user, passed by the review desk; returns its id. */
    static int publishBuy(String token) throws Exception {
        int id = Integer.parseInt(api(token, "front/buyCar/addBuyCar", "rCode", "410000", "region", "河南省", "brandName", "不限",
                "modelName", "不限", "minTong", "50", "maxTong", "100", "carNumber", 1, "buyYears", 2, "carType", 1,
                "contact", "13900000000", "contactName", "王先生", "details", "求购一台履带吊").getAsString());
        api(null, "admin/review", "target", "item", "id", id, "status", 1);
        return id;
    }

    /** An engineering demand of the token's user needing one 50-60 t crane, passed by the review desk; returns its id. */
    static int publishDemand(String token, String project) throws Exception {
        String car = api(token, "front/engineering/addEngineeringContent", "brandName", "不限", "modelName", "不限",
                "minTong", "50", "maxTong", "60", "carNumber", 1, "workType", "1", "approachTime", "1767225600", "durationDay", "30",
                "hoistingHeight", "0", "hoistingWidth", "0", "hoistingR", "0").getAsString();
        int id = Integer.parseInt(api(token, "front/engineering/addEngineering", "projectName", project, "contact", "13900000000",
                "contactName", "王工", "paymentMethod", 1, "details", "厂房钢结构吊装", "carArrId", car, "address", "河南省郑州市中原区").getAsString());
        api(null, "admin/review", "target", "item", "id", id, "status", 1);
        return id;
    }

    /** A crane of the token's user put up for rent, both passed by the review desk; returns the lease id. */
    static int publishLease(String token) throws Exception {
        String cid = api(token, "front/car/carAuthentication", "car_id", 0, "cName", "中联ZCC550履带吊", "carType", 1,
                "brandName", "中联", "modelName", "ZCC550", "brandTon", 55, "workStatus", "1", "buyTime", "1561939200",
                "address", "河南省郑州市中原区", "multigraph", "files/params/xgc55_chart.png").getAsString();
        api(null, "admin/review", "target", "item", "id", cid, "status", 1);
        int id = Integer.parseInt(api(token, "front/lease/changeLease", "leaseId", 0, "cid", cid, "region", "河南省",
                "contact", "13900000000", "contactName", "王先生", "isPriceNegotiated", 0, "details", "新车出租", "isContact", 1).getAsString());
        api(null, "admin/review", "target", "item", "id", id, "status", 1);
        return id;
    }
}

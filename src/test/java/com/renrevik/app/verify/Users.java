package com.renrevik.app.verify;

import com.renrevik.app.AppTest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrevik.app.R;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.ui.map.GaodeMapActivity;
import com.renrevik.app.ui.mine_icons.car.CarInfoActivity;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Random;
import java.util.Scanner;

import static com.renrevik.app.AppTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Accounts, the real login and picked images for the verification tests. */
final class Users {

    private static final Random RANDOM = new Random();
    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private Users() {
    }

    /**
     * A new account with the password 123456 (registering and setting the password are other
     * jobs: done here straight against the server), logged in through the real LoginActivity.
     */
    static String freshLogin() {
        String phone = "1395" + String.format("%07d", RANDOM.nextInt(10000000));
        String code = post("front/entry/sendCode", null, "phone_number", phone, "ex_type", "register_code").get("data").getAsString();
        JsonObject t = post("front/entry/registerPhone", null, "phone_number", phone, "code", code).getAsJsonObject("data");
        post("front/user/setPassword", "Bearer " + t.get("access_token").getAsString(), "ex_pwd", "123456", "ex_re_pwd", "123456");
        login(phone);
        return phone;
    }

    /** Logs in through LoginActivity and waits for the profile. */
    static void login(String phone) {
        AppTest.login(phone);
    }

    /** A user's tap: a second after the last one (screens drop taps closer than 0.5 s), then a frame. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The token the login stored. */
    static String token() {
        return (String) PreferenceUtils.getValue(RuntimeEnvironment.getApplication(), "token", "");
    }

    /** The back office's review desk: passes (1) or refuses (2) what the user sent in. */
    static void review(String target, String idKey, int id, int status) {
        post("admin/review", null, "target", target, idKey, id, "status", status, "remark", "资料不清晰");
    }

    /** A crane of the logged-in user as the add-crane form sends it; reviewed if status > 0. */
    static int addCrane(String name, int status) {
        int id = post("front/car/carAuthentication", token(), "car_id", 0, "cName", name, "carType", "1", "brandCode", "b1",
                "brandName", "三一", "modelCode", "m1", "modelName", "SCC550", "brandTon", 55, "typeCode", 1, "typeName", "履带式起重机",
                "workStatus", "1", "currentWorkStatus", "1", "multigraph", "files/params/scc550_chart.png", "thumbnail", "files/params/scc550_chart.png",
                "buyTime", "1262275200", "address", "北京市东城区天安门", "latitude", "39.9042", "longitude", "116.4074",
                "superPower", 1, "currentSuperPower", 1).get("data").getAsInt();
        if (status > 0) review("item", "id", id, status);
        return id;
    }

    /** A new user's idle crane, its info screen open. */
    static CarInfoActivity idleCraneInfo(String name) {
        freshLogin();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CarInfoActivity.class).putExtra("carId", addCrane(name, 1));
        CarInfoActivity info = Robolectric.buildActivity(CarInfoActivity.class, start).setup().get();
        await(() -> AppTest.texts(info).contains("闲置中"));
        return info;
    }

    /** Opens the info screen's rent-status dialog and picks "in use"; returns the dialog. */
    static Dialog chooseInUse(CarInfoActivity info) {
        tap(info.findViewById(R.id.ll_rent_status));
        Dialog status = ShadowDialog.getLatestDialog();
        tap(status.findViewById(R.id.rb_contact_yes));
        return status;
    }

    static int uid() {
        return UserSession.getUserDetail().getUser_examine().getUid();
    }

    /** A small PNG in the app's cache dir, as a file Uri a picker would hand back. */
    static Uri image() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            File f = File.createTempFile("pick", ".png", context.getCacheDir());
            Files.write(f.toPath(), Base64.getDecoder().decode(PNG));
            return Uri.fromFile(f);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens the screen the caller started for a result. */
    static <T extends Activity> T screenFor(Activity caller, Class<T> screen) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Hands the screen's answer back to the caller. */
    static void answer(Activity caller, Activity screen) {
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Confirms the current position on the map picker the caller started. */
    static void pickLocation(Activity caller) {
        GaodeMapActivity map = screenFor(caller, GaodeMapActivity.class);
        TextView current = map.findViewById(R.id.tv_current);
        await(() -> current.getText().length() > 0);
        tap(map.findViewById(R.id.tv_right));
        answer(caller, map);
    }

    /** Hands a picked image to the activity as the picker's answer to the request it started. */
    static void pickImage(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(image()));
    }

    /** Taps a photo field, picks an image for it and waits for the upload. */
    static void upload(BaseActivity<?> form, int field) {
        tap(form.findViewById(field));
        pickImage(form);
        await(() -> !form.loadingDialog.isShowing());
    }

    /** Posts a JSON body to the server; returns the answer. */
    static JsonObject post(String path, String token, Object... kv) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) body.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("renrevik.baseUrl") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("Authorization", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new Gson().fromJson(s.hasNext() ? s.next() : "{}", JsonObject.class);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

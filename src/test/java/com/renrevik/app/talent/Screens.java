package com.renrevik.app.talent;

import com.renrevik.app.AppTest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static com.renrevik.app.AppTest.await;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the talent screens: log in, tap a text, go through a picker. */
final class Screens {

    /** The request code each opened picker was started with. */
    private static final Map<Activity, Integer> requests = new HashMap<>();

    private Screens() {
    }

    /**
     * Logs in through the real login screen with password 123456, then lets the login tip go by
     * (ToastUtils drops tips while one shows).
     */
    static void login(String phone) {
        AppTest.login(phone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Taps a view; the looper runs first, as between two real taps (ButterKnife ignores a tap in the same frame). */
    static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits until a view showing exactly this text is on screen, then taps it (or the row around it). */
    static void tap(View root, String text) {
        await(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Opens the screen the app started last (for a result or not). */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        T next = Robolectric.buildActivity(type, started.intent).setup().get();
        requests.put(next, started.requestCode);
        return next;
    }

    /** Hands the picker's result back to the screen that opened it. */
    static void back(Activity picker, Activity to) {
        shadowOf(to).callOnActivityResult(requests.remove(picker), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A new user with password 123456, driver-verified at the back office; returns its token. */
    static String newDriver(String phone) throws Exception {
        return verified(phone, "front/user/driverAuthentication", "{name:'王师傅',identityCardId:'110101199001011234',"
                + "identityCardFront:'files/avatar/manager.png',q8:'files/avatar/manager.png'}", "person", "q8");
    }

    /** A new user with password 123456, company-verified at the back office; returns its token. */
    static String newCompany(String phone) throws Exception {
        return verified(phone, "front/user/companyAuthentication", "{name:'赵经理',companyName:'测试吊装有限公司',"
                + "businessLicence:'files/avatar/manager.png'}", "company");
    }

    private static String verified(String phone, String path, String body, String... targets) throws Exception {
        String auth = newUser(phone);
        call(path, body, auth);
        int uid = call("front/user/detailsUser", "{}", auth).getAsJsonObject("data").getAsJsonObject("user_examine").get("uid").getAsInt();
        for (String target : targets) call("admin/review", "{target:'" + target + "',uid:" + uid + ",status:1}", null);
        return auth;
    }

    /** A new registered user with password 123456, not verified; returns its token. */
    static String newUser(String phone) throws Exception {
        String code = call("front/entry/sendCode", "{phone_number:'" + phone + "',ex_type:'register_code'}", null).get("data").getAsString();
        JsonObject token = call("front/entry/registerPhone", "{phone_number:'" + phone + "',code:'" + code + "'}", null).getAsJsonObject("data");
        String auth = "Bearer " + token.get("access_token").getAsString();
        call("front/user/setPassword", "{ex_pwd:'123456',ex_re_pwd:'123456'}", auth);
        return auth;
    }

    /** One request to the backend, as the back office or a set-up step makes it. */
    static JsonObject call(String path, String json, String auth) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("renrevik.baseUrl") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (auth != null) c.setRequestProperty("Authorization", auth);
        c.getOutputStream().write(new JsonParser().parse(json).toString().getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) throw new AssertionError(path + " -> " + c.getResponseCode());
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}

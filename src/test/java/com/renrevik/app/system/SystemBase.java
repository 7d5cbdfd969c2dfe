package com.renrevik.app.system;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.api.model.system.TokenModel;
import com.renrevik.app.api.retrofit.DataManager;
import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the account and settings tests: the screens a test opens, and the phone's part (the SMS
 * the server sends).
 */
public abstract class SystemBase extends AppTest {

    /** A user's tap, and the half second before the next one (the app drops faster taps). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the test's screens, so that their requests still under way end with them. */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).destroy();
            } catch (RuntimeException alreadyGone) {
                // destroyed by the app
            }
        }
        opened.clear();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent);
        opened.add(screen);
        return screen.setup().get();
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    /** The screen the app started last (null if none). */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the app started last, checked to be the expected one. */
    public static Intent started(Class<? extends Activity> cls) {
        Intent intent = next();
        if (intent == null || intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to be started, was " + intent);
        }
        return intent;
    }

    /** Opens the screen the app started last, checked to be the expected one. */
    public static <T extends Activity> T openNext(Class<T> cls) {
        return open(cls, started(cls));
    }

    public static String tip() {
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static Object pref(String key, Object orElse) {
        return PreferenceUtils.getValue(RuntimeEnvironment.getApplication(), key, orElse);
    }

    public static String pref(String key) {
        return (String) pref(key, "");
    }

    /** The SMS the server sent to the phone for this purpose (the stand-in keeps it). */
    @SuppressWarnings("unchecked")
    public static String sms(String phone, String type) throws Exception {
        Field codes = Class.forName("com.renrevik.server.Store").getDeclaredField("codes");
        codes.setAccessible(true);
        String entry = ((Map<String, String>) codes.get(null)).get(phone + "|" + type);
        return entry == null ? null : entry.substring(0, entry.indexOf('|'));
    }

    /** The record of this kind the server stored last (as the back office sees it). */
    @SuppressWarnings("unchecked")
    public static JsonObject lastStored(String kind) throws Exception {
        Field items = Class.forName("com.renrevik.server.Store").getDeclaredField("items");
        items.setAccessible(true);
        JsonObject last = null;
        for (JsonObject o : ((Map<Integer, JsonObject>) items.get(null)).values()) {
            if (kind.equals(o.get("kind").getAsString())) last = o;
        }
        return last;
    }

    /** A photo in the phone's storage, as the system picker hands it back. */
    public static Uri photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Logs in through the login screen, as LoginTest does. */
    public static void login(String phone, String password) {
        LoginActivity activity = open(LoginActivity.class);
        type(activity, R.id.et_mobile, phone);
        type(activity, R.id.et_pwd, password);
        tap(activity, R.id.tv_login);
        await(activity::isFinishing);
    }

    /** A new account (registered outside the screens under test), logged in by its token. */
    public static void newUser(String phone, String password) throws Exception {
        DataManager.getCode(phone, "register_code").blockingFirst();
        TokenModel token = DataManager.regist(phone, sms(phone, "register_code")).blockingFirst().getData();
        PreferenceUtils.putValue(RuntimeEnvironment.getApplication(), "token", token.getToken_type() + " " + token.getAccess_token());
        if (password != null) DataManager.setPwd(password, password).blockingFirst();
    }
}

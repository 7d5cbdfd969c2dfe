package com.renrevik.app.service;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrevik.app.AppTest;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.ui.system.LoginActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.renrevik.app.AppTest.await;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the service tests share: logging in through the real login screen, tapping what the user
 * sees, following navigation, and the review desk's answer to a legal-aid request.
 */
final class Session {

    private Session() {
    }

    /**
     * Logs in as phone / 123456 through LoginActivity and waits for the profile; the finished login
     * screen is then destroyed, as the system would, so it leaves no event subscriber behind.
     */
    static void login(String phone) {
        AppTest.login(phone);
    }

    /** Taps the row or button that shows the given text (the text itself or its nearest clickable parent). */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows " + text + " in " + AppTest.texts(activity));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Taps the view with id rowViewId in the first row of the list with id listId, once that row is shown. */
    static void tapFirstRow(Activity activity, int listId, int rowViewId) {
        RecyclerView list = activity.findViewById(listId);
        await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(rowViewId).performClick();
    }

    /** The list row, anywhere on the screen, that shows the given text. */
    static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) throw new AssertionError("no row shows " + text + " in " + AppTest.texts(activity));
        return view;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The review desk's answer to a legal-aid request, standing in for the manager's reply. */
    static void replyDemand(int deId, String content) throws IOException {
        HttpURLConnection post = (HttpURLConnection) new URL(RetrofitUtils.getBaseUrl() + "admin/replyDemand").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"de_id\":" + deId + ",\"content\":\"" + content + "\"}").getBytes(StandardCharsets.UTF_8));
        if (post.getResponseCode() != 200) throw new AssertionError("replyDemand: " + post.getResponseCode());
    }

    /** Starts the activity the given one started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}

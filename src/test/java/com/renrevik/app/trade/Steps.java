package com.renrevik.app.trade;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.publish.rent_car_publish.ChooseRentCarActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.renrevik.app.AppTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The user's steps the trade tests share: log in, tap a text, open the screen an activity started. */
final class Steps {

    private Steps() {
    }

    /** Logs in through the real login screen. */
    static void login(String phone) {
        AppTest.login(phone);
    }

    /** 13800000001 (owner of approved cranes) picks one on the crane list of a publish type and gets its form. */
    static <T extends Activity> T pickCrane(String type, String crane, Class<T> form) {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseRentCarActivity.class).putExtra("search_type", type);
        ChooseRentCarActivity choose = Robolectric.buildActivity(ChooseRentCarActivity.class, intent).setup().get();
        tap(choose, crane);
        return next(choose, form);
    }

    /** Waits until a visible view under the activity's window shows the text. */
    static View shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    static View shows(View root, String text) {
        View[] found = new View[1];
        try {
            await(() -> (found[0] = find(root, text)) != null || scrollLists(root));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown in " + AppTest.texts(root));
        }
        return found[0];
    }

    /** Waits until no visible view under the activity's window shows the text any more. */
    static void gone(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        try {
            await(() -> find(root, text) == null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" still shown in " + AppTest.texts(root));
        }
    }

    /** Waits for the text, then taps it (or the nearest view around it that listens for taps). */
    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = shows(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Taps the view with the id, then lets a second pass, since the app's tap filters drop quicker taps. */
    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps the form's submit button with the review desk passing every listing at once (the
     * server's autoApprove setting), and returns the tip the user then sees.
     */
    static String submitApproved(Activity form) {
        System.setProperty("renrevik.server.autoApprove", "true");
        try {
            click(form, R.id.btnConFirm);
            await(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            System.clearProperty("renrevik.server.autoApprove");
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Scrolls each list under the view down by half its height, as a user looking for a row would. */
    static boolean scrollLists(View view) {
        if (view instanceof RecyclerView && view.canScrollVertically(1)) view.scrollBy(0, view.getHeight() / 2);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The screen the activity started last, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands a picker's result back to the screen that asked for it. */
    static void returnResult(Activity from, Activity picker) {
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}

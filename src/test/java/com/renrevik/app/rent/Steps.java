package com.renrevik.app.rent;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renrevik.app.AppTest;
import com.renrevik.app.ui.system.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/** Steps the rent tests share: the real login, reading a tip, tapping a list row. */
final class Steps {

    private Steps() {
    }

    /** Logs in with phone and password through LoginActivity, as LoginTest does. */
    static void login(String phone) {
        AppTest.login(phone);
    }

    /** Waits for a tip shown since the last tap and returns it; lets its time run out so the next one shows too. */
    static String tip() {
        AppTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return text;
    }

    /** Waits until the list shows a row with the text, and taps that row's view with the id. */
    static void tap(RecyclerView list, String text, int id) {
        AppTest.await(() -> row(list, text) != null);
        click(row(list, text).findViewById(id));
    }

    /** Lets time pass as it would before a user's tap (a tip lasts up to 3.5 s), then taps the view. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShadowToast.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the screen the app just started, lets the user act on it, and takes its result back to the caller. */
    static <T extends Activity> void forResult(Activity caller, Class<T> screen, Consumer<T> act) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T opened = Robolectric.buildActivity(screen, started).setup().get();
        act.accept(opened);
        AppTest.await(opened::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /** The shown row with the text, or null; when there is none, the list is scrolled on as a user would. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String t : AppTest.texts(list.getChildAt(i))) {
                if (t.contains(text)) return list.getChildAt(i);
            }
        }
        if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
        return null;
    }
}

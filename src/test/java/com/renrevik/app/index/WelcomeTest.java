/*
 * Robolectric tests of WelcomeActivity's first-run flow, driven by the user_privaty and guide
 * preferences. With neither value stored, launch shows the privacy dialog at once. Accepting
 * stores both values and shows the guide pager, while refusing steps through a chain of
 * confirmation dialogs that ends the activity. With both values stored beforehand, launch skips
 * the dialogs and starts HomeActivity.
 */
package com.renrevik.app.index;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.ui.system.WelcomeActivity;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First launch with the privacy terms, and the later launches that go straight home. */
public class WelcomeTest extends AppTest {


    @Test
    public void acceptingThePrivacyTermsShowsTheGuideOnce() {
        // No preferences are stored here, so this is a first launch.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The privacy dialog is already up when setup returns, so no wait is needed.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_confirm).performClick();
        await(() -> welcome.findViewById(R.id.vp_content).getVisibility() == View.VISIBLE);
        // Each stored value equals its key; the later-launch test below seeds the same pairs to
        // reach this state.
        assertEquals("user_privaty", PreferenceUtils.getValue(welcome, "user_privaty", ""));
        assertEquals("guide", PreferenceUtils.getValue(welcome, "guide", ""));
    }

    @Test
    public void refusingTwiceExitsAndLookingAgainReopensTheTerms() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_cancel).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // The tip's last text view is the link that reopens the terms, and tv_verify is tapped to
        // follow it.
        assertEquals("查看协议", texts(tip.getWindow().getDecorView()).get(texts(tip.getWindow().getDecorView()).size() - 1));
        tip.findViewById(R.id.tv_verify).performClick();
        assertTrue(privacy.isShowing());

        // A second refusal: cancel on the terms, cancel on the tip, then a further dialog that is
        // not the tip, where cancel ends the activity without storing acceptance.
        privacy.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Dialog last = ShadowDialog.getLatestDialog();
        assertNotSame(tip, last);
        last.findViewById(R.id.tv_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertEquals("", PreferenceUtils.getValue(welcome, "user_privaty", ""));
    }

    @Test
    public void laterLaunchWithoutUpdateOpensHome() {
        PreferenceUtils.putValue(RuntimeEnvironment.getApplication(), "user_privaty", "user_privaty");
        PreferenceUtils.putValue(RuntimeEnvironment.getApplication(), "guide", "guide");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(welcome::isFinishing);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A dismissed dialog may still be the latest one, so only a dialog that is still showing
        // fails the check.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}

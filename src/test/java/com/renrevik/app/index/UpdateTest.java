/*
 * Robolectric tests of what WelcomeActivity does at launch when the version data offers an update.
 * Each test writes a version JSON to a temporary file and puts its path in the system property
 * renrevik.server.version before launching, and the @After step removes the property again.
 * launchAndWaitForDialog builds the activity and waits until either a dialog appears or the
 * activity finishes, and it hands the activity back through a one-slot array. The @Before step
 * stores both first-run preferences, so launch gets past the privacy terms and the guide to the
 * update check.
 */
package com.renrevik.app.index;

import android.app.Dialog;
import android.view.View;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.ui.system.WelcomeActivity;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check at launch, with the server offering a forced or an optional update. */
public class UpdateTest extends AppTest {

    @Before
    public void launchedBefore() {
        PreferenceUtils.putValue(RuntimeEnvironment.getApplication(), "user_privaty", "user_privaty");
        PreferenceUtils.putValue(RuntimeEnvironment.getApplication(), "guide", "guide");
    }

    @After
    public void serverVersionBack() {
        // Clearing it keeps the update offer from reaching later tests that run in the same JVM.
        System.clearProperty("renrevik.server.version");
    }

    private void serverOffers(String forced, String optional) throws Exception {
        File file = File.createTempFile("version", ".json");
        // Only the two version strings vary: the forced test puts 9.9.9 in ex_froce_update, and
        // the optional test puts it in ex_unmandatory_update, with 3.3.4 in the other field.
        String json = "{\"android\":{\"ex_url\":\"page/hykx.html\",\"ex_content\":\"修复问题\","
                + "\"ex_froce_update\":\"" + forced + "\",\"ex_unmandatory_update\":\"" + optional + "\"}}";
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("renrevik.server.version", file.getAbsolutePath());
    }

    /**
     * Returns null when the activity finished without showing any dialog; the caller reads the
     * activity from the array.
     */
    private Dialog launchAndWaitForDialog(WelcomeActivity[] welcome) {
        welcome[0] = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null || welcome[0].isFinishing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void forcedUpdateCannotBeSkipped() throws Exception {
        serverOffers("9.9.9", "3.3.4");
        WelcomeActivity[] welcome = new WelcomeActivity[1];
        Dialog update = launchAndWaitForDialog(welcome);
        assertTrue(texts(update.getWindow().getDecorView()).contains("修复问题"));
        // A forced update hides both the cancel text and the close icon, and the check below shows
        // the dialog cannot be cancelled either.
        assertEquals(View.GONE, update.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.iv_close).getVisibility());
        assertFalse(shadowOf(update).isCancelable());
        await(() -> true);
        assertNull(shadowOf(welcome[0]).getNextStartedActivity());
    }

    @Test
    public void optionalUpdateIsOfferedOncePerDay() throws Exception {
        serverOffers("3.3.4", "9.9.9");
        WelcomeActivity[] welcome = new WelcomeActivity[1];
        Dialog update = launchAndWaitForDialog(welcome);
        assertTrue(update.isShowing());
        // Showing the optional dialog stores a non-empty update_dialog preference, which the
        // second launch below finds.
        assertFalse(((String) PreferenceUtils.getValue(welcome[0], "update_dialog", "")).isEmpty());
        update.findViewById(R.id.tv_cancel).performClick();
        await(welcome[0]::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome[0]).getNextStartedActivity().getComponent().getClassName());

        // Without the reset, getLatestDialog would still return the first dialog, and the null
        // check below could never pass.
        ShadowDialog.reset();
        Dialog again = launchAndWaitForDialog(welcome);
        // On the same day the second launch shows no dialog and finishes on its own.
        assertNull(again);
        assertTrue(welcome[0].isFinishing());
    }
}

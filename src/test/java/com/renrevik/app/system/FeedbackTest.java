/*
 * Sends feedback with two photos: Settings opens the opinion form, and the question type is chosen
 * and text typed. The photo picker's result is fed back by hand, and the form is submitted. The
 * record the server stored last under opinion is then read back and checked field by field.
 */
package com.renrevik.app.system;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrevik.app.R;
import com.renrevik.app.ui.system.AddOpinionActivity;
import com.renrevik.app.ui.system.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackTest extends SystemBase {

    /** A question with two photos is sent from Settings. */
    @Test
    public void sendFeedbackWithPhotos() throws Exception {
        login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(open(SettingActivity.class), R.id.tv_yijian);
        AddOpinionActivity screen = openNext(AddOpinionActivity.class);
        tap(screen, R.id.tv_question);
        type(screen, R.id.et_content, "发布页能否保存草稿？");
        ViewGroup grid = screen.findViewById(R.id.gridView);
        // The first grid cell holds the add-picture control; tapping it starts a picker for a
        // result, which is taken from the shadow activity next.
        tap(grid.getChildAt(0).findViewById(R.id.linear_add_picture));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        Intent picked = new Intent();
        // The two photos come back as ClipData, the first through newRawUri and the second added
        // as an extra item, the shape a multi-select picker returns.
        picked.setClipData(ClipData.newRawUri("", photo("a.png")));
        picked.getClipData().addItem(new ClipData.Item(photo("b.png")));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        tap(screen, R.id.btn_confirm);
        await(screen::isFinishing);
        assertEquals("提交成功", tip());
        // lastStored returns the latest stored record of this kind, so the checks below see this
        // submission.
        JsonObject opinion = lastStored("opinion");
        assertEquals("2", opinion.get("type").getAsString());
        assertEquals("发布页能否保存草稿？", opinion.get("content").getAsString());
        // The regex requires exactly two paths, each starting upload/ and joined by a single
        // comma; the actual value is the assertion message.
        assertTrue(opinion.get("picture").getAsString(), opinion.get("picture").getAsString().matches("upload/[^,]+,upload/[^,]+"));
    }
}

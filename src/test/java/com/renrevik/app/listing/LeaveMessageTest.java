/*
 * Robolectric test of leaving a message on a crane for rent and the owner replying to it.
 * openLease builds the lease's detail and waits until its message list has at least one row, so it
 * returns only for a lease that already has messages. write fills the newest dialog's text box and
 * taps send. The test seeds three messages through the API and posts a fourth from the detail
 * screen; it then logs in as the owner, opens the full list from the detail and replies in the
 * message's thread.
 */
package com.renrevik.app.listing;

import com.renrevik.app.AppTest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.ui.news.LeaveMessageDetailActivity;
import com.renrevik.app.ui.news.LeaveMessageListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaveMessageTest extends AppTest {

    static CarRentDetailActivity openLease(int leaseId) {
        CarRentDetailActivity detail = Robolectric.buildActivity(CarRentDetailActivity.class,
                new Intent().putExtra("leaseId", leaseId)).setup().get();
        await(() -> ((RecyclerView) detail.findViewById(R.id.rv_message_list)).getChildCount() > 0);
        return detail;
    }

    static void write(String text) {
        // Works on whichever dialog is latest, so it must follow the tap that opens the input
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.tv_send_message).performClick();
    }

    /** A message on a crane for rent; its owner finds it in the full list and replies in the thread. */
    @Test
    public void leaveMessageAndOwnerReplies() throws Exception {
        int leaseId = Steps.publishLease(Steps.newUser("13905400002", true));
        String token = Steps.newUser("13905400001", true);
        // Three earlier messages come first, and with them the owner's detail shows the
        // more-messages link asserted below.
        for (int i = 1; i <= 3; i++) {
            Steps.api(token, "front/word/addWord", "wordContent", "早先的留言" + i, "messageId", leaseId, "messageType", "lease");
        }
        Steps.login("13905400001");
        CarRentDetailActivity detail = openLease(leaseId);
        detail.findViewById(R.id.tv_add_word).performClick();
        write("请问下月初有空档吗？");
        // The new message must show both as the success toast and as text on the detail.
        await(() -> "留言成功".equals(ShadowToast.getTextOfLatestToast()) && texts(detail).contains("请问下月初有空档吗？"));

        Steps.login("13905400002");
        CarRentDetailActivity mine = openLease(leaseId);
        assertTrue(mine.findViewById(R.id.tv_more_message).isShown());
        mine.findViewById(R.id.tv_more_message).performClick();
        LeaveMessageListActivity list = Robolectric.buildActivity(LeaveMessageListActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The newest message is expected in the first row.
        await(() -> rows.getChildCount() > 0 && texts(rows.getChildAt(0)).contains("请问下月初有空档吗？"));
        rows.getChildAt(0).findViewById(R.id.rl_content).performClick();
        LeaveMessageDetailActivity thread = Robolectric.buildActivity(LeaveMessageDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        thread.findViewById(R.id.tv_reply).performClick();
        write("有的，欢迎来电");
        // The reply appears in the thread's list, and the original message stays on the screen.
        await(() -> texts(thread.findViewById(R.id.rv_content)).contains("有的，欢迎来电"));
        assertTrue(texts(thread).contains("请问下月初有空档吗？"));
    }
}

/*
 * Tests the legal-aid request flow of a logged-in user: posting, editing, deleting and closing a
 * request, plus a manager's answer and the user's rating of it. post fills the request form, waits
 * for it to finish, checks the success tip and advances the main looper four seconds before the
 * next step. openPending opens the "my requests" list, taps the row with the given title and
 * returns the intent that tap started, without starting it. A caller either builds the edit form
 * from that intent or reads its "service" extra. The manager's answer comes from
 * Session.replyDemand, which posts JSON straight to the server's admin endpoint.
 */
package com.renrevik.app.service;

import com.renrevik.app.AppTest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.renrevik.app.R;
import com.renrevik.app.api.model.service.home_service.LawServiceItem;
import com.renrevik.app.ui.service.home_service.AddServiceActivity;
import com.renrevik.app.ui.service.home_service.LawFeedBackHistoryActivity;
import com.renrevik.app.ui.service.home_service.LawServiceActivity;
import com.renrevik.app.ui.service.home_service.ServiceDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LegalAidTest extends AppTest {

    @Before
    public void login() {
        // Every test here acts as this user, so the requests it posts belong to the same account.
        Session.login("13800000002");
    }

    private static void post(String title, String description) {
        AddServiceActivity form = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_content)).setText(description);
        form.findViewById(R.id.btn_confirm).performClick();
        // After a successful send the form finishes itself, so finishing is the sign that the post
        // went through.
        await(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the tip fades before the next step
    }

    /** Opens "my requests" and taps the pending request with this title; returns the edit form's intent. */
    private static Intent openPending(String title) {
        // A fresh list is built on each call, so it loads the requests as they are now.
        LawServiceActivity mine = Robolectric.buildActivity(LawServiceActivity.class).setup().get();
        await(() -> texts(mine).contains(title));
        Session.tap(mine, title);
        // Only the intent is returned; the caller decides which activity to build from it.
        return shadowOf(mine).getNextStartedActivity();
    }

    /** Post a legal-aid request, then correct it from the pending list. */
    @Test
    public void postAndEditRequest() {
        post("吊车租金拖欠三个月", "对方拖欠租金约八万元，想咨询如何起诉。");
        // Built from the pending row's intent, the form opens prefilled with that request, which
        // the next line checks.
        AddServiceActivity edit = Robolectric.buildActivity(AddServiceActivity.class, openPending("吊车租金拖欠三个月")).setup().get();
        assertTrue(texts(edit).contains("对方拖欠租金约八万元，想咨询如何起诉。"));
        ((EditText) edit.findViewById(R.id.et_title)).setText("吊车租金拖欠四个月");
        edit.findViewById(R.id.btn_confirm).performClick();
        await(edit::isFinishing);
        // "修改成功" instead of "发布成功" shows that the form saved in edit mode.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // This line is the check: it waits for the renamed title to appear in the list and then
        // taps it.
        openPending("吊车租金拖欠四个月");
    }

    /** The manager answers, the request moves to "in progress", the user rates the answer and sees its history. */
    @Test
    public void trackRequestAndRateAnswer() throws Exception {
        post("司机工伤赔偿咨询", "司机在工地受伤，公司应承担哪些责任？");
        // The pending row passes its LawServiceItem as the "service" extra; its de_id identifies
        // the request the reply is for.
        LawServiceItem item = (LawServiceItem) openPending("司机工伤赔偿咨询").getSerializableExtra("service");
        Session.replyDemand(item.getDe_id(), "建议先做工伤认定，再协商赔偿。");

        LawServiceActivity mine = Robolectric.buildActivity(LawServiceActivity.class).setup().get();
        // Answered requests are listed under the "跟进中" tab, not the pending one.
        Session.tap(mine, "跟进中");
        // The row shows the manager's reply under the "最新回复：" prefix.
        await(() -> texts(mine).contains("最新回复：建议先做工伤认定，再协商赔偿。"));
        Session.tap(mine, "司机工伤赔偿咨询");
        ServiceDetailActivity detail = Session.next(mine, ServiceDetailActivity.class);
        await(() -> texts(detail).contains("建议先做工伤认定，再协商赔偿。"));
        assertTrue(texts(detail).contains("跟进中"));
        // While the request is in progress, both rating buttons are shown.
        assertTrue(detail.findViewById(R.id.iv_feedback_good).isShown() && detail.findViewById(R.id.iv_feedback_bad).isShown());
        // A positive rating marks the request "已完成" and disables the other button, so the user
        // cannot rate it twice.
        detail.findViewById(R.id.iv_feedback_good).performClick();
        await(() -> texts(detail).contains("感谢您的评价!"));
        assertTrue(texts(detail).contains("已完成"));
        assertFalse(detail.findViewById(R.id.iv_feedback_bad).isEnabled());

        // tv_right on the detail screen opens the feedback history.
        detail.findViewById(R.id.tv_right).performClick();
        LawFeedBackHistoryActivity history = Session.next(detail, LawFeedBackHistoryActivity.class);
        await(() -> texts(history).contains("建议先做工伤认定，再协商赔偿。"));
        // The history records the rating as "满意".
        assertTrue(texts(history).contains("满意"));
    }

    /** Both fields are required: an empty description is refused on the form and nothing is sent. */
    @Test
    public void emptyDescriptionBlocksPosting() {
        AddServiceActivity form = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_title)).setText("合同审查");
        form.findViewById(R.id.btn_confirm).performClick();
        // Only the title was set, so the form rejects the empty description with this tip.
        assertEquals("请描述您的需求", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** A pending request can be deleted from the pending list. */
    @Test
    public void deletePendingRequest() {
        post("挂靠车辆过户问题", "挂靠公司不配合过户怎么办？");
        LawServiceActivity mine = Robolectric.buildActivity(LawServiceActivity.class).setup().get();
        await(() -> texts(mine).contains("挂靠车辆过户问题"));
        // Session.row climbs from the title text to the view directly inside the RecyclerView, so
        // the delete button found is that row's own.
        Session.row(mine, "挂靠车辆过户问题").findViewById(R.id.item_delete).performClick();
        await(() -> !texts(mine).contains("挂靠车辆过户问题"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** A request in progress can be closed; it then shows as closed and can no longer be rated. */
    @Test
    public void closeRequestInProgress() throws Exception {
        post("设备买卖定金纠纷", "卖方收了定金后反悔，能否双倍返还？");
        LawServiceItem item = (LawServiceItem) openPending("设备买卖定金纠纷").getSerializableExtra("service");
        Session.replyDemand(item.getDe_id(), "可以主张双倍返还定金。");
        LawServiceActivity mine = Robolectric.buildActivity(LawServiceActivity.class).setup().get();
        Session.tap(mine, "跟进中");
        await(() -> texts(mine).contains("设备买卖定金纠纷"));
        // For a request in progress the same item_delete button closes it rather than deleting it,
        // which the "关闭成功" tip confirms.
        Session.row(mine, "设备买卖定金纠纷").findViewById(R.id.item_delete).performClick();
        await(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));

        // The detail screen is opened directly with the "de_id" extra, so it loads the closed
        // request's current state.
        Intent open = new Intent(mine, ServiceDetailActivity.class).putExtra("de_id", item.getDe_id());
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, open).setup().get();
        await(() -> texts(detail).contains("已关闭"));
        assertTrue(texts(detail).contains("您已关闭该信息，不可进行评价!"));
        // A closed request stays unrated: the positive button is disabled.
        assertFalse(detail.findViewById(R.id.iv_feedback_good).isEnabled());
    }
}

/*
 * Robolectric tests of the message centre and its reminders list, with backend data made through
 * the Steps helpers. In the first test an admin replies to a user's legal demand. The test then
 * checks unread badges of 1, the reminders screen, the cut reply with its full-text link and the
 * full-text screen, and that a fresh message centre shows no badges afterwards. The second test
 * makes twenty reminders and pulls up on the list's spring view to load one more page.
 */
package com.renrevik.app.listing;

import com.renrevik.app.AppTest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.ui.mine_icons.message.MessageInfoActivity;
import com.renrevik.app.ui.mine_icons.message.NewsSystemInfoActivity;
import com.renrevik.app.ui.mine_icons.message.NewsTipsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real text layout, so that a long message is cut and offers its full text. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest extends AppTest {

    /** The message centre, the reminders list, an in-site message read in full; unread counts cleared. */
    @Test
    public void readRemindersAndMessages() throws Exception {
        String token = Steps.newUser("13901400001", false);
        String answer = "您好，关于您反映的欠款问题，建议先整理合同、结算单和聊天记录等证据，再发函催告对方。"
                + "若对方仍不支付，可向工程所在地法院起诉，我们可以协助起草起诉状并代为出庭。";
        // issueDemand returns the demand id as a string, which the admin reply call takes.
        String demand = Steps.api(token, "front/demand/issueDemand", "de_title", "吊车租金被拖欠", "de_description", "对方拖欠三个月租金").getAsString();
        // The admin call is made without a user token.
        Steps.api(null, "admin/replyDemand", "de_id", demand, "content", answer);
        Steps.login("13901400001");
        MessageInfoActivity box = Robolectric.buildActivity(MessageInfoActivity.class).setup().get();
        TextView tipsUnread = box.findViewById(R.id.tv_tips_unread);
        await(() -> tipsUnread.getVisibility() == View.VISIBLE);
        // One unread reminder and one unread push message; the reminder is the welcome one that
        // the tips screen then shows.
        assertEquals("1", tipsUnread.getText().toString());
        assertEquals("1", ((TextView) box.findViewById(R.id.tv_push_unread)).getText().toString());
        box.findViewById(R.id.ll_tips).performClick();
        NewsTipsActivity tips = Robolectric.buildActivity(NewsTipsActivity.class, shadowOf(box).getNextStartedActivity()).setup().get();
        await(() -> texts(tips).contains("欢迎加入"));
        // The push list lives inside the message centre itself, so no new screen is built for it.
        box.findViewById(R.id.ll_push).performClick();
        RecyclerView list = box.findViewById(R.id.rv_content);
        // The long answer is cut, so the row offers 查看全文.
        await(() -> texts(list).contains("法务需求有新回复") && texts(list).contains("查看全文"));
        list.getChildAt(0).findViewById(R.id.llInfo).performClick();
        Intent full = shadowOf(box).getNextStartedActivity();
        NewsSystemInfoActivity info = Robolectric.buildActivity(NewsSystemInfoActivity.class, full).setup().get();
        // The full screen joins a fixed prefix, the demand title and the whole answer.
        assertTrue(texts(info).contains("您的需求“吊车租金被拖欠”有新的回复：" + answer));
        // A new instance reloads the counts: after reading, the push preview shows the reply title
        // and both badges are gone.
        MessageInfoActivity again = Robolectric.buildActivity(MessageInfoActivity.class).setup().get();
        await(() -> ((TextView) again.findViewById(R.id.tv_push)).getText().toString().startsWith("法务需求有新回复"));
        assertEquals(View.GONE, again.findViewById(R.id.tv_tips_unread).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_push_unread).getVisibility());
    }

    /** Reminders beyond the first page of 20 come in when the user pulls up at the end of the list. */
    @Test
    public void moreRemindersOnPullUp() throws Exception {
        String token = Steps.newUser("13901400002", false);
        // Each identity submission adds a reminder; with the welcome reminder that makes 21, one
        // more than the first page of 20.
        for (int i = 0; i < 20; i++) {
            Steps.api(token, "front/user/userAuthentication", "name", "李四", "identityCardId", "110101199001011234",
                    "identityCardFront", "files/avatar/manager.png");
        }
        Steps.login("13901400002");
        NewsTipsActivity tips = Robolectric.buildActivity(NewsTipsActivity.class).setup().get();
        RecyclerView list = tips.findViewById(R.id.rv_content);
        await(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        // The pull is sent only once the list can no longer scroll down.
        await(() -> !list.canScrollVertically(1));
        View spring = tips.findViewById(R.id.sv_refresh);
        // A drag at x 100 from y 400 through 300 up to 100, that is 300 pixels upward;
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 100}}) {
            spring.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
        // The second page adds the one remaining reminder.
        await(() -> list.getAdapter().getItemCount() == 21);
    }
}

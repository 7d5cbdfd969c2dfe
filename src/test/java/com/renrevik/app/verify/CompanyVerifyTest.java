/*
 * Submits the company verification form opened with the verify extra 3: name, contact, location
 * plus a typed detail, and two uploads. Success is the form finishing with the review toast. The
 * same phone then logs in again and the list's prompt reopens the form, which must show the
 * engineering-party title, the review state and each value entered.
 */
package com.renrevik.app.verify;

import com.renrevik.app.AppTest;
import android.content.Intent;
import android.widget.EditText;

import com.renrevik.app.R;
import com.renrevik.app.ui.mine_icons.car.CarListActivity;
import com.renrevik.app.ui.system.verify.CompanyVerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verify as a company (crane owner) or as an engineering party. */
public class CompanyVerifyTest extends AppTest {

    @Test
    public void engineeringPartySubmitsAndIsInReview() {
        String phone = Users.freshLogin();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CompanyVerifyActivity.class).putExtra("verify", "3");
        CompanyVerifyActivity form = Robolectric.buildActivity(CompanyVerifyActivity.class, start).setup().get();
        ((EditText) form.findViewById(R.id.tv_name)).setText("鼎力工程有限公司");
        ((EditText) form.findViewById(R.id.tv_user)).setText("李四");
        Users.tap(form.findViewById(R.id.tv_addr));
        Users.pickLocation(form);
        // The picked location fills the detail field first; append adds 8号楼 after it so that both
        // parts are kept.
        EditText detail = form.findViewById(R.id.tv_detail);
        detail.append("8号楼");
        // The full detail text is read after the append, so the check at the end expects the
        // picked location followed by 8号楼.
        String address = detail.getText().toString();
        Users.upload(form, R.id.ll_yingyezhizhao);
        Users.upload(form, R.id.ll_mingpiao);
        Users.tap(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        // Logging in again reloads the user's state, so the list's prompt now leads to the form
        // under review.
        Users.login(phone);
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        Users.tap(list.findViewById(R.id.tv_right));
        Users.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_verify));
        CompanyVerifyActivity review = Robolectric.buildActivity(CompanyVerifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // containsAll requires every value to appear in the review screen's texts, in any order.
        assertTrue(texts(review).containsAll(Arrays.asList("工程方认证", "审核中", "鼎力工程有限公司", "李四", address)));
    }
}

/*
 * Checks the rules of the verification forms against the real server. A driver (career "2") is
 * stopped until a Q8 permit photo is uploaded. An engineering party (verify "3") is stopped
 * without a qualification photo. A company crane owner (verify "2") without a licence is refused
 * by the server, then gets through once one is uploaded and moves on to crane-owner verification.
 * A refused individual verification shows the reviewer's remark and can be sent again. Helpers at
 * the end build a screen from one string extra and fill in the shared company fields.
 */
package com.renrevik.app.verify;

import com.renrevik.app.AppTest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renrevik.app.R;
import com.renrevik.app.ui.mine_icons.car.CarListActivity;
import com.renrevik.app.ui.system.verify.CarOwnerVerifyActivity;
import com.renrevik.app.ui.system.verify.CompanyVerifyActivity;
import com.renrevik.app.ui.system.verify.PersonVerifyActivity;
import com.renrevik.app.utils.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks and answers the verification forms (jobs 19, 20) rest on. */
public class VerifyRulesTest extends AppTest {

    @Test
    public void driverIsStoppedWithoutQ8PermitAndSentToTheDriverDesk() {
        String phone = Users.freshLogin();
        PersonVerifyActivity form = open(PersonVerifyActivity.class, "career", "2");
        ((EditText) form.findViewById(R.id.tv_user)).setText("赵六");
        ((EditText) form.findViewById(R.id.tv_id)).setText("11010519491231002X");
        Users.upload(form, R.id.iv_personal);
        Users.tap(form.findViewById(R.id.tv_address));
        Users.pickLocation(form);
        Users.tap(form.findViewById(R.id.tv_submit));
        // The toast is read straight after the tap with no wait, so the missing permit has to be
        // caught by the form before anything reaches the server.
        assertEquals("请上传Q8工作证", ShadowToast.getTextOfLatestToast());

        Users.upload(form, R.id.iv_personal_q8);
        Users.tap(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
        Users.login(phone);
        // Status 0 is the in-review state, the same value the certificate test expects after a new
        // upload.
        assertEquals(0, UserSession.getUserDetail().getQ8_examine().getExamineStatus());
        assertEquals(2, UserSession.getUserDetail().getUser_examine().getCareer());
    }

    @Test
    public void engineeringPartyIsStoppedWithoutQualification() {
        Users.freshLogin();
        CompanyVerifyActivity form = companyForm("3");
        Users.upload(form, R.id.ll_yingyezhizhao);
        Users.tap(form.findViewById(R.id.tv_submit));
        assertEquals("请上传资质证件", ShadowToast.getTextOfLatestToast());
        // Being stopped here leaves the form open for the user to add the missing photo.
        assertFalse(form.isFinishing());
    }

    @Test
    public void companyOwnerWithoutLicenceIsRefusedByTheServerThenGoesOnToAddACrane() {
        Users.freshLogin();
        CompanyVerifyActivity form = companyForm("2");
        Users.tap(form.findViewById(R.id.tv_submit));
        // Unlike the permit and qualification checks, the missing licence is reported after the
        // request returns, so the test waits for the loading dialog to close before it reads the
        // toast.
        await(() -> !form.loadingDialog.isShowing());
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        Users.upload(form, R.id.ll_yingyezhizhao);
        Users.tap(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
        assertEquals(CarOwnerVerifyActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPersonVerificationShowsWhyAndIsSentAgain() {
        String phone = Users.freshLogin();
        // Sends a plain individual verification (career "-1") directly, so it can be refused at
        // the review desk before any screen is opened.
        Users.post("front/user/userAuthentication", Users.token(), "name", "钱七", "identityCardId", "11010519491231002X",
                "career", "-1", "identityCardFront", "files/params/scc550_chart.png", "address", "北京市东城区",
                "latitude", "39.9", "longitude", "116.4", "poiName", "天安门");
        // The refusal carries the remark that the reopened form is expected to show.
        Users.review("person", "uid", Users.uid(), 2);
        Users.login(phone);
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        Users.tap(list.findViewById(R.id.tv_right));
        // A refused verification makes the list's dialog offer an edit action instead of a fresh
        // start.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去修改"));
        Users.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_verify));
        PersonVerifyActivity form = Robolectric.buildActivity(PersonVerifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(texts(form).containsAll(Arrays.asList("审核未通过", "资料不清晰", "确认修改")));

        ((EditText) form.findViewById(R.id.tv_user)).setText("钱七七");
        // Only the name is changed, with no new photo or location, so the form must submit the
        // data from the earlier submission.
        Users.tap(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
        Users.login(phone);
        // Sending the form again puts the verification back into review (0), and the stored name
        // follows the edit.
        assertEquals(0, UserSession.getUserDetail().getUser_examine().getExamineStatus());
        assertEquals("钱七七", UserSession.getUserDetail().getUser_examine().getName());
    }

    /** A company form with name, address and administrator filled in. */
    private static CompanyVerifyActivity companyForm(String verify) {
        // The "verify" extra chooses the company kind: "2" for a crane owner and "3" for an
        // engineering party, as the tests above use it.
        CompanyVerifyActivity form = open(CompanyVerifyActivity.class, "verify", verify);
        ((EditText) form.findViewById(R.id.tv_name)).setText("通达吊装有限公司");
        ((EditText) form.findViewById(R.id.tv_user)).setText("孙八");
        Users.tap(form.findViewById(R.id.tv_addr));
        Users.pickLocation(form);
        return form;
    }

    /**
     * Runs the screen through setup with one string extra, so it is created, started and resumed
     * before the test touches it.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        return Robolectric.buildActivity(screen, start).setup().get();
    }
}

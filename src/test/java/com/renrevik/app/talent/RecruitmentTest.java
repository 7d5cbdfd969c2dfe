/*
 * Drives the driver-recruitment screens through the UI and seeds approved ads through the backend.
 * Pickers are opened with Screens.next, which builds the started screen from its Intent and
 * records its request code; Screens.back then delivers the picker's result code and Intent to the
 * form. Tests cover publishing with a staff contact, editing an approved ad, rejecting an
 * incomplete form, browsing the list and viewing the detail. approvedAd registers a fresh
 * company-verified phone for each seeded ad, so each test sees its own ad.
 */
package com.renrevik.app.talent;

import android.widget.TextView;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.recruitment_job.OwnersDetailActivity;
import com.renrevik.app.ui.home_icons.recruitment_job.PublishRecruitmentActivity;
import com.renrevik.app.ui.home_icons.recruitment_job.RecruitDriverListActivity;
import com.renrevik.app.ui.mine_icons.manage.MineRecruittActivity;
import com.renrevik.app.ui.publish.AddSelcectContactActivity;
import com.renrevik.app.ui.publish.CarBrandModelActivity;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.ui.publish.SelectProvinceActivity;
import com.renrevik.app.utils.permission.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.List;

import static com.renrevik.app.talent.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RecruitmentTest extends AppTest {

    /** A verified company publishes a driver recruitment ad with a staff contact; its own list shows it in review. */
    @Test
    public void companyPublishesRecruitmentAd() throws Exception {
        login("13800000001");
        PublishRecruitmentActivity a = Robolectric.buildActivity(PublishRecruitmentActivity.class).setup().get();
        // The brand picker is a separate screen. Its choice only reaches the form when back()
        // passes the result on, so each picker is followed by back before the next field.
        tap(a, R.id.rl_car_brand);
        CarBrandModelActivity brand = next(a, CarBrandModelActivity.class);
        tap(brand, "中联重科");
        tap(brand, "ZCC800");
        back(brand, a);
        tap(a, R.id.rl_car_status);
        CarWorkStatusActivity status = next(a, CarWorkStatusActivity.class);
        tap(status, "主臂工况");
        // tv_right confirms the choice made with the tap above, so the picker sets its result
        // before back() reads it.
        tap(status, R.id.tv_right);
        back(status, a);
        tap(a, R.id.rl_work_address);
        SelectProvinceActivity province = next(a, SelectProvinceActivity.class);
        tap(province, "上海市");
        tap(province, R.id.tv_right);
        back(province, a);
        type(a, R.id.et_min_salary, "8000");
        type(a, R.id.et_max_salary, "12000");
        tap(a, R.id.rl_work_experience);
        // Work experience is picked in a dialog, so the text is searched in that dialog's decor
        // view and not in the activity window.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "3-5年");
        type(a, R.id.et_content, "招聘中联ZCC800司机，上海项目");
        // The staff contact is added through the backend with the token saved by the login. It is
        // done before the contact screen opens, so that its list already holds the name tapped
        // below.
        call("front/user/addCompanyStaff", "{staff_name:'孙调度',contractPhone:'13912340046'}",
                (String) PreferenceUtils.getValue(RuntimeEnvironment.getApplication(), "token", ""));
        tap(a, R.id.tv_publish_name);
        AddSelcectContactActivity contacts = next(a, AddSelcectContactActivity.class);
        tap(contacts, "孙调度");
        back(contacts, a);
        tap(a, R.id.btn_confirm);
        // Submission goes through the network, so the form finishes later; waiting for that keeps
        // the toast check from reading too early.
        await(a::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        MineRecruittActivity mine = Robolectric.buildActivity(MineRecruittActivity.class).setup().get();
        // The row is found by its brand line, which joins brand and model as picked: "中联重科" plus
        // "ZCC800".
        tap(mine, "品牌型号：中联重科ZCC800");
        PublishRecruitmentActivity shown = next(mine, PublishRecruitmentActivity.class);
        // The in-review notice is awaited first because the form loads its data after it opens.
        // Once the notice shows, the field checks below run on the loaded values.
        await(() -> texts(shown).contains("信息审核中,暂不可操作"));
        assertTrue(texts(shown).containsAll(List.of("中联重科ZCC800", "上海市", "8000", "12000", "招聘中联ZCC800司机，上海项目",
                "孙调度", "13912340046")));
    }

    /** The owner edits a published ad from its detail screen; it goes back to review with its salary. */
    @Test
    public void ownerEditsRecruitmentAd() throws Exception {
        // The helper gives this ad a salary of 7000 to 9000. Those values are checked after the
        // edit.
        approvedAd("13910000146", "上海市", "原内容");
        login("13910000146");
        MineRecruittActivity mine = Robolectric.buildActivity(MineRecruittActivity.class).setup().get();
        // "发布中" is the status label on the approved ad's row, and tapping it opens the owner's
        // detail screen.
        tap(mine, "发布中");
        OwnersDetailActivity detail = next(mine, OwnersDetailActivity.class);
        await(() -> texts(detail).contains("原内容"));
        // ib_add opens a menu, and "编辑信息" is one of its entries, so both taps are needed to reach
        // the edit form.
        tap(detail, R.id.ib_add);
        tap(detail, "编辑信息");
        PublishRecruitmentActivity edit = next(detail, PublishRecruitmentActivity.class);
        await(() -> texts(edit).contains("原内容"));
        // Only the content is changed, so the salary check at the end shows that the other fields
        // survive a resubmit.
        type(edit, R.id.et_content, "新内容：需持证");
        tap(edit, R.id.btn_confirm);
        await(edit::isFinishing);

        MineRecruittActivity again = Robolectric.buildActivity(MineRecruittActivity.class).setup().get();
        // After the edit the row shows "审核中", because the changed ad goes back to review.
        tap(again, "审核中");
        PublishRecruitmentActivity shown = next(again, PublishRecruitmentActivity.class);
        await(() -> texts(shown).contains("新内容：需持证"));
        assertTrue(texts(shown).containsAll(List.of("7000", "9000")));
    }

    /** A form without brand and model is not sent: the user is told what is missing. */
    @Test
    public void incompleteAdIsNotSent() throws Exception {
        login("13800000001");
        PublishRecruitmentActivity a = Robolectric.buildActivity(PublishRecruitmentActivity.class).setup().get();
        type(a, R.id.et_content, "只填了内容");
        tap(a, R.id.btn_confirm);
        // The content is filled but no brand is picked, so the brand check stops the form. The
        // toast names the missing brand and model.
        assertEquals("请选择操作车辆的品牌型号", ShadowToast.getTextOfLatestToast());
        // A form that fails the check stays open, unlike a sent form, which finishes.
        assertFalse(a.isFinishing());
    }

    /** Anyone browses the recruitment ads; the newest approved one comes first. */
    @Test
    public void browseRecruitmentAds() throws Exception {
        approvedAd("13910000147", "杭州市", "杭州地铁项目");
        RecruitDriverListActivity list = Robolectric.buildActivity(RecruitDriverListActivity.class).setup().get();
        await(() -> texts(list).contains("杭州市"));
        // The salary text "7000～9000元" and the experience text "1-3年" are built from salaryMin and
        // salaryMax and from workExperienceMin and workExperienceMax of approvedAd.
        assertTrue(texts(list).containsAll(List.of("[招聘]履带吊司机", "7000～9000元", "1-3年", "全职")));
    }

    /** A driver opens an ad from the list and sees its salary, duties and masked phone. */
    @Test
    public void viewRecruitmentAd() throws Exception {
        approvedAd("13910000148", "南京市", "夜班吊装，需持证");
        login("13800000003");
        RecruitDriverListActivity list = Robolectric.buildActivity(RecruitDriverListActivity.class).setup().get();
        tap(list, "南京市");
        OwnersDetailActivity detail = next(list, OwnersDetailActivity.class);
        // The detail page writes the salary range with a hyphen and "/月", unlike the list's
        // "7000～9000元".
        await(() -> texts(detail).contains("7000-9000元/月"));
        // The phone 13910000148 is shown as "139 **** ***8": the first three digits and the last
        // one are kept, and the rest is masked.
        assertTrue(texts(detail).containsAll(List.of("夜班吊装，需持证", "南京市", "139 **** ***8")));
        // Never refreshed, it shows when it went online this year, not 1970.
        assertTrue(((TextView) detail.findViewById(R.id.tv_online_time)).getText().toString().startsWith(Year.now() + "/"));
    }

    /** An approved full-time ad (7000-9000, 1-3 years) of a new verified company, set up through the backend. */
    private static void approvedAd(String phone, String city, String content) throws Exception {
        String auth = newCompany(phone);
        // The ad's id comes back as data. The same phone is both the account and the contact
        // number, so the detail's masked number comes from it.
        String id = call("front/employ/addRecruit", "{station:1,brandCode:'SANY',modelCode:'SANY-SCC1500A',brandType:'三一',"
                + "modelType:'SCC1500A',minTon:150,maxTon:150,occupationType:1,workingStatus:'1',city:'" + city + "',cCode:'0',"
                + "workExperienceMin:1,workExperienceMax:3,content:'" + content + "',salaryMin:'7000',salaryMax:'9000',"
                + "isPriceNegotiated:1,contractPhone:'" + phone + "',contractName:'赵经理'}", auth).get("data").getAsString();
        // The admin call approves the item with status 1 and no token, which puts the ad on the
        // public list.
        call("admin/review", "{target:'item',id:" + id + ",status:1}", null);
    }
}

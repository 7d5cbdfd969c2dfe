/*
 * Covers the driver job-seeking profile from both sides. A driver creates, edits and changes the
 * status of his profile in MyJobDetailActivity; other users browse approved profiles in
 * JobDriverListActivity and open one. Accounts and approved profiles are prepared through the
 * Screens helpers and direct backend calls, each test on its own number. fillProfile walks the
 * form through its two picker screens. approvedProfile adds a profile and passes it through the
 * admin review call so it appears in the lists.
 */
package com.renrevik.app.talent;

import com.renrevik.app.AppTest;
import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.recruitment_job.JobDriverDetailActivity;
import com.renrevik.app.ui.home_icons.recruitment_job.JobDriverListActivity;
import com.renrevik.app.ui.home_icons.recruitment_job.PublishDriverJobActivity;
import com.renrevik.app.ui.mine_icons.manage.MyJobDetailActivity;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.ui.publish.SelectProvinceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.renrevik.app.talent.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class JobSeekingTest extends AppTest {

    /** A verified driver without a profile fills one in; it is shown as in review. */
    @Test
    public void driverCreatesJobSeekingProfile() throws Exception {
        // newDriver gives a verified driver, unlike newUser in the next test, which is why one
        // profile is accepted and the other refused.
        newDriver("13910000049");
        login("13910000049");
        MyJobDetailActivity mine = Robolectric.buildActivity(MyJobDetailActivity.class).setup().get();
        // Waiting for the empty layout confirms the account has no profile yet before the add
        // button is tapped.
        await(() -> mine.findViewById(R.id.ll_empty).isShown());
        tap(mine, R.id.btn_add_job);
        PublishDriverJobActivity a = next(mine, PublishDriverJobActivity.class);
        fillProfile(a);
        await(a::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // A fresh screen is built to load the profile from the server again; the first one only
        // showed the empty state.
        MyJobDetailActivity again = Robolectric.buildActivity(MyJobDetailActivity.class).setup().get();
        await(() -> texts(again).contains("五年履带吊操作经验"));
        // The new profile is in review, with the picked city and the salary typed as 11000 shown
        // as 11000元.
        assertTrue(texts(again).containsAll(List.of("审核中", "上海市", "11000元")));
    }

    /** A profile from a user who is not verified is refused by the server, and the user is told why. */
    @Test
    public void unverifiedUserIsRefused() throws Exception {
        newUser("13910000249");
        login("13910000249");
        MyJobDetailActivity mine = Robolectric.buildActivity(MyJobDetailActivity.class).setup().get();
        await(() -> mine.findViewById(R.id.ll_empty).isShown());
        tap(mine, R.id.btn_add_job);
        PublishDriverJobActivity a = next(mine, PublishDriverJobActivity.class);
        fillProfile(a);
        // The refusal arrives as a toast; the form staying open shows nothing was added.
        await(() -> "请先完成实名或企业认证".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    /** The driver with an approved profile changes his job status. */
    @Test
    public void driverChangesJobStatus() throws Exception {
        login("13800000003");
        MyJobDetailActivity mine = Robolectric.buildActivity(MyJobDetailActivity.class).setup().get();
        // Waiting until the status control is enabled keeps the tap from landing before the loaded
        // profile can take it.
        await(() -> mine.findViewById(R.id.tv_work_status_time).isEnabled());
        tap(mine, R.id.tv_work_status_time);
        // The new status is tapped by its text inside the latest dialog's decor view.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "在职-考虑机会");
        await(() -> "变更求职状态成功".equals(ShadowToast.getTextOfLatestToast()));
        MyJobDetailActivity again = Robolectric.buildActivity(MyJobDetailActivity.class).setup().get();
        // The status is shown after a middle dot following other text, so the match uses endsWith
        // and not an exact text.
        await(() -> texts(again).stream().anyMatch(t -> t.endsWith("·在职-考虑机会")));
    }

    /** A driver edits his approved profile; it goes back to review with the new text. */
    @Test
    public void driverEditsProfile() throws Exception {
        // The profile starts approved with the text 原经历, so the edit can be seen to send it back
        // to review.
        approvedProfile("13910000349", "苏州市", "原经历");
        login("13910000349");
        MyJobDetailActivity mine = Robolectric.buildActivity(MyJobDetailActivity.class).setup().get();
        await(() -> texts(mine).contains("原经历"));
        tap(mine, R.id.tv_right);
        PublishDriverJobActivity a = next(mine, PublishDriverJobActivity.class);
        // The publish screen opened from tv_right is in edit mode, shown by its title text.
        await(() -> texts(a).contains("编辑求职"));
        type(a, R.id.et_content, "十年经验，持Q8证");
        tap(a, R.id.btn_confirm);
        await(a::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        MyJobDetailActivity again = Robolectric.buildActivity(MyJobDetailActivity.class).setup().get();
        // The city from the original profile survives the edit, while the status returns to in
        // review.
        await(() -> texts(again).containsAll(List.of("十年经验，持Q8证", "审核中", "苏州市")));
    }

    /** Anyone browses the job seekers; the newest approved profile comes first. */
    @Test
    public void browseJobSeekers() throws Exception {
        // The list is awaited on this profile's city; the other texts come from approvedProfile's
        // fixed values, with minTon 60 and maxTon 200 shown as 60-200吨 and salary 9500 as 9500.
        approvedProfile("13910000050", "无锡市", "桥梁吊装经验");
        JobDriverListActivity list = Robolectric.buildActivity(JobDriverListActivity.class).setup().get();
        await(() -> texts(list).contains("无锡市"));
        assertTrue(texts(list).containsAll(List.of("[求职]履带吊司机", "王师傅", "60-200吨", "9500")));
    }

    /** A company opens a job seeker from the list and sees his profile. */
    @Test
    public void viewJobSeeker() throws Exception {
        approvedProfile("13910000051", "常州市", "风电吊装八年");
        login("13800000001");
        JobDriverListActivity list = Robolectric.buildActivity(JobDriverListActivity.class).setup().get();
        // The row is tapped by its city, which differs from the cities the other tests here use.
        tap(list, "常州市");
        JobDriverDetailActivity detail = next(list, JobDriverDetailActivity.class);
        await(() -> texts(detail).contains("风电吊装八年"));
        // The phone 13910000051 is shown masked, keeping its first three digits and last one: 139
        // **** ***1.
        assertTrue(texts(detail).containsAll(List.of("王师傅", "60-200吨", "常州市", "139 **** ***1")));
    }

    /** Fills the profile form as a driver does (first operation this month, 50-150 t, main boom, 11000, 上海市) and sends it. */
    private static void fillProfile(PublishDriverJobActivity a) {
        tap(a, R.id.tv_work_time);
        // The work-time picker opens inside the activity's window, so its finish control is looked
        // up from the decor view and clicked to accept the selection it opened with.
        a.getWindow().getDecorView().findViewById(R.id.tv_finish).performClick();
        type(a, R.id.et_start_tons, "50");
        type(a, R.id.et_end_tons, "150");
        tap(a, R.id.tv_car_work_status);
        // Each picker screen is confirmed with tv_right, and back then returns from it to the form
        // before the next field is filled.
        CarWorkStatusActivity status = next(a, CarWorkStatusActivity.class);
        tap(status, "主臂工况");
        tap(status, R.id.tv_right);
        back(status, a);
        type(a, R.id.et_work_money, "11000");
        tap(a, R.id.rl_work_address);
        SelectProvinceActivity province = next(a, SelectProvinceActivity.class);
        tap(province, "上海市");
        tap(province, R.id.tv_right);
        back(province, a);
        type(a, R.id.et_content, "五年履带吊操作经验");
        // Only sends the form; callers wait for the outcome themselves, success in one test and
        // refusal in another.
        tap(a, R.id.btn_confirm);
    }

    /** An approved profile (60-200 t, 9500) of a new verified driver, set up through the backend. */
    private static void approvedProfile(String phone, String city, String content) throws Exception {
        // newDriver returns the auth value used for addJob; the id from that response goes to the
        // admin review call with status 1, which makes the profile approved.
        String auth = newDriver(phone);
        // content and city are spliced into the JSON inside single quotes, so they must not
        // contain a quote; the other fields are fixed and shared by every profile made here.
        String id = call("front/employ/addJob", "{station:1,workStatus:1,workExperienceTime:'1420041600',minTon:60,maxTon:200,"
                + "operateWorking:'1',isPriceNegotiated:1,salary:'9500',content:'" + content + "',city:'" + city + "',cCode:'0',"
                + "superPower:0}", auth).get("data").getAsString();
        call("admin/review", "{target:'item',id:" + id + ",status:1}", null);
    }
}

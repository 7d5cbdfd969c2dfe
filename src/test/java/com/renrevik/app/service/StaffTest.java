/*
 * Tests the company staff screen in two modes and its add/edit form. With extra "type" = 1 it is
 * the "my staff" list; with extra "companyStaffId" it is the contact picker that returns a chosen
 * member. Before each test the user logs in as 13800000001. staffList builds and sets up the
 * screen with one int extra and returns the controller, so a test can pause and resume the screen
 * to reload it after the form closes. fill types the name, phone and position and taps commit, and
 * the form then either finishes or shows a tip.
 */
package com.renrevik.app.service;

import com.renrevik.app.AppTest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.ui.publish.AddContactActivity;
import com.renrevik.app.ui.publish.AddSelcectContactActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StaffTest extends AppTest {

    @Before
    public void login() {
        Session.login("13800000001");
    }

    /** "My staff" (type 1, from Mine) or, as publish forms open it, the contact picker. */
    private static ActivityController<AddSelcectContactActivity> staffList(String extra, int value) {
        // The extra name picks the mode: "type" for the staff list, "companyStaffId" for the
        // picker.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSelcectContactActivity.class).putExtra(extra, value);
        // The controller is returned rather than the activity, so a caller can drive the lifecycle
        // later.
        return Robolectric.buildActivity(AddSelcectContactActivity.class, intent).setup();
    }

    private static void fill(Activity form, String name, String phone, String position) {
        ((EditText) form.findViewById(R.id.rt_contact_name)).setText(name);
        ((EditText) form.findViewById(R.id.rt_contact_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.rt_contact_poistion)).setText(position);
        // Committing validates the fields first; a rejected field leaves the form open.
        form.findViewById(R.id.tv_commit).performClick();
    }

    /** "my staff": add a member, change their position, delete them. */
    @Test
    public void addEditAndDeleteStaff() {
        ActivityController<AddSelcectContactActivity> controller = staffList("type", 1);
        AddSelcectContactActivity list = controller.get();
        // tv_right opens an empty form for a new member.
        list.findViewById(R.id.tv_right).performClick();
        AddContactActivity add = Session.next(list, AddContactActivity.class);
        fill(add, "孙调度", "13912340062", "调度员");
        await(add::isFinishing);
        // Pausing and resuming stands in for coming back from the form, which makes the list show
        // the saved member.
        controller.pause().resume();
        await(() -> texts(list).contains("孙调度"));

        // Tapping a member opens the same form in edit mode.
        Session.tap(list, "孙调度");
        AddContactActivity edit = Session.next(list, AddContactActivity.class);
        // The "修改联系人" title shows that the form is editing rather than adding.
        assertTrue(texts(edit).contains("修改联系人"));
        fill(edit, "孙调度", "13912340062", "项目经理");
        await(edit::isFinishing);
        // The list is resumed again, so the changed position appears.
        controller.pause().resume();
        await(() -> texts(list).contains("项目经理"));

        // The row's own delete button is used, found from the member's name.
        Session.row(list, "孙调度").findViewById(R.id.item_delete).performClick();
        // Waits for both the tip and the member's removal from the list.
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !texts(list).contains("孙调度"));
    }

    /** Picking a listing contact returns the chosen member to the form. */
    @Test
    public void pickContactReturnsChosenStaff() {
        ActivityController<AddSelcectContactActivity> controller = staffList("type", 1);
        controller.get().findViewById(R.id.tv_right).performClick();
        AddContactActivity add = Session.next(controller.get(), AddContactActivity.class);
        fill(add, "周司机", "13912340063", "司机");
        await(add::isFinishing);

        // The picker is opened with companyStaffId 0, and its title "选择联系人" tells it apart from
        // the staff list.
        AddSelcectContactActivity pick = staffList("companyStaffId", 0).get();
        assertTrue(texts(pick).contains("选择联系人"));
        await(() -> texts(pick).contains("周司机"));
        // The preselected administrator's yellow does not stay on a row reused for another member.
        TextView reused = rebound((RecyclerView) pick.findViewById(R.id.rv_content), "管理员", "周司机").findViewById(R.id.tv_contact_name);
        // The row now showing the driver must use the normal name colour color22.
        assertEquals(pick.getResources().getColor(R.color.color22), reused.getCurrentTextColor());
        // In picker mode, tapping a member finishes the screen with a result instead of opening
        // the form.
        Session.tap(pick, "周司机");
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The chosen member comes back as a parcelable CompanyStaff under "contact".
        CompanyStaffBean.CompanyStaff chosen = shadowOf(pick).getResultIntent().getParcelableExtra("contact");
        assertEquals("13912340063", chosen.getContractPhone());
    }

    /** A malformed phone number is refused on the form and nothing is sent. */
    @Test
    public void malformedPhoneBlocksSaving() {
        AddSelcectContactActivity list = staffList("type", 1).get();
        list.findViewById(R.id.tv_right).performClick();
        AddContactActivity add = Session.next(list, AddContactActivity.class);
        // A seven-digit number fails the phone format check.
        fill(add, "吴会计", "1391234", "会计");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}

/*
 * Fills the crane registration form as a new user would: name and engine number typed, brand and
 * model picked on a child screen, a date taken from the picker, both work-status fields set, one
 * picture and a location added, then submitted. Each child screen's answer goes back through
 * Users.answer before the next field is touched. Success is the form finishing with the review
 * toast. The crane is then looked up in a new list and reopened, and the engine number must show
 * on the reopened form.
 */
package com.renrevik.app.verify;

import com.renrevik.app.AppTest;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.renrevik.app.R;
import com.renrevik.app.ui.mine_icons.car.CarListActivity;
import com.renrevik.app.ui.publish.CarBrandModelActivity;
import com.renrevik.app.ui.publish.CarWorkStatusActivity;
import com.renrevik.app.ui.system.verify.CarOwnerVerifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a crane, with its engine number, for review. */
public class CarOwnerVerifyTest extends AppTest {

    @Test
    public void addedCraneIsListedInReview() {
        Users.freshLogin();
        CarOwnerVerifyActivity form = Robolectric.buildActivity(CarOwnerVerifyActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.tv_car_name)).setText("一号履带吊");
        ((EditText) form.findViewById(R.id.et_car_engine_number)).setText("XG2024000021");
        Users.tap(form.findViewById(R.id.tv_car_brand));
        // Picking a brand and then a model on their own lists both happen on one child screen
        // before its result is handed back to the form.
        CarBrandModelActivity brands = Users.screenFor(form, CarBrandModelActivity.class);
        Users.tap(item(brands, R.id.rv_car_brand, 0));
        Users.tap(item(brands, R.id.rv_car_model, 0));
        Users.answer(form, brands);
        Users.tap(form.findViewById(R.id.tv_car_time));
        // tv_finish closes the time picker with the value it opened on; no date is chosen.
        Users.tap(form.findViewById(R.id.tv_finish));
        // Both status fields open the same status screen, so the loop picks its first condition,
        // confirms with tv_right and returns the answer once per field.
        for (int field : new int[]{R.id.tv_car_work_status, R.id.tv_current_work_status}) {
            Users.tap(form.findViewById(field));
            CarWorkStatusActivity work = Users.screenFor(form, CarWorkStatusActivity.class);
            Users.tap(item(work, R.id.rv_work_status, 0));
            Users.tap(work.findViewById(R.id.tv_right));
            Users.answer(form, work);
        }
        // The first grid cell holds the add-picture control that starts the image pick.
        Users.tap(((ViewGroup) form.findViewById(R.id.gridView)).getChildAt(0).findViewById(R.id.linear_add_picture));
        Users.pickImage(form);
        // The next tap waits until the loading dialog the form shows while the picture is handled
        // has closed.
        await(() -> !form.loadingDialog.isShowing());
        Users.tap(form.findViewById(R.id.tv_current_address));
        Users.pickLocation(form);
        Users.tap(form.findViewById(R.id.tv_submit));
        // Finishing is the success signal; the toast is read only after it.
        await(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        await(() -> texts(list).contains("名称：一号履带吊"));
        assertTrue(texts(list).contains("审核中"));
        Users.tap(CarListTest.row(list, "名称：一号履带吊"));
        CarOwnerVerifyActivity shown = Robolectric.buildActivity(CarOwnerVerifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The engine number appears only once the reopened form has loaded the crane's data.
        await(() -> texts(shown).contains("XG2024000021"));
    }

    /** The row at the position of a list on the screen, once it is shown. */
    static android.view.View item(android.app.Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        // findViewHolderForAdapterPosition stays null until the row is laid out and bound, so the
        // loop waits for it.
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}

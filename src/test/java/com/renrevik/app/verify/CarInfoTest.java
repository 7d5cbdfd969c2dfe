/*
 * Drives the crane detail screen through its in-use flow: the status dialog from Users.chooseInUse
 * is given an exit date on a picker dialog, confirmed, and the screen's texts are polled until the
 * in-use state and the date appear. The first test then taps GPS and the insurance advisor and
 * checks only the intents the screen started. The second turns the picker's wheels to day 31 and
 * then February, expecting the day to be held to the month's end. Each step reaches the picker
 * through ShadowDialog.getLatestDialog, so the exit-time tap must come right before it.
 */
package com.renrevik.app.verify;

import com.renrevik.app.AppTest;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.PositionBean;
import com.renrevik.app.ui.map.CarLocationMapActivity;
import com.renrevik.app.ui.mine_icons.car.CarInfoActivity;
import com.renrevik.app.utils.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** See a crane, set it in use until a date, see where it is and call the insurance advisor. */
public class CarInfoTest extends AppTest {

    @Test
    public void craneSetInUseShowsExitDateItsPositionAndAdvisor() {
        CarInfoActivity info = Users.idleCraneInfo("工地吊");
        Dialog status = Users.chooseInUse(info);
        Users.tap(status.findViewById(R.id.tv_car_exit_time));
        // The wheels are left untouched, so the date confirmed is the picker's starting one; the
        // assertion below expects it to be today's date.
        Users.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Users.tap(status.findViewById(R.id.btn_confirm));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The texts are polled with await because the screen may update only after the status
        // change is handled, not within the tap itself.
        await(() -> texts(info).contains("预计于" + today + "退场"));
        assertTrue(texts(info).contains("使用中"));

        Users.tap(info.findViewById(R.id.tv_car_gps));
        // Only the started intent is read; the map screen is built below with that intent, so it
        // must set up from it without failing.
        Intent map = shadowOf(info).getNextStartedActivity();
        PositionBean position = (PositionBean) map.getSerializableExtra("location");
        // Joining latitude and longitude with a comma checks both in one assertion, against the
        // string form of the two doubles.
        assertEquals("39.9042,116.4074", position.getLatitude() + "," + position.getLongitude());
        Robolectric.buildActivity(CarLocationMapActivity.class, map).setup();

        // The permission is granted on the shadow application before the advisor tap, and the
        // expected dial URI is tel: plus the manager phone in the logged-in user's detail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Users.tap(info.findViewById(R.id.tv_safe_advisory));
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + UserSession.getUserDetail().getManager_details().getManager_phone(), dial.getDataString());
    }

    /** Day 31 picked, then February: the exit date is February's last day. */
    @Test
    public void exitDateKeepsWithinTheMonth() {
        CarInfoActivity info = Users.idleCraneInfo("工地吊");
        Dialog status = Users.chooseInUse(info);
        Users.tap(status.findViewById(R.id.tv_car_exit_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // One year ahead keeps the date in the future. The assertion uses atEndOfMonth, so it
        // expects day 28 in a common year and day 29 in a leap year, with no fixed day.
        YearMonth february = YearMonth.now().plusYears(1).withMonth(2);
        scroll(picker.findViewById(R.id.wheelview1), february.getYear() - 1970);
        // Day is set before month, so the month change meets day 31 already picked and must bring
        // it down to February's last day.
        scroll(picker.findViewById(R.id.wheelview3), 30);
        scroll(picker.findViewById(R.id.wheelview2), 1);
        Users.tap(picker.findViewById(R.id.tv_confirm));
        Users.tap(status.findViewById(R.id.btn_confirm));
        await(() -> texts(info).contains("预计于" + february.atEndOfMonth() + "退场"));
    }

    /** Turns a wheel to the item as a finger would, telling its listener. */
    private static void scroll(NumberPicker wheel, int item) {
        // setValueInternal with true notifies the wheel's value-change listener, which the public
        // setValue does not, so the screen reacts as it would to a finger.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ClassParameter.from(int.class, item), ClassParameter.from(boolean.class, true));
    }
}

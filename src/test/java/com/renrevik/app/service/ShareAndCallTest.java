/*
 * Tests a rental listing's detail screen: sharing to WeChat Moments, copying the link and calling.
 * grant gives the call and location permissions before each test. openRentListing is the common
 * start: it opens the public list, taps the first row, follows to the detail screen and waits
 * until the listing name is filled in. Who is logged in decides the dialled number: a visitor
 * reaches the service line and a verified company reaches the publisher.
 */
package com.renrevik.app.service;

import com.renrevik.app.AppTest;
import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.ui.home_icons.rent.CarRentDetailActivity;
import com.renrevik.app.ui.home_icons.rent.CarRentListActivity;
import com.renrevik.app.utils.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareAndCallTest extends AppTest {

    @Before
    public void grant() {
        // Granted up front, the call and location permissions apply to every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Opens the first crane-for-rent listing from the public list. */
    private static CarRentDetailActivity openRentListing() {
        CarRentListActivity list = Robolectric.buildActivity(CarRentListActivity.class).setup().get();
        // Taps the content area of the first row, once the list is visible and has rows.
        Session.tapFirstRow(list, R.id.rv_content, R.id.rl_content);
        CarRentDetailActivity detail = Session.next(list, CarRentDetailActivity.class);
        // A non-empty name means the listing's data has been loaded into the screen.
        await(() -> ((TextView) detail.findViewById(R.id.tv_rent_car_name)).length() > 0);
        return detail;
    }

    /** A visitor shares a listing to WeChat Moments; the system share sheet gets its title and link. */
    @Test
    public void shareListingHandsLinkToShareSheet() {
        UserSession.setUserDetail(null);
        CarRentDetailActivity detail = openRentListing();
        // ib_add opens the share board as a dialog.
        detail.findViewById(R.id.ib_add).performClick();
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        // tv_square is the Moments entry on the board.
        board.findViewById(R.id.tv_square).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The send intent reaches the system share sheet wrapped in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The subject is passed as the assertion message, so a failure shows what was actually
        // sent.
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT), send.getStringExtra(Intent.EXTRA_SUBJECT).contains("XGC55"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("/page/share.html?type="));
        // Choosing an entry also dismisses the board.
        assertFalse(board.isShowing());
    }

    /** A verified company calls the publisher of a listing that shows its contact. */
    @Test
    public void verifiedCompanyDialsPublisher() {
        // Logs in as a verified company; the listing's publisher is the other test account, whose
        // number is expected below.
        Session.login("13800000002");
        CarRentDetailActivity detail = openRentListing();
        detail.findViewById(R.id.iv_call_phone).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    /** Copy link: the listing's link goes to the clipboard and the user is told. */
    @Test
    public void copyListingLink() {
        UserSession.setUserDetail(null);
        CarRentDetailActivity detail = openRentListing();
        detail.findViewById(R.id.ib_add).performClick();
        // The copy happens synchronously on click, so the clipboard is read without waiting.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("/page/share.html?type="));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** A visitor is not given the publisher's number; the call goes to the service line. */
    @Test
    public void visitorDialsServiceLine() {
        UserSession.setUserDetail(null);
        CarRentDetailActivity detail = openRentListing();
        detail.findViewById(R.id.iv_call_phone).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // A visitor gets the service line instead of the publisher's number.
        assertEquals("tel:4006977555", shadowOf(detail).getNextStartedActivity().getDataString());
    }
}

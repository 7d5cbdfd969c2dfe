/*
 * Tests uploading a spec document from a model's detail screen as a visitor. The detail activity
 * is built directly from a FunctionItem extra. The login hint that the upload button raises is
 * cancelled, and the resulting content-pick request is answered with a made-up content URI.
 * Robolectric's content resolver is primed for that URI with a NamedDocument cursor, which reports
 * the file name, and with an input stream holding the file's bytes, so the app can read both.
 * Success is the screen finishing with the thank-you tip.
 */
package com.renrevik.app.service;

import com.renrevik.app.AppTest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.renrevik.app.R;
import com.renrevik.app.api.model.car_function.FunctionItem;
import com.renrevik.app.ui.home_icons.function.FunctionDetailActivity;
import com.renrevik.app.utils.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SpecUploadTest extends AppTest {

    /** A visitor skips the login hint, picks a document and sends it for the model. */
    @Test
    public void visitorUploadsSpecDocument() {
        UserSession.setUserDetail(null);
        FunctionItem model = new FunctionItem();
        model.setCode("XCMG-XGC55");
        model.setTitle("徐工XGC55 55");
        Bundle extras = new Bundle();
        // The detail screen reads the model from the "FunctionItem" extra.
        extras.putSerializable("FunctionItem", model);
        FunctionDetailActivity detail = Robolectric.buildActivity(FunctionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FunctionDetailActivity.class).putExtras(extras)).setup().get();
        detail.findViewById(R.id.tv_upload_pdf).performClick();
        // Cancelling the login hint goes on with the upload as a visitor.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // The pick request is kept, so the result can be matched to it below.
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        Uri doc = Uri.parse("content://com.example.docs/document/7");
        shadowOf(detail.getContentResolver()).setCursor(doc, new NamedDocument("XGC55参数表.pdf"));
        shadowOf(detail.getContentResolver()).registerInputStream(doc,
                new ByteArrayInputStream("%PDF-1.4 spec".getBytes(StandardCharsets.UTF_8)));
        // receiveResult delivers the picked URI to the activity's result handling for that same
        // request.
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(doc));
        await(detail::isFinishing);
        assertEquals("上传成功，感谢您的分享，审核后将展示给其他用户", ShadowToast.getTextOfLatestToast());
    }

    /** The picked document's name, as the system picker's provider reports it. */
    private static final class NamedDocument extends BaseCursor {
        /**
         * The one value this cursor serves.
         */
        private final String name;

        NamedDocument(String name) {
            this.name = name;
        }

        @Override
        public int getColumnIndex(String column) {
            // Every column name maps to index 0, so whichever column the app asks for reads the
            // name.
            return 0;
        }

        @Override
        public boolean moveToFirst() {
            // Reports one row, so a read of the first row succeeds.
            return true;
        }

        @Override
        public String getString(int column) {
            return name;
        }

        /**
         * There is nothing to release.
         */
        @Override
        public void close() {
        }
    }
}

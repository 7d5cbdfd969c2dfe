// Stand-in for the PreviewLibrary (not served): only the members this app calls; start opens a full-screen PreviewDialog (a DialogFragment, so no manifest entry) on the given images.
package com.previewlibrary;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    public enum IndicatorType {
        Number
    }

    private final Activity activity;
    private final ArrayList<IThumbViewInfo> images = new ArrayList<>();
    private int index;

    private GPreviewBuilder(Activity activity) { this.activity = activity; }

    /** from(activity) */
    public static GPreviewBuilder a(Activity activity) { return new GPreviewBuilder(activity); }

    /** setData */
    public GPreviewBuilder a(List<? extends IThumbViewInfo> list) {
        images.clear();
        images.addAll(list);
        return this;
    }

    /** setCurrentIndex */
    public GPreviewBuilder a(int index) {
        this.index = index;
        return this;
    }

    /** A flag the app passes as true (judged: single-tap closes); a tap always closes this preview. */
    public GPreviewBuilder d(boolean flag) { return this; }

    /** A flag the app passes as false (judged: drag to close); this preview has no drag. */
    public GPreviewBuilder a(boolean flag) { return this; }

    /** setType: the preview shows "n/total". */
    public GPreviewBuilder a(IndicatorType type) { return this; }

    /** start() */
    public void a() {
        PreviewDialog.create(images, index).show(((FragmentActivity) activity).getSupportFragmentManager(), "gpreview");
    }
}

// Stand-in for the Matisse image picker (not served): only the members this app calls.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the picker options; g(requestCode) opens the system image picker (ACTION_GET_CONTENT
 * for the chosen MIME types, several at once when more than one may be picked). The result is
 * read back with Matisse.obtainResult, which applies the limit and the filters given here.
 */
public final class SelectionCreator {
    /** The options of the picker started last; Matisse.obtainResult applies them. */
    static SelectionCreator current;

    /** Cleared once the picker is started, so that the last options don't hold the activity. */
    private Activity activity;
    final Context appContext;
    final Set<MimeType> mimeTypes = EnumSet.noneOf(MimeType.class);
    final List<com.zhihu.matisse.b.a_2> filters = new ArrayList<>();
    int maxSelectable = 1;
    boolean countable;
    boolean capture;
    com.zhihu.matisse.internal.entity.a_2 captureStrategy;
    int gridExpectedSize;
    int orientation = -1;
    float thumbnailScale = 0.5f;
    com.zhihu.matisse.a.a_2 imageEngine;

    SelectionCreator(Activity activity) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
    }

    /** The MIME types offered. */
    public SelectionCreator a(Set<MimeType> types) {
        mimeTypes.clear();
        mimeTypes.addAll(types);
        return this;
    }

    /** Whether picked items are numbered. */
    public SelectionCreator b(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** The most items that may be picked. */
    public SelectionCreator b(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Whether a photo may be taken instead (the system picker decides whether it offers it). */
    public SelectionCreator c(boolean capture) {
        this.capture = capture;
        return this;
    }

    /** Where a taken photo is stored. */
    public SelectionCreator a(com.zhihu.matisse.internal.entity.a_2 captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    /** A filter each picked item must pass. */
    public SelectionCreator a(com.zhihu.matisse.b.a_2 filter) {
        filters.add(filter);
        return this;
    }

    /** The expected size of a grid cell in pixels. */
    public SelectionCreator f(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    /** The screen orientation of the picker (-1: unspecified). */
    public SelectionCreator d(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** The thumbnail scale, in (0, 1]. */
    public SelectionCreator a(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        this.thumbnailScale = scale;
        return this;
    }

    /** The image loader used for thumbnails. */
    public SelectionCreator a(com.zhihu.matisse.a.a_2 engine) {
        this.imageEngine = engine;
        return this;
    }

    /** Opens the picker; the result comes back to the activity's onActivityResult. */
    public void g(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (!mimeTypes.isEmpty()) {
            String[] types = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) {
                types[i++] = type.toString();
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        current = this;
        activity.startActivityForResult(intent, requestCode);
        activity = null;
    }
}

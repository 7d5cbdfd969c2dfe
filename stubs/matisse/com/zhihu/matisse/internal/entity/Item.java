// Stand-in for the Matisse image picker (not served): only the members this app calls.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/** A picked media item: its content Uri, MIME type and size in bytes (field f). */
public class Item {
    private final Uri uri;
    public final String mimeType;
    public final long f;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.f = size;
    }

    /** The content Uri. */
    public Uri a() {
        return uri;
    }
}

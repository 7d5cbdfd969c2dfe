// Stand-in for the Matisse image picker (not served): only the members this app calls.
package com.zhihu.matisse.b;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/** A rule a picked item must pass; a(context, item) returns why it can't be picked, or null. */
public abstract class a_2 {
    /** The MIME types this filter applies to. */
    public abstract Set<MimeType> a();

    public abstract IncapableCause a(Context context, Item item);

    /** Whether this filter applies to the item (its MIME type is one of a()). */
    public boolean b(Context context, Item item) {
        for (MimeType type : a()) {
            if (type.toString().equalsIgnoreCase(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}

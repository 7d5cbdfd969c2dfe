// Stand-in for the Matisse image picker (not served): only the members this app calls.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    private Matisse() {
    }

    /**
     * The Uris picked, from getData() or getClipData(). Items refused by a filter of the picker
     * started last are dropped (the reason is shown in a toast), and at most its maxSelectable
     * are returned.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        if (data == null) {
            return picked;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !picked.contains(uri)) {
                    picked.add(uri);
                }
            }
        }
        if (data.getData() != null && !picked.contains(data.getData())) {
            picked.add(0, data.getData());
        }
        SelectionCreator spec = SelectionCreator.current;
        if (spec == null) {
            return picked;
        }
        Context context = spec.appContext;
        List<Uri> accepted = new ArrayList<>();
        for (Uri uri : picked) {
            if (accepted.size() >= spec.maxSelectable) {
                break;
            }
            Item item = toItem(context.getContentResolver(), uri);
            IncapableCause cause = null;
            for (com.zhihu.matisse.b.a_2 filter : spec.filters) {
                cause = filter.a(context, item);
                if (cause != null) {
                    break;
                }
            }
            if (cause == null) {
                accepted.add(uri);
            } else if (cause.getMessage() != null) {
                Toast.makeText(context, cause.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        return accepted;
    }

    private static Item toItem(ContentResolver resolver, Uri uri) {
        String mime = resolver.getType(uri);
        if (mime == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        long size = 0;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            size = new File(uri.getPath()).length();
        } else {
            try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (c != null && c.moveToFirst() && !c.isNull(0)) {
                    size = c.getLong(0);
                }
            } catch (RuntimeException e) {
                size = 0;
            }
        }
        return new Item(uri, mime, size);
    }
}

// Stand-in for the Matisse image picker (not served): only the members this app calls.
package com.zhihu.matisse.internal.entity;

/** Where a photo taken from the picker is stored: public or app storage, and the FileProvider authority. */
public class a_2 {
    public final boolean isPublic;
    public final String authority;

    public a_2(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}

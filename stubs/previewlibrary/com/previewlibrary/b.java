// Stand-in for the PreviewLibrary (not served): the loader holder (ZoomMediaLoader); init with the app's image loader once.
package com.previewlibrary;

public class b {
    private static final b INSTANCE = new b();
    private com.previewlibrary.a.a_2 loader;

    public static b a() { return INSTANCE; }

    /** init(loader) */
    public void a(com.previewlibrary.a.a_2 loader) { this.loader = loader; }

    com.previewlibrary.a.a_2 loader() {
        return loader;
    }
}

// Stand-in for the Folivora library (not served): the real one installs a view factory so layouts can declare drawables by attributes; this plain stand-in installs nothing and lets setContentView run normally.
package cn.cricin.folivora;

import android.app.Activity;

public class b {
    /** installViewFactory: a no-op here. */
    public static void a(Activity activity) {
    }
}

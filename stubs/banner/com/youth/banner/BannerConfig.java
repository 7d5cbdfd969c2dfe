// Stand-in for the Banner library (not served): only the constant this app names.
package com.youth.banner;

public class BannerConfig {
    /** Dots under the images (the app also passes this as 1). */
    public static final int CIRCLE_INDICATOR = 1;
}

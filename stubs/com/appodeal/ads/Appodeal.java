// Stand-in for Appodeal's SDK entry point (an ads service, not served here): no ad network, so no ad is ever loaded or shown.
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int NATIVE = 512;

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}

/*
 * Shows an Appodeal interstitial to non-Pro users and, after each successful show, stores its time
 * and adds to today's ad count through AdsUtils.
 */
package taltelin.mstretch.classes.ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;

import taltelin.mstretch.classes.AdsUtils;
import taltelin.mstretch.classes.money.Money;

// full-screen ads for free users, at most one every few minutes unless "always"
public class Ads {
    private static final String BIG_BANNER = "bigBannerShown";
    private static final int PAUSE_SECONDS = 180;
    private final Activity activity;

    public Ads(Activity activity) {
        this.activity = activity;
    }

    public void showBigBannerAlways(boolean always) {
        if (Money.Companion.isProEnabled(activity) || !Appodeal.isLoaded(Appodeal.INTERSTITIAL)) return;
        int passed = AdsUtils.secPassedFromStart(activity, BIG_BANNER);
        // With 120 s since the last show, under the 180 s pause, nothing shows unless always; 200
        // s passes, and so does a negative value. Time and count change only when show returns
        // true.
        if ((always || passed < 0 || passed >= PAUSE_SECONDS) && Appodeal.show(activity, Appodeal.INTERSTITIAL)) {
            AdsUtils.setTimaPassedFromStart(activity, BIG_BANNER);
            AdsUtils.setTodayAdsShowCountMore(activity);
        }
    }
}

package taltelin.mstretch.classes.ads;

import android.content.Context;

import com.appodeal.ads.nativead.NativeAdViewNewsFeed;

import taltelin.mstretch.classes.AdsUtils;
import taltelin.mstretch.classes.money.Money;

public class AdsMain {
    /** True when adView shows a native ad (Appodeal fills the view); Pro users see none. Counts today's shows. */
    public static boolean showNativeAds(Context context, NativeAdViewNewsFeed adView) {
        if (Money.Companion.isProEnabled(context) || adView.getChildCount() == 0) return false;
        AdsUtils.setTodayAdsShowCountMore(context);
        return true;
    }
}

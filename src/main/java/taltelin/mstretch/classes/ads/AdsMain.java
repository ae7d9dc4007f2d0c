package taltelin.mstretch.classes.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.nativead.NativeAdViewNewsFeed;

import taltelin.mstretch.classes.AdsUtils;
import taltelin.mstretch.classes.money.Money;

public class AdsMain {
    // the native ad slot is shown to free users when the ad network has an ad ready; counts today's shows
    public static boolean showNativeAds(Context context, NativeAdViewNewsFeed adView) {
        if (Money.Companion.isProEnabled(context) || !Appodeal.isLoaded(Appodeal.NATIVE)) return false;
        AdsUtils.setTodayAdsShowCountMore(context);
        return true;
    }
}

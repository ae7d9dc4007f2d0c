package taltelin.mstretch.classes.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.nativead.NativeAdViewNewsFeed;

import taltelin.mstretch.classes.money.Money;

public class AdsMain {
    // the native ad slot is shown to free users when the ad network has an ad ready
    public static boolean showNativeAds(Context context, NativeAdViewNewsFeed adView) {
        return !Money.Companion.isProEnabled(context) && Appodeal.isLoaded(Appodeal.NATIVE);
    }
}

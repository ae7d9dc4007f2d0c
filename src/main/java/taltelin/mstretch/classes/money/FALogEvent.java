/*
 * Sends three Firebase Analytics events and writes every parameter as a string, with booleans as
 * "true" or "false". Each method gets the analytics instance, fills a Bundle and logs it at once.
 * Two of the events also carry the pro flag read from Money.
 */
package taltelin.mstretch.classes.money;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import taltelin.mstretch.helpers.Utils;

public class FALogEvent {
    //
    // am
    //
    public static void logEventAm(Context context,
                                  boolean hasWeight,
                                  boolean hasLforward,
                                  boolean hasLaside,
                                  boolean hasSplits) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("event_am_has_weight", hasWeight ? "true" : "false");
        bundle.putString("event_am_has_lforward", hasLforward ? "true" : "false");
        bundle.putString("event_am_has_laside", hasLaside ? "true" : "false");
        bundle.putString("event_am_has_splits", hasSplits ? "true" : "false");
        bundle.putString("event_am_is_pro", Money.Companion.isProEnabled(context) ? "true" : "false");
        firebaseAnalytics.logEvent("event_am", bundle);
    }
    //
    // wcompl
    //
    public static void logEventWCompl(Context context, int wID, int orient, boolean isFull) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        // Ids 1 to 56 are sent unchanged, ids above 56 become "0", and ids of 0 or below become
        // "-1". For example, 60 gives "0" with is_pers_in_prog true, while 0 gives "-1" with
        // is_pers true.
        String wIdUniq = String.valueOf(wID>=1&&wID<=56 ? wID : -1);
        if (wID>56) wIdUniq = "0";
        bundle.putString("event_wcompl_w_id", wIdUniq);
        bundle.putString("event_wcompl_w_is_pers", wIdUniq.equals("-1") ? "true" : "false");
        bundle.putString("event_wcompl_w_is_pers_in_prog", wID>56 ? "true" : "false");
        bundle.putString("event_wcompl_is_pro", Money.Companion.isProEnabled(context) ? "true" : "false");
        // Only orient equal to 1 counts as portrait; any other value is reported as landscape.
        bundle.putString("event_wcompl_orient", orient==1 ? "portrait" : "landscape");
        bundle.putString("event_wcompl_is_full", isFull ? "true" : "false");
        firebaseAnalytics.logEvent("event_wcompl", bundle);
    }
    //
    // pro
    //
    public static void logEventPro(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("event_premium_day", String.valueOf(Utils.daysPassedFromAppStart(context)));
        firebaseAnalytics.logEvent("event_premium", bundle);
        // Also sets a user property, which is kept for the user rather than tied to this one
        // event.
        firebaseAnalytics.setUserProperty("user_settings_is_spender", "true");
    }
}

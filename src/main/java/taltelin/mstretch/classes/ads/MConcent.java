package taltelin.mstretch.classes.ads;

import android.content.Context;

import androidx.preference.PreferenceManager;

public class MConcent {
    /** Whether ads may be personalised: the consent form (IAB TCF v2) stores the purposes agreed to in the default
     * prefs; personalised ads need purposes 1, 3 and 4. */
    public static boolean isAdsPersonal(Context context) {
        String purposes = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PurposeConsents", "");
        return purposes.length() >= 4 && purposes.charAt(0) == '1' && purposes.charAt(2) == '1' && purposes.charAt(3) == '1';
    }
}

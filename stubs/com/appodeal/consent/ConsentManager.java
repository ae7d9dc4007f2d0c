// Stand-in for Appodeal's ConsentManager (an ads service, not served here), with only the member SettingsF calls:
// revoke() withdraws the user's consent by removing what the consent form (IAB TCF) stored in the default prefs.
package com.appodeal.consent;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class ConsentManager {
    private ConsentManager() {
    }

    public static void revoke(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("IABTCF_")) editor.remove(key);
        }
        editor.apply();
    }
}

/*
 * Reads display and timer preferences. Custom timer values are stored as strings in the default
 * shared preferences and parsed against a minimum for each field. The switches that enable them
 * live in myprefs, and ComplexTrain.updateTimeIfCustom checks the switch before reading the value.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MSettings {
    public int orientation = 1;
    public boolean vivrate = true;
    Context cont;

    public MSettings(Context cont){
        this.cont = cont;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(cont);
        vivrate = sp.getBoolean("vibrate", true);
        // The preference holds a string, and Integer.valueOf throws NumberFormatException if it is
        // not an integer.
        orientation = Integer.valueOf(sp.getString("preforient", "1"));
    }

    // values below the minimum fall back to the default
    static public int getCustomWorkTime(Context cont) {
        int time = 30;
        try {
            // Non-numeric text is caught and also yields 30. For example, "7" gives 30 because the
            // minimum is 10, while "45" gives 45.
            int parsed = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(cont).getString("getCustomWorkTime", "30"));
            if (parsed >= 10) {
                time = parsed;
            }
        } catch (Exception ignored) {
        }
        return time;
    }

    static public int getCustomRestTime(Context cont) {
        int time = 5;
        try {
            // Rest accepts zero, so "0" gives 0, while "-1" or non-numeric text gives the default
            // of 5.
            int parsed = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(cont).getString("getCustomRestTime", "5"));
            if (parsed >= 0) {
                time = parsed;
            }
        } catch (Exception ignored) {
        }
        return time;
    }

    static public int getCustomReadyTime(Context cont) {
        int time = 10;
        try {
            // Same rule as rest time, but with a default of 10.
            int parsed = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(cont).getString("getCustomReadyTime", "10"));
            if (parsed >= 0) {
                time = parsed;
            }
        } catch (Exception ignored) {
        }
        return time;
    }

    /**
     * The flag defaults to false, so custom work time is ignored until it is switched on.
     */
    public static boolean isCustomWorkTime(Context cont) {
        return cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isCustomWorkTime", false);
    }

    public static void setCustomWorkTime(Context cont, boolean value) {
        SharedPreferences pref = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        pref.edit().putBoolean("isCustomWorkTime", value).apply();
    }

    public static boolean isCustomRestTime(Context cont) {
        return cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isCustomRestTime", false);
    }

    public static void setCustomRestTime(Context cont, boolean value) {
        SharedPreferences pref = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        pref.edit().putBoolean("isCustomRestTime", value).apply();
    }

    public static boolean isCustomReadyTime(Context cont) {
        return cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("isCustomReadyTime", false);
    }

    public static void setCustomReadyTime(Context cont, boolean value) {
        SharedPreferences pref = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        pref.edit().putBoolean("isCustomReadyTime", value).apply();
    }
}

/*
 * Holds the user's body parameters and the sex and unit switches kept in the private myprefs
 * preferences file. The constructor reads every field with a fallback default, callers edit the
 * public fields, and setParams writes them all back in one edit. The static accessors read or
 * write a single flag directly.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.content.SharedPreferences;

public class MParameters {
    public boolean sex, unit;
    // body parameters of the older Parameters screen (myprefs)
    public String bdate, sweight;
    public int height, stalia, sbedra;
    private final Context context;
    public MParameters(Context context) {
        this.context = context;
        sex = getSex(context);
        unit = getUnit(context);
        SharedPreferences pref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        bdate = pref.getString("bdate", "01.01.1990");
        height = pref.getInt("height", 170);
        stalia = pref.getInt("stalia", 70);
        sbedra = pref.getInt("sbedra", 100);
        sweight = pref.getString("sweight", "60");
    }
    /**
     * apply updates the in-memory preferences at once and writes to disk asynchronously, so a
     * later read in the same process sees the new values.
     */
    public void setParams(){
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("sex", sex).putBoolean("unit", unit)
                .putString("bdate", bdate).putInt("height", height).putInt("stalia", stalia)
                .putInt("sbedra", sbedra).putString("sweight", sweight).apply();
    }
    /**
     * Defaults to true when the key was never written.
     */
    public static boolean getUnit(Context context){
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("unit", true);
    }
    public static void setUnit(Context context, boolean value){
        SharedPreferences pref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        pref.edit().putBoolean("unit", value).apply();
    }
    /**
     * Defaults to false when the key was never written.
     */
    public static boolean getSex(Context context){
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("sex", false);
    }
    public static void setSex(Context context, boolean value){
        SharedPreferences pref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        pref.edit().putBoolean("sex", value).apply();
    }
}

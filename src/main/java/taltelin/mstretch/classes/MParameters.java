package taltelin.mstretch.classes;

import android.content.Context;
import android.content.SharedPreferences;

public class MParameters {
    public boolean sex, unit;
    public MParameters(Context context) {
        sex = getSex(context);
        unit = getUnit(context);
    }
    public static boolean getUnit(Context context){
        return context.getSharedPreferences("myprefs", 0).getBoolean("unit", true);
    }
    public static void setUnit(Context context, boolean value){
        SharedPreferences pref = context.getSharedPreferences("myprefs", 0);
        pref.edit().putBoolean("unit", value).apply();
    }
    public static boolean getSex(Context context){
        return context.getSharedPreferences("myprefs", 0).getBoolean("sex", false);
    }
    public static void setSex(Context context, boolean value){
        SharedPreferences pref = context.getSharedPreferences("myprefs", 0);
        pref.edit().putBoolean("sex", value).apply();
    }
}

/*
 * Maps a 1-based category position to its name, returning "?" for any position outside 1..array
 * length.
 */
package taltelin.mstretch.classes.ach;

import android.content.Context;

import taltelin.mstretch.R;

public class AchCat {
    public static String getName(Context context, int pos){
        if ((pos < 1)||(pos > context.getResources().getStringArray(R.array.achCat).length)) return "?";
        return context.getResources().getStringArray(R.array.achCat)[pos - 1];
    }
}

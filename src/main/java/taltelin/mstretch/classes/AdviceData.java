/*
 * Looks up an advice title or its text by index in the app's string-array resources, so the index
 * must be within the array bounds.
 */
package taltelin.mstretch.classes;

import android.content.Context;

import taltelin.mstretch.R;

public class AdviceData {
    public static String getName(Context context, int i) {
        return context.getResources().getStringArray(R.array.adviceName)[i];
    }

    public static String getDescription(Context context, int i) {
        return context.getResources().getStringArray(R.array.adviceText)[i];
    }
}

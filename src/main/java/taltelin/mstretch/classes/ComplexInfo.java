/*
 * Maps a program id to its display resources: name and description from string arrays for the
 * built-in ids, and list icon, background and difficulty images, falling back to a default for any
 * id without an entry of its own.
 */
package taltelin.mstretch.classes;

import android.content.Context;

import taltelin.mstretch.R;

public class ComplexInfo {
    // built-in programs have cid 1..PROGRAMS_COUNT, own programs come after them
    public static final int PROGRAMS_COUNT = 3;

    public static String getName(Context context, int id) {
        // The array index is id - 1, so id 2 reads the second name; ids outside 1..PROGRAMS_COUNT,
        // own programs included, get an empty string instead of going out of bounds.
        return (id >= 1 && id <= PROGRAMS_COUNT) ? context.getResources().getStringArray(R.array.programNames)[id - 1] : "";
    }

    public static String getDescr(Context context, int id) {
        return (id >= 1 && id <= PROGRAMS_COUNT) ? context.getResources().getStringArray(R.array.programDescrs)[id - 1] : "";
    }

    // id -1: the icon of the "free program finished" bar
    public static int getListIconById(Context context, int id) {
        switch (id) {
            case 1: return R.drawable.program_icon1;
            case 2: return R.drawable.program_icon2;
            case 3: return R.drawable.program_icon3;
            // Any other id, own programs included, gets the default icon.
            default: return R.drawable.program_icon0;
        }
    }

    public static int getBGById(int id) {
        switch (id) {
            case 1: return R.drawable.program_bg1;
            case 2: return R.drawable.program_bg2;
            case 3: return R.drawable.program_bg3;
            default: return R.drawable.program_bg0;
        }
    }

    public static Integer getHardById(int hard) {
        if (hard == 2) return R.drawable.hard2;
        if (hard == 3) return R.drawable.hard3;
        // Any level other than 2 or 3, 0 included, shows as level 1.
        return R.drawable.hard1;
    }

    public static int getHardLevelNotActive(int hard) {
        if (hard == 2) return R.drawable.ic_level2;
        if (hard == 3) return R.drawable.ic_level3;
        return R.drawable.ic_level1;
    }
}

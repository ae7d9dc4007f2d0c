/*
 * Static lookup of exercise data by id, with ids running from 1 to the length of hards: the name
 * from a string array, the hard and sides values from the tables, and one icon shared by all.
 */
package taltelin.mstretch.classes.exercise;

import android.content.Context;

import taltelin.mstretch.R;

public class ExerciseData {
    public enum VideoType {photo, video}

    // per exercise, index = id - 1
    private static final int[] hards = {
            1, 1, 1, 1, 1, 1, 1, 1, 2, 1,
            1, 1, 2, 2, 2, 2, 3, 1, 2, 2,
            2, 2, 1, 1, 1, 2, 1, 2, 1, 1,
            2, 3, 3, 2, 3, 3, 2, 3, 1, 1,
            1, 2, 2, 1, 1, 2, 1, 3, 1, 1,
            1, 3, 2, 2, 3, 2, 2, 3, 1, 1};
    private static final int[] sides = {
            2, 1, 1, 2, 1, 2, 2, 1, 2, 1,
            1, 2, 1, 2, 2, 2, 2, 1, 1, 1,
            2, 1, 1, 1, 1, 1, 1, 1, 1, 2,
            2, 2, 2, 2, 2, 1, 1, 1, 2, 2,
            2, 1, 1, 2, 2, 1, 1, 1, 1, 2,
            2, 1, 2, 2, 1, 1, 2, 1, 2, 1};

    public static final String allExercisesLine;

    static {
        StringBuilder sb = new StringBuilder();
        // Joins all ids with single spaces and no leading space, so 60 entries give '1 2 3 ...
        // 60'; the line is built once when the class loads.
        for (int id = 1; id <= hards.length; id++) sb.append(id == 1 ? "" : " ").append(id);
        allExercisesLine = sb.toString();
    }

    public static String getName(Context context, int id) {
        return context.getResources().getStringArray(R.array.exNames)[id - 1];
    }

    public static int getIcon(Context context, int id) {
        // Every id gets the same drawable.
        return R.drawable.ex_photo;
    }

    public static int getHard(Context context, int id) {
        // Indexes with id - 1, so id 0 or any id past the table's 60 entries throws
        // ArrayIndexOutOfBoundsException, as getSides does.
        return hards[id - 1];
    }

    public static int getSides(Context context, int id) {
        return sides[id - 1];
    }
}

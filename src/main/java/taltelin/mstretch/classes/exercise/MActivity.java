/*
 * Reads the display data of one exercise, given by a 1-based id, from app resources in the
 * constructor. Text arrays are indexed directly, while name, difficulty, sides and icon come from
 * ExerciseData.
 */
package taltelin.mstretch.classes.exercise;

import android.content.Context;
import android.content.res.Resources;

import taltelin.mstretch.R;

public class MActivity {
    public String name;
    public String descr;
    public String muscles;
    public String breath;
    public int hard;
    public int sides;
    public int photos;
    public int photosOther;
    public ExerciseData.VideoType videoType;

    public MActivity(Context context, int id) {
        Resources res = context.getResources();
        name = ExerciseData.getName(context, id);
        // The arrays are zero-based and ids start at 1, so id 1 reads element 0; an id of 0 or
        // above the array length throws ArrayIndexOutOfBoundsException.
        descr = res.getStringArray(R.array.exDescrs)[id - 1];
        muscles = res.getStringArray(R.array.exMuscles)[id - 1];
        breath = res.getStringArray(R.array.exBreaths)[id - 1];
        hard = ExerciseData.getHard(context, id);
        sides = ExerciseData.getSides(context, id);
        photos = ExerciseData.getIcon(context, id);
        // Both photo fields start as the same icon and the type is fixed to photo, so a new
        // instance always describes a still image.
        photosOther = photos;
        videoType = ExerciseData.VideoType.photo;
    }
}

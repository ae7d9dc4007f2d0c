/*
 * Row model for picking and ordering workout exercises, holding an exercise id, its duration and a
 * selected flag. fillListFromMAct turns a workout's parallel id and time lists into rows.
 * uppendList pads the list with the remaining ids, and updateWorkout writes the selected rows back
 * in their current order.
 */
package taltelin.mstretch.helpers.sort;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import taltelin.mstretch.classes.MSettings;
import taltelin.mstretch.classes.training.Workout;

public class ExerciseDataList {
    public final int id;
    public boolean isSelected;
    public int timeDo;

    public ExerciseDataList(int id, int timeDo, boolean isSelected) {
        this.id = id;
        this.timeDo = timeDo;
        this.isSelected = isSelected;
    }
    /**
     * Copies all three fields so a row can be reinserted as a new object.
     */
    public ExerciseDataList(ExerciseDataList x) {
        this.id = x.id;
        this.isSelected = x.isSelected;
        this.timeDo = x.timeDo;
    }

    public static ArrayList<ExerciseDataList> fillListFromMAct(Workout workout, boolean selected){
        ArrayList<ExerciseDataList> x = new ArrayList<>();
        // Times are read by the same index as ids, so the times list must be at least as long as
        // the ids list.
        for (int z = 0; z < workout.getExerIds().size(); z++){
            x.add(new ExerciseDataList(workout.getExerIds().get(z), workout.getExerTimes().get(z),selected));
        }
        return x;
    }
    public static void uppendList(Context context, ArrayList<ExerciseDataList> exerciseDataLists){
        ArrayList<Integer> currentIdsList = new ArrayList<>();
        for (ExerciseDataList el : exerciseDataLists){
            currentIdsList.add(el.id);
        }
        ArrayList<Integer> uppensList = new ArrayList<>();
        // Adds each id from 1 to 60 that is not yet present, unselected and with the default time.
        // For a list holding 3 and 7, 58 rows are appended after them.
        for (int y = 1; y <=60; y++){
            if (!currentIdsList.contains(y)) uppensList.add(y);
        }
        int defDoTime = MSettings.getCustomWorkTime(context);
        for (int u : uppensList){
            exerciseDataLists.add(new ExerciseDataList(u, defDoTime, false));
        }
    }
    public static void updateWorkout(Workout workout, ArrayList<ExerciseDataList> exerciseDataList){
        List<Integer> idsNew = new ArrayList<>();
        List<Integer> durationsNew = new ArrayList<>();
        // List order is kept, so the dragged order becomes the workout order. With nothing
        // selected, both lists are empty.
        for (int z = 0; z < exerciseDataList.size(); z++){
            if (exerciseDataList.get(z).isSelected ) {
                idsNew.add(exerciseDataList.get(z).id);
                durationsNew.add(exerciseDataList.get(z).timeDo);
            }
        }
        workout.setNewLists(idsNew, durationsNew);
    }
}

/*
 * Drives one workout session. It expands the exercise list across circles and steps each exercise
 * through a fixed phase sequence. It computes the time left for the current exercise and for the
 * whole workout, and on completion it records achievements and a history row. A caller builds it
 * from a Workout or from an Intent made by initWorkout, calls startExerciseCycle with the
 * exercise's side count, then nextStep to advance phases and moveToNextExercise between exercises.
 * currentExercise indexes the expanded list and is shared by the timing, history and saving
 * methods, while seconds and workSeconds are read when saving.
 */
package taltelin.mstretch.classes.training;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import taltelin.mstretch.Training;
import taltelin.mstretch.classes.Complex;
import taltelin.mstretch.classes.ach.AchVerifier;
import taltelin.mstretch.classes.exercise.ExerciseData;
import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class MTrain {

    /**
     * Phase order within one exercise; getNextStep defines the transitions.
     */
    public enum Steps {NONE, STARTING, PREPARE, DO, REST, SWITCH_SIDE, DO_OTHER_SIDE, FINISH}

    /**
     * Intent extra keys written by initWorkout and read back by the Intent constructor.
     */
    public static final String CID = "complexid";
    public static final String TREST = "resttime";
    public static final String TDO = "perioddo";
    public static final String TREADY = "getrtime";
    public static final String EXERCISES = "lact";
    public static final String CIRCLES = "circles";

    /**
     * Calories per working second; getConsumedCalories multiplies it by workSeconds.
     */
    public static final float caloryBasis = 0.18055555f;

    /**
     * Seconds allowed for changing sides on a two-sided exercise; every time estimate below counts
     * it.
     */
    public static final int timeSwitchSides = 5;
    public boolean halfTimeSpoken = false;
    /**
     * Three independent flags, reset together by countDownSpokenClear.
     */
    public boolean[] countdownSpoken = new boolean[]{false, false, false};

    public void countDownSpokenClear() {
        countdownSpoken[0] = false;
        countdownSpoken[1] = false;
        countdownSpoken[2] = false;
    }

    public int restoredTime = 0;

    public boolean trainFinished = false;
    public boolean nullState = false;
    public long startTime = 0;

    public int trainId;
    public Workout workout;

    private Context context;

    /**
     * Packs the id and workout settings into extras so the Intent constructor can rebuild an
     * equivalent Workout in the Training activity.
     */
    public static Intent initWorkout(Context context, int trainId, Workout workout) {
        Intent mIntent = new Intent(context, Training.class);
        mIntent.putExtra(CID, trainId);
        mIntent.putExtra(EXERCISES, workout.getExercies());
        mIntent.putExtra(TREST, workout.getTimeRest());
        mIntent.putExtra(TDO, workout.getTimeDo());
        mIntent.putExtra(TREADY, workout.getTimePrepare());
        mIntent.putExtra(CIRCLES, workout.getCircles());
        return mIntent;
    }

    public int seconds = 0;
    public float workSeconds = 0;
    public Steps currentStep = Steps.NONE;
    private String workoutStartTime;

    public long startStepTime = -1;

    public int normalExercisesCount = 0;

    public MTrain(Context context, int trainId, Workout workout) {
        this.context = context;
        this.trainId = trainId;
        this.workoutStartTime = Utils.getNowToDb();
        this.workout = workout;
        setExerciseParser();
    }

    /**
     * Reads the same keys initWorkout writes; a missing exercise string becomes empty.
     */
    public MTrain(Context context, Intent intent) {
        this.context = context;
        this.trainId = intent.getExtras().getInt(CID);
        this.workoutStartTime = Utils.getNowToDb();
        this.workout = new Workout(context,
                intent.getExtras().getInt(TREADY),
                intent.getExtras().getInt(TDO),
                intent.getExtras().getInt(TREST),
                intent.getExtras().getInt(CIRCLES),
                intent.getExtras().getString(EXERCISES, ""));
        setExerciseParser();
    }

    // Repeats the exercise list once per circle
    public void setExerciseParser() {
        // With 3 circles and exercises "a b", the list is reparsed as "a b a b a b". With one
        // circle the already parsed list is kept.
        if (workout.getCircles() > 1) {
            String addEx = workout.getExercies();
            StringBuilder sb = new StringBuilder();
            int circ = workout.getCircles();
            sb.append(addEx);
            while (circ > 1) {
                sb.append(" ");
                sb.append(addEx);
                circ--;
            }
            workout.parseExercises(sb.toString());
        }
        // Exercises per circle, so six parsed entries over three circles give 3.
        normalExercisesCount = workout.getExercisesCount() / workout.getCircles();
    }

    private int currentExercise = 0;

    public int getCurrentExercise() {
        // Clamps to the last index so readers still get a valid exercise after moveToNextExercise
        // has passed the end.
        return currentExercise < workout.getExercisesCount() ? currentExercise : (workout.getExercisesCount() - 1);
    }

    public boolean hasNextActivity() {
        return (currentExercise + 1) < workout.getExercisesCount();
    }

    public int getNextExercise() {
        // Falls back to index 0 when there is no next exercise.
        return hasNextActivity() ? (currentExercise + 1) : 0;
    }

    /**
     * Sums the full durations of the exercises not yet reached, plus step for the current one.
     * Before anything starts (index 0, step 0) it counts from index 0; otherwise it counts from
     * currentExercise+1. Example: with prepare 10, rest 5, a one-sided 30 s exercise and a
     * two-sided 20 s one, the start total is 30+15 plus 20*2+5+15, which is 105.
     */
    public int getSecondsLeft(int step) {
        int res = 0;
        int countOfExercisesLeft = (currentExercise == 0 && step == 0) ? 0 : (currentExercise + 1);
        for (int i = countOfExercisesLeft; i < workout.getExercisesCount(); i++) {
            res += (ExerciseData.getSides(context, workout.getExerIds().get(i)) == 1 ? workout.getExerTimes().get(i) : (workout.getExerTimes().get(i) * 2 + timeSwitchSides));
            res += workout.getTimePrepare() + workout.getTimeRest();
        }
        return res + step;
    }


    /**
     * Builds space-separated "id:time" pairs for indexes 0 through currentExercise, such as "4:30
     * 7:20". The result feeds both the achievement check and the actids column.
     */
    private String getExercisesDoneInFact() {
        StringBuilder exr = new StringBuilder();
        for (int i = 0; i <= currentExercise; i++) {
            if (!exr.toString().equals(""))
                exr.append(" ");
            exr.append(workout.getExerIds().get(i)).append(":").append(workout.getExerTimes().get(i));
        }
        return exr.toString();
    }

    /**
     * Marks the session finished and updates the complex unless trainId is -1. It then triggers
     * achievements for zero rest, for duration (960 and 1200 seconds) and for exercise count, and
     * finally inserts one tdcomplex row.
     */
    public void saveTraining() {
        nullState = true;
        trainFinished = true;
        if (trainId != -1) Complex.setCTrainDone(context, trainId);

        AchVerifier.AchHapenned(context, 2);
        AchVerifier.setCheckAch9_13(context, Utils.getDateLine(Utils.getCalendarTime(""), "--"));
        if (workout.getTimeRest() == 0) AchVerifier.AchHapenned(context, 22);

        if (seconds >= 16 * 60)
            AchVerifier.AchHapenned(context, 23);
        if (seconds >= 20 * 60)
            AchVerifier.AchHapenned(context, 24);

        String exr = getExercisesDoneInFact();
        AchVerifier.setCheckAch15_18(context, exr);

        // Index plus one, so reaching index 14 counts as 15 exercises.
        int exrDone = currentExercise + 1;
        if (exrDone >= 15) AchVerifier.AchHapenned(context, 25);
        if (exrDone >= 19) AchVerifier.AchHapenned(context, 26);
        PDBHelper mBD = new PDBHelper(context);
        SQLiteDatabase db = mBD.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("ldoing", seconds);
        // Truncated to int, so 600 work seconds gives about 108.3, stored as 108.
        cv.put("lcalory", (int) getConsumedCalories());
        cv.put("c_id", trainId);
        cv.put("actids", getExercisesDoneInFact());
        // The start time captured in the constructor, not the time of saving.
        cv.put("mdate", workoutStartTime);
        db.insert("tdcomplex", null, cv);
        db.close();
        mBD.close();
    }

    /**
     * Sets the side count that getNextStep uses; only a value of 2 inserts the side switch.
     */
    public void startExerciseCycle(int sides) {
        currentExerciseSides = sides;
        currentStep = Steps.STARTING;
    }

    /**
     * STARTING goes to PREPARE, or straight to DO when the prepare time is 0. DO goes to
     * SWITCH_SIDE for two sides, then to DO_OTHER_SIDE. After working comes REST, or FINISH when
     * the rest time is 0. REST and any other state go to FINISH.
     */
    private Steps getNextStep() {
        if (currentStep == Steps.STARTING && workout.getTimePrepare() == 0)
            return Steps.DO;
        else if (currentStep == Steps.STARTING)
            return Steps.PREPARE;
        else if (currentStep == Steps.PREPARE)
            return Steps.DO;
        else if (currentStep == Steps.DO && currentExerciseSides == 2)
            return Steps.SWITCH_SIDE;
        else if (currentStep == Steps.SWITCH_SIDE)
            return Steps.DO_OTHER_SIDE;
        else if ((currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE) && workout.getTimeRest() == 0)
            return Steps.FINISH;
        else if (currentStep == Steps.DO)
            return Steps.REST;
        else if (currentStep == Steps.DO_OTHER_SIDE)
            return Steps.REST;
        else return Steps.FINISH;
    }

    public void nextStep() {
        currentStep = getNextStep();
        // Wall-clock start of the new step in milliseconds.
        startStepTime = System.currentTimeMillis();
    }

    private int currentExerciseSides = -1;

    /**
     * Seconds for the current step. Both sides use the exercise's own time, and STARTING, NONE and
     * FINISH give 0.
     */
    public int getStepLength() {
        switch (currentStep) {
            case PREPARE:
                return workout.getTimePrepare();
            case DO_OTHER_SIDE:
                return workout.getExerTimes().get(currentExercise);
            case DO:
                return workout.getExerTimes().get(currentExercise);
            case REST:
                return workout.getTimeRest();
            case SWITCH_SIDE:
                return timeSwitchSides;
        }
        return 0;
    }

    /**
     * Full length of the current exercise; any side count other than 1 is timed as two sides plus
     * the switch.
     */
    private int getExerciseTime() {
        return workout.getTimePrepare() +
                (currentExerciseSides == 1 ? workout.getExerTimes().get(currentExercise) : workout.getExerTimes().get(currentExercise) * 2 + timeSwitchSides) +
                workout.getTimeRest();
    }

    /**
     * step is the seconds already spent in the current phase, and each case also subtracts the
     * phases already passed. Example: prepare 10, exercise 30, two sides and rest 5 give 80; in
     * SWITCH_SIDE after 2 seconds it returns 80-10-30-2 = 38.
     */
    public int getExerciseTimeLeft(int step) {
        switch (currentStep) {
            case STARTING:
                return getExerciseTime();
            case PREPARE:
                return getExerciseTime() - step;
            case DO:
                return getExerciseTime() - workout.getTimePrepare() - step;
            case SWITCH_SIDE:
                return getExerciseTime() - workout.getTimePrepare() - workout.getExerTimes().get(currentExercise) - step;
            case DO_OTHER_SIDE:
                return getExerciseTime() - workout.getTimePrepare() - workout.getExerTimes().get(currentExercise) - timeSwitchSides - step;
            case REST:
                return getExerciseTime() - workout.getTimePrepare() - (currentExerciseSides == 1 ? workout.getExerTimes().get(currentExercise) : workout.getExerTimes().get(currentExercise) * 2 + timeSwitchSides) - step;
        }
        return 0;
    }

    public boolean isWorkingNow() {
        return currentStep == Steps.DO || currentStep == Steps.DO_OTHER_SIDE;
    }

    public float getConsumedCalories() {
        return workSeconds * caloryBasis;
    }

    /**
     * The index may pass the last exercise; getCurrentExercise clamps it for readers, and
     * hasNextActivity reports whether a next one exists.
     */
    public void moveToNextExercise() {
        currentExercise++;
    }
}

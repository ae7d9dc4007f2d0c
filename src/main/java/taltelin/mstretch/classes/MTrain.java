/*
 * Holds one stretching workout: its ordered exercise IDs, the per-exercise ready, work and rest
 * seconds, and the number of circles. It also tracks the progress a running session reports
 * through its public fields. The workout can be saved to shared state and restored from it, and it
 * can be turned into an Intent that starts the training screen. Static helpers estimate the total
 * time and calories of any exercise list. When the workout finishes, saveTraining awards
 * achievements, marks the program day done, inserts a history row into tdcomplex and sets the next
 * suggested workout date.
 */
package taltelin.mstretch.classes;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import taltelin.mstretch.SortTrainActivity;
import taltelin.mstretch.Training;
import taltelin.mstretch.classes.ach.AchVerifier;
import taltelin.mstretch.classes.exercise.ExerciseData;
import taltelin.mstretch.db.PDBHelper;
import taltelin.mstretch.helpers.Utils;

public class MTrain {
    Context cont;
    /**
     * Exercise IDs in play order; the constructor copies the caller's list, so later edits to that
     * list do not affect the workout.
     */
    public ArrayList<Integer> lAct;
    public int  periodDo,
            getRearyTime,
            circles,
            restoredTime = 0;
    public boolean trainFinished = false;
    public boolean nullState = false;
    public int restTime,
            currentAct = 0;
    public int ComplexID = -1;
    //Training params//
    public long startTime = 0;
    public int seconds = 0;
    //Foot print
    private String startTimeForFB;
    public float workSeconds = 0;
    private boolean mySort;

    //Calories per working second
    public static final float caloryBasis = 0.18055555f;

    /**
     * The start time is captured here, so it records when the object was created and is later
     * stored as the history row's date.
     */
    public MTrain(Context c, List<Integer> lAc, Integer rTime, Integer doTime, Integer rearyTime, int train_circles, boolean mySort){
        this.circles = train_circles;
        this.cont = c;
        this.lAct = new ArrayList<>(lAc);
        this.restTime = rTime;
        this.periodDo = doTime;
        this.getRearyTime = rearyTime;
        this.mySort = mySort;
        startTimeForFB = Utils.getNowToDb();
    }
    public static String getWdate(Context c){
        return c.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("nextwk", "");
    }
    /**
     * Rebuilds a workout from State. A currentAct past the end of the list is reset to 0 so later
     * indexing into lAct cannot overrun, and State.nullState is called only after every value has
     * been copied.
     */
    public static MTrain RestoreState(Context c){
        State s = new State(c);
        MTrain mt = new MTrain(c, Utils.getListFromString(s.listID), s.restT, s.doT, s.readyT, s.circles, false);
        mt.ComplexID = s.complexID;
        mt.restoredTime = s.totalTime;
        mt.currentAct = s.currentAct;
        // Guards against a saved index that no longer fits a shorter saved list.
        if(mt.currentAct >= mt.lAct.size())  mt.currentAct = 0;
        mt.workSeconds = s.workSeconds;

        State.nullState(c);
        return mt;
    }
    public boolean hasNextActivity(){
        return (currentAct + 1)<lAct.size();
    }
    /**
     * Adds work seconds for every exercise after the current one (two-sided exercises count
     * twice), then one ready-plus-rest gap each, then what is left of the current exercise.
     * Example: two remaining exercises with 1 and 2 sides, periodDo 30, rest 10, ready 5 gives 90
     * + 2*15 = 120, plus exerciseTimeLeft.
     */
    public int getSecondsLeft(int exerciseTimeLeft){
        int seconds = 0, i = currentAct + 1;
        while(i<lAct.size()){
            int sides = ExerciseData.getSides(cont, lAct.get(i));
            seconds += sides * periodDo;
            i++;
        }
        seconds += (lAct.size() - currentAct - 1) * (restTime + getRearyTime);
        seconds += exerciseTimeLeft;
        return seconds;
    }

    public float getConsumedCalories(){
        // Example: 60 working seconds give about 10.83 calories.
        return workSeconds * caloryBasis;
    }
    public String actToStr(){
        return Utils.getStringFromList(lAct, " ");
    }

    static int getAvgHard(Context c, ArrayList<Integer> list) {
        if (list == null || list.size() == 0) return 0;
        int s = 0;
        for (int i = 0; i < list.size(); i++) s += ExerciseData.getHard(c, list.get(i));
        // Integer division, so the average is rounded down.
        return s / list.size();
    }

    public static int getTrainTime(Context c, String lString, int doT, int restT, int readyT, int trainC){
        return getTrainTime(c, Utils.getListFromString(lString), doT, restT, readyT, trainC);
    }
    /**
     * Each two-sided exercise adds one extra work period, while ready and rest are counted once
     * per exercise. Example: 3 exercises, one two-sided, doT 30, restT 10, readyT 5, trainC 2
     * gives 2*(4*30 + 3*15) = 330 seconds.
     */
    static int getTrainTime(Context c, ArrayList<Integer> list, int doT, int restT, int readyT, int trainC){
        if (list == null || list.size() == 0) return 0;
        int x =  0, size = list.size();
        for(int i = 0; i < list.size(); i++)
            if(ExerciseData.getSides(c, list.get(i)) == 2) size++;
        x = trainC * (size * doT + list.size() * (readyT + restT));
        return x;
    }
    /**
     * Counts only work periods, sides included, multiplied by circles and the per-second rate;
     * ready and rest time add no calories.
     */
    static double getTrainCalories(Context c, ArrayList<Integer> list, int doT, int trainC){
        if (list == null || list.size() == 0) return 0;
        int size = list.size();
        for(int i = 0; i < list.size(); i++)
            if(ExerciseData.getSides(c, list.get(i)) == 2) size++;
        return (double) (trainC * size * doT) * caloryBasis;
    }

    /**
     * Rates difficulty 3, 2 or 1 from total time, exercise count and short pauses; the checks run
     * from hardest down, so the first match wins.
     */
    public Integer getHard() {
        int x = getTrainTime(cont, lAct, periodDo, restTime, getRearyTime, circles);
        if(x>15*60 || lAct.size() > 58 || (restTime == 0 && getRearyTime == 0)) return 3;
        if(x>7*60 || lAct.size() > 55 || (restTime <= 5 && getRearyTime <= 5)) return 2;
        return 1;
    }
    /**
     * Custom-sorted workouts open SortTrainActivity with SET_WORKOUT; otherwise Training opens.
     * Both get the same extras.
     */
    public Intent stTrain(){
        Intent i = new Intent(cont, Training.class);
        if(mySort) {
            i = new Intent(cont, SortTrainActivity.class);
            i.putExtra("SET_WORKOUT", true);
        }
        i.putExtra("lact", actToStr());
        i.putExtra("resttime", restTime);
        i.putExtra("perioddo", periodDo);
        i.putExtra("autonext", true);
        i.putExtra("getrtime", getRearyTime);
        i.putExtra("complexid", ComplexID);
        i.putExtra("trainCircles", circles);
        return i;
    }
    /**
     * Covers indexes 0 through currentAct inclusive, so currentAct must be below lAct.size().
     */
    private String getExercisesDoneInFact(){
        ArrayList<Integer> ll = new ArrayList<>();
        for(int i=0; i<=currentAct; i++) ll.add(lAct.get(i));
        return Utils.getStringFromList(ll, " ");
    }
    public void saveTraining(){
        AchVerifier.AchHapenned(cont, 2);
        AchVerifier.setCheckAch9_13(cont, startTimeForFB);
        if(restTime==0) AchVerifier.AchHapenned(cont, 22);
        if(seconds>=60*16) AchVerifier.AchHapenned(cont, 23);
        if(seconds>=20*60) AchVerifier.AchHapenned(cont, 24);
        String exercisesD = getExercisesDoneInFact();
        AchVerifier.setCheckAch15_18(cont, exercisesD);
        int l = Utils.getListFromString(exercisesD).size();
        if(l>=15) AchVerifier.AchHapenned(cont, 25);
        if(l>=19) AchVerifier.AchHapenned(cont, 26);
        // The flags are set before the database write, so callers see the workout as finished even
        // if the insert fails.
        nullState = true;
        trainFinished = true;
        // -1 means the workout is not tied to a program, so no program day is marked done.
        if(ComplexID!=-1) Complex.setCTrainDone(cont, ComplexID);
        //Saving data to DB//
        PDBHelper dbHelper = new PDBHelper(cont);
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("ldoing", seconds);
        // Calories are truncated to whole units for storage.
        cv.put("lcalory", ((int)getConsumedCalories()));
        cv.put("c_id", ComplexID);
        cv.put("actids", exercisesD);
        cv.put("mdate", startTimeForFB);

        // вставляем запись
        database.insert("tdcomplex", null, cv);
        database.close();
        dbHelper.close();
        setNextWDate();
    }

    /**
     * Stores the date two days from now under nextwk, which getWdate reads back.
     */
    private void setNextWDate() {
        Calendar c = Utils.getCalendar("");
        c.add(Calendar.DATE, 2);
        cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("nextwk",  Utils.getDateLine(c, "-")).apply();
    }

    /**
     * The mirror of RestoreState: seconds is saved as totalTime and comes back as restoredTime,
     * and workSeconds is truncated to an int.
     */
    public void saveState() {
        State state = new State(cont);
        state.complexID = ComplexID;
        state.listID = Utils.getStringFromList(lAct, " ");
        state.restT = restTime;
        state.doT = periodDo;
        state.readyT = getRearyTime;
        state.circles = circles;
        state.workSeconds = (int) workSeconds;
        state.totalTime = seconds;
        state.currentAct = currentAct;
        state.saveState();
    }
}

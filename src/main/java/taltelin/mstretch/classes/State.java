/*
 * Saves and restores an in-progress workout in the private SharedPreferences file "myprefs" so it
 * can be resumed later. The constructor loads saved values at once, and the defaults (rest 5, do
 * 30, ready 5, one circle, complexID -1, empty listID) apply when nothing was stored. saveState
 * writes every field and sets the "hasstate" flag, which hasState reads. nullState clears only
 * that flag, so old values stay stored but are no longer offered. showDialog asks whether to
 * resume: one button clears the flag, the other opens Training with a "restoreMe" extra.
 */
package taltelin.mstretch.classes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import taltelin.mstretch.R;
import taltelin.mstretch.Training;

public class State {
    Context context;
    public int workSeconds;
    public int doT;
    public int complexID = -1;
    public String listID = "";
    public int totalTime;
    public int currentAct;
    public int readyT;
    public int restT;
    public int circles;
    /**
     * Unlike the other fields it is private, but it is still saved and restored.
     */
    private int states;

    public State(Context context) {
        this.context = context;
        restoreState();
    }

    public void restoreState() {
        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        restT = sp.getInt("restT", 5);
        doT = sp.getInt("doT", 30);
        readyT = sp.getInt("readyT", 5);
        complexID = sp.getInt("complexID", -1);
        states = sp.getInt("states", 0);
        listID = sp.getString("listID", "");
        totalTime = sp.getInt("totalTime", 0);
        currentAct = sp.getInt("currentAct", 0);
        workSeconds = sp.getInt("workSeconds", 0);
        circles = sp.getInt("circles", 1);
    }

    static Boolean hasState(Context context) {
        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return sp.getBoolean("hasstate", false);
    }

    public void saveState() {
        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("listID", listID);
        editor.putInt("workSeconds", workSeconds);
        editor.putInt("restT", restT);
        editor.putInt("doT", doT);
        editor.putInt("readyT", readyT);
        editor.putInt("states", states);
        editor.putInt("complexID", complexID);
        editor.putInt("totalTime", totalTime);
        editor.putInt("currentAct", currentAct);
        editor.putInt("circles", circles);
        editor.putBoolean("hasstate", true);
        // apply writes in the background, so a read straight after may briefly see the old values
        // in the file, but not in this in-memory instance.
        editor.apply();
    }

    public static void nullState(Context context) {
        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("hasstate", false);
        editor.apply();
    }

    static void showDialog(final Context context) {
        String mes1 = context.getString(R.string.st_title);
        String mes2 = context.getString(R.string.st_sum);
        String no = context.getString(R.string.no);
        String yes = context.getString(R.string.st_ok);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(mes1);
        alertDialogBuilder
                .setMessage(mes2)
                .setPositiveButton(no, (dialog, id) -> {
                    dialog.cancel();
                    State.nullState(context);
                })
                .setNegativeButton(yes, (dialog, which) -> {
                    Intent i = new Intent(context, Training.class);
                    i.putExtra("restoreMe", "true");
                    context.startActivity(i);
                    dialog.dismiss();
                });
        // The dialog can't be dismissed by back or an outside tap, so the user must pick one of
        // the two choices.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }
}

/*
 * Shows one completed training session from history and lets the user delete it. The record id
 * comes from the TRAIN_ID extra set by start. onCreate loads a TrainDone for it and closes at once
 * if it has no data. Otherwise it builds a Workout from the stored exercise ids and fills in the
 * name, day, date, exercise count, calories, duration and the exercise spinner. Deleting asks for
 * confirmation first, then removes the record and closes the screen.
 */
package taltelin.mstretch

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import taltelin.mstretch.classes.DTFormatter
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.TrainDone
import taltelin.mstretch.classes.exercise.ShowSpinner2
import taltelin.mstretch.classes.training.Workout
import taltelin.mstretch.databinding.ActivityViewTrainDoneBinding
import taltelin.mstretch.helpers.Utils

class ViewTrainDone : AppCompatActivity() {
    private lateinit var binding: ActivityViewTrainDoneBinding
    private lateinit var trainDone: TrainDone
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewTrainDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.avtdToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.history)
        val ctx: Context = this
        // -1 is used when the extra is absent; the screen then stays open only if TrainDone
        // reports data for that id.
        trainDone = TrainDone(ctx, intent.extras?.getInt(TRAIN_ID) ?: -1)
        // finish only schedules the close and onCreate returns normally, so the views stay
        // unfilled until the activity goes away.
        if (!trainDone.hasData) finish() else {
            val workout = Workout(ctx, trainDone.actids)
            // Program name and day share one view, split over two lines.
            binding.vtdCompName.text = String.format("%s\n%s", trainDone.complexNameOnly, trainDone.complexDay)
            binding.vtdCompName2.text = DTFormatter.getDMT(trainDone.date)
            // The exercise count comes from the parsed Workout, not from a stored total.
            binding.avtdActNum.text = workout.exerIds.size.toString()
            binding.avtdCalories.text = trainDone.lcalory.toString()
            binding.avtdLength.text = Utils.getTimeWrite(trainDone.ldoing)
            ShowSpinner2.show2(this, binding.vtdSpinner, workout, trainDone.complexNameOnly)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_view_train, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_vtd_delete -> {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setTitle(R.string.trainDelete)
                // The record is removed only through the positive button; cancelling just
                // dismisses the dialog and leaves it untouched.
                builder.setPositiveButton(R.string.delete) { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                    trainDone.delete()
                    finish()
                }
                builder.setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
                builder.show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every close, including after a delete or when there is no data, plays the slide-back
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    companion object {
        /**
         * Extra key shared by start and onCreate, so both sides read and write the same value.
         */
        const val TRAIN_ID = "train_id"

        fun start(activity: Activity, train_id: Int) {
            val intent = Intent(activity, ViewTrainDone::class.java)
            intent.putExtra(TRAIN_ID, train_id)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}

/*
 * Robolectric tests that walk the app's workout screens and the data they write: the exercises
 * list, a program's workout run to its end, picking days and building own programs, and adding a
 * measurement. Activities are driven by taps and by intents handed from one screen to the next,
 * and the tests check the started intents and the SQLite rows, read back through query. Free and
 * Pro users differ by the pro_version_enabled flag that setPro writes, which decides which days,
 * programs and workouts are open. Each test starts on a new application, so the database and
 * preferences begin fresh.
 */
package taltelin.mstretch

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.ComplexAdd
import taltelin.mstretch.classes.exercise.ExerciseData
import taltelin.mstretch.classes.measure.Converter
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.classes.training.MTrain
import taltelin.mstretch.classes.training.MTrain.Steps
import taltelin.mstretch.classes.training.Workout
import taltelin.mstretch.db.PDBHelper
import java.time.Duration

/**
 * Getters, not stored values, so each use fetches the current test's application and looper
 * instead of one kept from an earlier test.
 */
private val app get() = RuntimeEnvironment.getApplication()
private val looper get() = shadowOf(Looper.getMainLooper())

/**
 * Opens the database for each call and returns the first column of the first row as text, such as
 * "1" for a count; no row or a SQL null gives "", and the cursor and database are closed before
 * returning.
 */
private fun query(sql: String): String {
    val db = PDBHelper(app).readableDatabase
    val c = db.rawQuery(sql, null)
    val r = if (c.moveToFirst()) c.getString(0) ?: "" else ""
    c.close(); db.close()
    return r
}

/**
 * apply() updates the in-memory preferences at once, so a check right after sees the new value.
 */
private fun setPro(on: Boolean) =
    app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("pro_version_enabled", on).apply()

// J9, J8: the drawer's Exercises lists 60 exercises, a tap pages through them, picked ones start a custom workout
@RunWith(RobolectricTestRunner::class)
class ExercisesTest {
    @Test
    fun drawerExercisesListsThemOpensOneAndStartsAWorkoutOfThePickedOnes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<NavigationView>(R.id.mainNavView).menu.performIdentifierAction(R.id.nav_exercises, 0)
        looper.idleFor(Duration.ofSeconds(1))
        val list = main.findViewById<ListView>(R.id.stList)
        assertEquals(60, list.adapter.count)

        // A fresh row view for position 4 is passed with position and id 4; the tap starts
        // SwipeViewOfExercises, which gets that intent and opens on the same position.
        list.performItemClick(list.adapter.getView(4, null, list), 4, 4)
        val view = shadowOf(main).nextStartedActivity
        val swipe = Robolectric.buildActivity(SwipeViewOfExercises::class.java, view).setup().get()
        val pager = swipe.findViewById<androidx.viewpager.widget.ViewPager>(R.id.svPager)
        assertEquals(60, pager.adapter!!.count)
        assertEquals(4, pager.currentItem)
        assertEquals(swipe.getString(R.string.evBreathPro), swipe.findViewById<android.widget.TextView>(R.id.aBreathe).text.toString())

        // Rows 1 and 2 are built fresh, yet their checkbox taps still reach the picks that stExer
        // reads; the ids sent, "2 3", are each position plus one here.
        list.adapter.getView(1, null, list).findViewById<View>(R.id.loaChb).performClick()
        list.adapter.getView(2, null, list).findViewById<View>(R.id.loaChb).performClick()
        main.findViewById<View>(R.id.stExer).performClick()
        val start = shadowOf(main).nextStartedActivity
        assertEquals(TrainingStart::class.java.name, start.component!!.className)
        assertEquals("2 3", start.getStringExtra(TrainingStart.EXERCISES))
        main.findViewById<NavigationView>(R.id.mainNavView).menu.performIdentifierAction(R.id.nav_home, 0)
        assertEquals(main.getString(R.string.app_name), main.title.toString())
    }
}

// J7: a program's workout from TrainingStart, stepped through to the completed screen, then J11's entry
// (the app's classes instrumented, so that their System.currentTimeMillis() is the looper's clock)
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["taltelin.mstretch"])
class RunWorkoutTest {
    /**
     * Opens TrainingStart on program 1's active workout (isCOMPLEX true, CID from GetActiveTrain),
     * presses stStart and returns the intent it started.
     */
    private fun trainIntent(): Intent {
        val startIntent = Intent(app, TrainingStart::class.java).putExtra(TrainingStart.isCOMPLEX, true)
            .putExtra(TrainingStart.CID, Complex.GetActiveTrain(app, 1))
        val start = Robolectric.buildActivity(TrainingStart::class.java, startIntent).setup().get()
        start.findViewById<View>(R.id.stStart).performClick()
        return shadowOf(start).nextStartedActivity
    }

    @Test
    fun programWorkoutRunsToCompletedScreenSavesItAndAdvancesTheProgram() {
        val trainIntent = trainIntent()
        assertEquals(Training::class.java.name, trainIntent.component!!.className)

        val training = Robolectric.buildActivity(Training::class.java, trainIntent).setup().get()
        // Fifteen minutes of looper time is enough for the workout's timers to run all 12
        // exercises to the completed screen.
        looper.idleFor(Duration.ofMinutes(15))
        val done = shadowOf(training).nextStartedActivity
        assertEquals(TrainingCompeted::class.java.name, done.component!!.className)
        assertEquals(12, done.getIntExtra(TrainingCompeted.EXERCISES, 0))
        // Finishing writes one done row for program 1, counts workout 1 done once and makes day 2
        // the program's active day.
        assertEquals("1", query("select count(*) from tdcomplex where c_id = 1"))
        assertEquals("1", query("select cdonet from tcomplextrain where _id = 1"))
        assertEquals("2", query("select activetrain from tcomplex where cid = 1"))

        val completed = Robolectric.buildActivity(TrainingCompeted::class.java, done).setup().get()
        completed.findViewById<View>(R.id.atdL4).performClick()
        assertEquals(AddMeasure::class.java.name, shadowOf(completed).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingDuringTheStartCountdownHoldsTheWorkoutUntilTheUserIsBack() {
        // Two seconds into the start countdown the user leaves for ten; the pause control stays
        // hidden while away and shows within six seconds of coming back, so the countdown runs
        // only while the screen is resumed.
        val training = Robolectric.buildActivity(Training::class.java, trainIntent()).setup()
        val pause = training.get().findViewById<View>(R.id.tPause)
        looper.idleFor(Duration.ofSeconds(2))
        training.pause().stop()
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(View.GONE, pause.visibility) // not begun while away
        training.restart().start().resume()
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(View.VISIBLE, pause.visibility)
    }

    @Test
    fun stepsOfAWorkoutWithTwoCirclesSidesAndRest() {
        // exercise 1 has two sides, exercise 2 one
        val mt = MTrain(app, -1, Workout(app, 5, 20, 10, 2, "1 2"))
        assertEquals(4, mt.workout.exercisesCount)
        assertEquals(2, mt.normalExercisesCount)
        // Starts the current exercise with its number of sides and steps until FINISH, recording
        // each step and its length; FINISH has length 0.
        fun cycle(): List<Pair<Steps, Int>> {
            mt.startExerciseCycle(ExerciseData.getSides(app, mt.workout.exerIds[mt.currentExercise]))
            val steps = ArrayList<Pair<Steps, Int>>()
            do { mt.nextStep(); steps.add(mt.currentStep to mt.stepLength) } while (mt.currentStep != Steps.FINISH)
            return steps
        }
        // A two-sided exercise adds SWITCH_SIDE, as long as prepare, and DO_OTHER_SIDE, as long as
        // DO; rest follows every exercise, the last included, and the order 1, 2 repeats per
        // circle.
        val twoSides = listOf(Steps.PREPARE to 5, Steps.DO to 20, Steps.SWITCH_SIDE to 5, Steps.DO_OTHER_SIDE to 20, Steps.REST to 10, Steps.FINISH to 0)
        val oneSide = listOf(Steps.PREPARE to 5, Steps.DO to 20, Steps.REST to 10, Steps.FINISH to 0)
        val seen = ArrayList<List<Pair<Steps, Int>>>()
        while (true) {
            seen.add(cycle())
            if (!mt.hasNextActivity()) break
            mt.moveToNextExercise()
        }
        assertEquals(listOf(twoSides, oneSide, twoSides, oneSide), seen)

        // With zero prepare and zero rest those steps are skipped, leaving DO then FINISH.
        val noPrepareNoRest = MTrain(app, -1, Workout(app, 0, 20, 0, 1, "2"))
        noPrepareNoRest.startExerciseCycle(1)
        noPrepareNoRest.nextStep(); assertEquals(Steps.DO, noPrepareNoRest.currentStep)
        noPrepareNoRest.nextStep(); assertEquals(Steps.FINISH, noPrepareNoRest.currentStep)
    }

    @Test
    fun aDoneDayAdvancesTheProgramButNotIntoADayLockedForFreeUsers() {
        // Finishing day 3 makes day 4 active. For a free user, finishing day 14 makes day 14
        // itself active, not 15; with Pro the same call moves on to 15.
        Complex.setCTrainDone(app, 3)
        assertEquals("4", query("select activetrain from tcomplex where cid = 1"))
        Complex.setCTrainDone(app, 14) // day 15 of program 1 is Pro-only
        assertEquals("14", query("select activetrain from tcomplex where cid = 1"))
        setPro(true)
        Complex.setCTrainDone(app, 14)
        assertEquals("15", query("select activetrain from tcomplex where cid = 1"))
    }

    @Test
    fun workoutsLockedForFreeUsers() {
        // Of workouts 1 to 70 a free user gets 1-14, 22-28 and 57-70, so 15 is the first locked
        // one; Pro locks none.
        val free = (1..70).filter { !Money.isWorkoutLocked(false, it) }
        assertEquals((1..14) + (22..28) + (57..70), free)
        assertTrue((1..70).none { Money.isWorkoutLocked(true, it) })
    }
}

// J5, J6: viewing a program and picking a day; own programs and their workouts
@RunWith(RobolectricTestRunner::class)
class ProgramsTest {
    private fun viewComplex(cid: Int) =
        Robolectric.buildActivity(ViewComplex::class.java, Intent(app, ViewComplex::class.java).putExtra("CID", cid))
            .setup().visible().get()

    @Test
    fun aDayPickedInViewComplexBecomesActiveALockedOneDoesNot() {
        // Program 1 shows 21 day tiles; tapping position 2 makes day 3 active, while tapping day
        // 16 leaves day 3 active and starts Money2 instead.
        val vc = viewComplex(1)
        val grid = vc.findViewById<GridView>(R.id.avcGrid)
        assertEquals(21, grid.adapter.count)
        grid.performItemClick(null, 2, 0)
        assertEquals("3", query("select activetrain from tcomplex where cid = 1"))
        grid.performItemClick(null, 15, 0) // day 16 is Pro-only
        assertEquals("3", query("select activetrain from tcomplex where cid = 1"))
        assertEquals(Money2::class.java.name, shadowOf(vc).nextStartedActivity.component!!.className)
    }

    @Test
    fun aProgramCreatedGetsAWorkoutOfThePickedExercises() {
        val vc = viewComplex(1)
        ComplexAdd.CreateNewProgram(vc) {}
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.dapet1).setText("Mine")
        dialog.findViewById<View>(R.id.dapeok).performClick()
        val cid = query("select cid from tcomplex where name = 'Mine'").toInt()
        val opened = shadowOf(vc).nextStartedActivity
        assertEquals(cid, opened.getIntExtra("CID", 0))

        val mine = Robolectric.buildActivity(ViewComplex::class.java, opened).setup().get()
        // The new program has no workout yet, so its empty notice shows; avcNew leads to
        // TrainingSort, whose done item is hidden with nothing picked.
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.vcNoTrain).visibility)
        mine.findViewById<View>(R.id.avcNew).performClick()
        val sort = Robolectric.buildActivity(TrainingSort::class.java, shadowOf(mine).nextStartedActivity).setup().visible().get()
        assertFalse(sort.findViewById<androidx.appcompat.widget.Toolbar>(R.id.asoToolbar).menu.findItem(R.id.menu_doneclick).isVisible)
        val list = sort.findViewById<RecyclerView>(R.id.astRList)
        // Picking rows 0 and 2 and pressing astButton stores act_ids "1:30 3:30", each exercise
        // id, a colon and 30, space-separated; the editor started next gets the new workout's _id.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ltsChecked).performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ltsChecked).performClick()
        sort.findViewById<View>(R.id.astButton).performClick()
        assertEquals("1:30 3:30", query("select act_ids from tcomplextrain where ccid = $cid"))
        val edit = shadowOf(sort).nextStartedActivity
        assertEquals(TrainingStart::class.java.name, edit.component!!.className)
        assertEquals(query("select _id from tcomplextrain where ccid = $cid").toInt(), edit.getIntExtra(TrainingStart.CID, 0))

        val editor = Robolectric.buildActivity(TrainingStart::class.java, edit).setup().get()
        // stDoPlus raises every length by 5, so saving gives "1:35 3:35".
        editor.findViewById<View>(R.id.stDoPlus).performClick()
        editor.findViewById<View>(R.id.stStart).performClick() // "Save" in edit mode
        assertEquals("1:35 3:35", query("select act_ids from tcomplextrain where ccid = $cid"))
        val days = Robolectric.buildActivity(ViewComplex::class.java, opened).setup().get()
        val grid = days.findViewById<GridView>(R.id.avcGrid)
        // The listener is called directly with no view; the last tile, one past the workouts,
        // opens TrainingSort to add one.
        grid.onItemLongClickListener.onItemLongClick(grid, null, grid.adapter.count - 1, 0) // the "add workout" tile
        assertEquals(TrainingSort::class.java.name, shadowOf(days).nextStartedActivity.component!!.className)
    }

    @Test
    fun freeUsersGetOneOwnProgramOfFourWorkouts() {
        val vc = viewComplex(1)
        val db = PDBHelper(app).writableDatabase
        // Hand-inserts own program 4 with four workouts: checkProOk2 allows it and program 1 for a
        // free user, and a fifth workout makes it refuse program 4.
        db.execSQL("insert into tcomplex (cid, name, activetrain, deleted) values (4, 'Own', -1, 0)")
        for (i in 1..4) db.execSQL("insert into tcomplextrain (ccid, cday, act_ids) values (4, $i, '1')")
        db.close()
        assertTrue(ComplexAdd.checkProOk2(vc, 4))
        assertTrue(ComplexAdd.checkProOk2(vc, 1))
        PDBHelper(app).writableDatabase.apply { execSQL("insert into tcomplextrain (ccid, cday, act_ids) values (4, 5, '1')"); close() }
        assertFalse(ComplexAdd.checkProOk2(vc, 4))

        // reset() clears the recorded dialogs, so the null below means no dialog opened: with
        // program 4 present, a free user is sent to Money2 instead.
        ShadowDialog.reset()
        ComplexAdd.CreateNewProgram(vc) {}
        assertEquals(null, ShadowDialog.getLatestDialog()) // a second own program is Pro-only
        assertEquals(Money2::class.java.name, shadowOf(vc).nextStartedActivity.component!!.className)

        // With Pro the five-workout program passes and a new program's dialog shows.
        setPro(true)
        assertTrue(ComplexAdd.checkProOk2(vc, 4))
        ComplexAdd.CreateNewProgram(vc) {}
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}

// J11 (adding): a measurement saved in metric and read back in imperial
@RunWith(RobolectricTestRunner::class)
class AddMeasureTest {
    @Test
    fun aMeasurementSavedInKgAndCmReadsBackInLbAndIn() {
        val add = Robolectric.buildActivity(AddMeasure::class.java, Intent(app, AddMeasure::class.java)).setup().visible().get()
        // Weight pickers set to 70 and 5 are saved as 70.5, the talia picker as 28, and saving
        // from the menu finishes the screen.
        add.findViewById<View>(R.id.amWeight).performClick()
        var sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<com.shawnlin.numberpicker.NumberPicker>(R.id.wNum1).value = 70
        sheet.findViewById<com.shawnlin.numberpicker.NumberPicker>(R.id.wNum2).value = 5
        sheet.findViewById<View>(R.id.wSet).performClick()
        add.findViewById<View>(R.id.amTalia).performClick()
        sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<com.shawnlin.numberpicker.NumberPicker>(R.id.smNum).value = 28
        sheet.findViewById<View>(R.id.smSet).performClick()
        shadowOf(add).clickMenuItem(R.id.menu_measure_save)
        assertTrue(add.isFinishing)
        assertEquals("70.5", query("select weight from tmeasures"))
        assertEquals("28", query("select talia from tmeasures"))

        // Reopened by MEASURE_ID with unit false, the stored values show converted: 70.5 × 2.2046
        // = 155.4 lb, and 28 / 2.54 = 11.02 shows as 11 in.
        app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("unit", false).apply()
        val id = query("select _id from tmeasures").toInt()
        val view = Robolectric.buildActivity(AddMeasure::class.java,
            Intent(app, AddMeasure::class.java).putExtra(AddMeasure.MEASURE_ID, id)).setup().get()
        assertEquals("155.4 lb", view.findViewById<android.widget.TextView>(R.id.amWeight).text.toString())
        assertEquals("11 in", view.findViewById<android.widget.TextView>(R.id.amTalia).text.toString())
    }

    @Test
    fun converterUnits() {
        // 70 cm gives 27 in although 70 / 2.54 is 27.56, so inches are cut down, not rounded; 27
        // in gives 71 cm, not 68.58.
        assertEquals(27, Converter.getLength(false, 70))
        assertEquals(71, Converter.getCM(false, 27)) // inches back to cm round-trip to the same inches
        assertEquals(27, Converter.getLength(false, Converter.getCM(false, 27)))
        // With true, lengths pass through unchanged, and 0 stays 0 with false.
        assertEquals(70, Converter.getCM(true, 70))
        assertEquals(0, Converter.getCM(false, 0))
        // getValWe gives "" for 0 when its second argument is true; otherwise weights print with
        // one decimal, 70 as "70.0" or, with false in the constructor, 70 × 2.2046 = 154.3.
        assertEquals("", Converter(app, true).getValWe(0f, true))
        assertEquals("70.0", Converter(app, true).getValWe(70f, false))
        assertEquals("154.3", Converter(app, false).getValWe(70f, false))
    }
}

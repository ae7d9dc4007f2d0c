/*
 * Drives the home screen and the screens it opens through Robolectric, against the app's own
 * database and shared preferences. File-level helpers seed rows with raw SQL and build
 * MainActivity with its card list laid out. Other helpers reach into the calendar view's private
 * fields by reflection to read its decorators and to fire its date listener. HomeTest follows user
 * paths from the home to the done-workout view, the program screens, breathing info and the
 * history lists, and checks the rows and intent extras each step leaves. HomeRulesTest checks the
 * rules behind those screens: weekly goal limits, planned days and when the finished-program bar
 * shows.
 */
package taltelin.mstretch

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.MainSliderClass
import taltelin.mstretch.classes.measure.Measure
import taltelin.mstretch.databinding.DialogUnitWeightBinding
import taltelin.mstretch.db.PDBHelper
import taltelin.mstretch.helpers.DialogWorkoutsWeek
import taltelin.mstretch.helpers.ManiCalendarDecorator
import taltelin.mstretch.helpers.Utils

/**
 * A getter rather than a stored value, so each use returns the application of the test that is
 * running, since Robolectric builds a new one for every test.
 */
private val app get() = RuntimeEnvironment.getApplication()

/**
 * Opens a writable database through PDBHelper, runs the statements in the given order and closes
 * it. Seeding must happen before home() builds the activity, because the screens read the rows
 * while they are set up.
 */
private fun sql(vararg lines: String) {
    val db = PDBHelper(app).writableDatabase
    lines.forEach { db.execSQL(it) }
    db.close()
}

/**
 * Inserts one done workout of program 1, timed daysAgo days before now and formatted by
 * Utils.getDateLine with "--"; for example, doneWorkout(1) stores yesterday. The actids value
 * holds two space-separated entries, and the history test expects ViewTrainDone to show 2 for such
 * a row.
 */
private fun doneWorkout(daysAgo: Int) {
    val date = Utils.getCalendarTime("")
    date.add(Calendar.DATE, -daysAgo)
    sql("insert into tdcomplex (ldoing, lcalory, c_id, mdate, actids) values (600, 50, 1, '${Utils.getDateLine(date, "--")}', '20:30 10:30')")
}

/**
 * Builds and fully sets up MainActivity, then idles the main looper so that work posted during
 * setup runs before the test looks at any view.
 */
private fun home(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val cards = main.findViewById<RecyclerView>(R.id.fmRV) // tall enough for every card of the home
    // The list is measured and laid out by hand at a fixed 1080 px width so that RecyclerView
    // places and binds its item views before the tests search them for cards and buttons.
    cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY))
    cards.layout(0, 0, 1080, 50000)
    return main
}

/**
 * Shifts the calendar from Utils.getCalendar("") by whole days and wraps it as a CalendarDay:
 * day(0) is today and day(2) is the day after tomorrow.
 */
private fun day(daysFromToday: Int): CalendarDay {
    val date = Utils.getCalendar("")
    date.add(Calendar.DATE, daysFromToday)
    return CalendarDay.from(date)
}

// the home calendar's done-days and planned-days decorators, and a click on a day
private fun decorators(main: MainActivity): List<ManiCalendarDecorator> {
    val calendar = main.findViewById<MaterialCalendarView>(R.id.fhCal)
    // MaterialCalendarView keeps its decorators in a private field, so it is read by reflection.
    // Only ManiCalendarDecorator entries are kept, and the last two are taken: the tests treat
    // index 0 as the done days and index 1 as the planned days, so they depend on the order in
    // which the home adds them.
    val field = MaterialCalendarView::class.java.getDeclaredField("dayViewDecorators").apply { isAccessible = true }
    return (field.get(calendar) as List<*>).filterIsInstance<ManiCalendarDecorator>().takeLast(2)
}

private fun clickDay(main: MainActivity, day: CalendarDay) {
    val calendar = main.findViewById<MaterialCalendarView>(R.id.fhCal)
    // Calls the calendar's private date listener directly with selected set to true, as a tap on
    // that day would. The activity it starts is then read from the shadow.
    val field = MaterialCalendarView::class.java.getDeclaredField("listener").apply { isAccessible = true }
    (field.get(calendar) as OnDateSelectedListener).onDateSelected(calendar, day, true)
}

/**
 * Each test seeds only the rows it needs and then walks the screens as a user would, checking the
 * intents the screens start and what the database holds afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun homeShowsTheWeeksWorkoutsTheDoneDayAndTheLatestMeasurement() {
        // A workout done today sets the week's counter to 1 of the goal 3, the default that
        // HomeRulesTest reads, and should mark today in the done-days decorator.
        doneWorkout(0)
        sql("insert into tmeasures (weight, mdate, talia, gryd, bedra) values ('60.0', '2026-01-01 10:00:00', '70', '90', '95')")
        val main = home()
        assertEquals("1/3", main.findViewById<TextView>(R.id.fhWorkoutsWeek).text.toString())
        assertTrue(main.findViewById<TextView>(R.id.mvGoalWeight).text.startsWith("70"))
        assertTrue(decorators(main)[0].shouldDecorate(day(0)))
        // Clicking a done day opens ViewTrainDone for that row; it is the first row of an empty
        // table, so its id is 1.
        clickDay(main, day(0))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ViewTrainDone::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra(ViewTrainDone.TRAIN_ID, -1))
    }

    @Test
    fun carouselOpensTheProgramAndStartsTheActiveProgramsNextDay() {
        val main = home()
        // The carousel's first card belongs to program 1, as the CID extras below show. ms1View
        // opens the program and ms1Start starts its training.
        val card = main.findViewById<RecyclerView>(R.id.fhPrograms).findViewHolderForAdapterPosition(0)!!.itemView
        card.findViewById<View>(R.id.ms1View).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so the second read sees
        // only the intent started by the start button.
        var next = shadowOf(main).nextStartedActivity
        assertEquals(ViewComplex::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("CID", -1))
        card.findViewById<View>(R.id.ms1Start).performClick()
        next = shadowOf(main).nextStartedActivity
        assertEquals(TrainingStart::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra(TrainingStart.CID, -1))
    }

    @Test
    fun breathingCardOpensBreathInfo() {
        val main = home()
        main.findViewById<View>(R.id.fhBreathing).performClick()
        val next = shadowOf(main).nextStartedActivity
        // The intent is turned into a real BreathInfo activity, and its title proves which screen
        // was opened.
        val breath = Robolectric.buildActivity(BreathInfo::class.java, next).setup().get()
        assertEquals(breath.getString(R.string.breathInfoLabel), breath.title)
    }

    /**
     * Opens History the way the drawer does: the nav_history menu action runs on the home, History
     * is built from the intent that action starts, and the looper is idled so the lists fill.
     */
    private fun historyFromTheDrawer(): History {
        val main = home()
        main.findViewById<NavigationView>(R.id.mainNavView).menu.performIdentifierAction(R.id.nav_history, 0)
        val history = Robolectric.buildActivity(History::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return history
    }

    /**
     * performItemClick needs a row view, so the adapter builds the view of position 0 with no
     * recycled view. The click then reaches the list's item listener with that row's id.
     */
    private fun clickRow(list: ListView) = list.performItemClick(list.adapter.getView(0, null, list), 0, list.adapter.getItemId(0))

    @Test
    fun historyListsADoneWorkoutThatIsViewedAndDeleted() {
        doneWorkout(1)
        val history = historyFromTheDrawer()
        val list = history.findViewById<ListView>(R.id.fslList)
        assertEquals(1, list.adapter.count)
        clickRow(list)
        val done = Robolectric.buildActivity(ViewTrainDone::class.java, shadowOf(history).nextStartedActivity).setup().get()
        // The act count shows 2, one for each entry in the seeded actids string.
        assertEquals("2", done.findViewById<TextView>(R.id.avtdActNum).text.toString())
        // Delete asks for confirmation first; the positive button confirms it, and idling lets the
        // deletion finish before the activity state and the table are checked.
        shadowOf(done).clickMenuItem(R.id.menu_vtd_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done.isFinishing)
        val db = PDBHelper(app).readableDatabase
        db.rawQuery("select count(*) from tdcomplex", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        db.close()
    }

    @Test
    fun measurementOpenedFromTheListIsEdited() {
        sql("insert into tmeasures (weight, mdate, talia, gryd, bedra) values ('60.0', '2026-01-01 10:00:00', '', '', '')")
        val history = historyFromTheDrawer()
        // The measurement list is on the pager's second page; idling lets that page be created
        // before its list is read.
        history.findViewById<androidx.viewpager.widget.ViewPager>(R.id.ahiVP).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        clickRow(history.findViewById(R.id.fwlList))
        val next = shadowOf(history).nextStartedActivity
        val measure = Robolectric.buildActivity(AddMeasure::class.java, next).setup().get()
        measure.findViewById<View>(R.id.amWeight).performClick()
        // The weight dialog offers no direct handle, so its binding is built from the parent of
        // its wSet button. Setting wNum1 to 65 and pressing wSet fills the field, and the save
        // then writes row 1, which Measure reads back.
        val dialog = DialogUnitWeightBinding.bind(ShadowDialog.getLatestDialog().findViewById<View>(R.id.wSet).parent as View)
        dialog.wNum1.value = 65
        dialog.wSet.performClick()
        shadowOf(measure).clickMenuItem(R.id.menu_measure_save)
        assertEquals(65f, Measure(app, 1).weight, 0.01f)
    }
}

/**
 * Checks the rules behind the home rather than its navigation, reading the results through the
 * app's own classes and preferences.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    /**
     * The "myprefs" file read by the app code under test; the tests here write keys to it directly
     * to switch the active program and the Pro flag.
     */
    private val prefs = app.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    @Test
    fun weeklyGoalStaysBetweenOneAndSeven() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var saved = 0
        // Each call opens a fresh DialogWorkoutsWeek, presses the given button clicks times and
        // saves; the callback counts the saves.
        fun dialog(clicks: Int, id: Int) {
            DialogWorkoutsWeek(activity) { saved++ }
            val root = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content)
            repeat(clicks) { root.findViewById<View>(id).performClick() }
            root.findViewById<View>(R.id.dwwSave).performClick()
        }
        // From the default 3, five minus presses would reach -2 but stop at 1, and ten plus
        // presses from 1 would reach 11 but stop at 7.
        assertEquals(3, DialogWorkoutsWeek.getWorkoutsWeek(activity))
        dialog(5, R.id.dwwMinus)
        assertEquals(1, DialogWorkoutsWeek.getWorkoutsWeek(activity))
        dialog(10, R.id.dwwPlus)
        assertEquals(7, DialogWorkoutsWeek.getWorkoutsWeek(activity))
        assertEquals(2, saved)
    }

    @Test
    fun plannedDaysComeEveryOtherDayAfterTheLastDoneOne() {
        var planned = decorators(home())[1] // nothing done: today, then every other day
        assertTrue(planned.shouldDecorate(day(0)) && planned.shouldDecorate(day(2)) && !planned.shouldDecorate(day(1)))
        doneWorkout(0) // done today: the day after tomorrow next
        // A new home is built because decorators are read from the activity built after the done
        // row was inserted.
        val main = home()
        planned = decorators(main)[1]
        assertTrue(!planned.shouldDecorate(day(0)) && !planned.shouldDecorate(day(1)) && planned.shouldDecorate(day(2)))
        clickDay(main, day(4)) // the second planned day starts the workout after the next one
        assertEquals(2, shadowOf(main).nextStartedActivity.getIntExtra(TrainingStart.CID, -1))
    }

    @Test
    fun freeProgramFinishedBarAfterTheLastFreeDayUntilRepeatedOrPro() {
        // Marks every day of program 1 with _id below 14 as done and makes day 14 active, leaving
        // one free day. The number 14 matches what Money.getFreeWorkoutsCount returns in ProTest.
        sql("update tcomplextrain set cdonet = 1 where ccid = 1 and _id < 14", "update tcomplex set activetrain = 14 where cid = 1")
        assertFalse(MainSliderClass(app).needShowProBar) // the last free day is not done yet
        sql("update tcomplextrain set cdonet = 1 where _id = 14")
        assertTrue(MainSliderClass(app).needShowProBar)
        // A new MainSliderClass is made for each check so that it reads the preferences and the
        // tables as they are at that moment.
        prefs.edit().putInt("activecomplex", 2).apply()
        assertFalse(MainSliderClass(app).needShowProBar) // another program is active
        prefs.edit().putInt("activecomplex", 1).putBoolean("pro_version_enabled", true).apply()
        assertFalse(MainSliderClass(app).needShowProBar)
        prefs.edit().putBoolean("pro_version_enabled", false).apply()
        // Repeating the program makes the bar go away even though Pro is off again.
        Complex.repeatProgram(app, 1)
        assertFalse(MainSliderClass(app).needShowProBar)
    }
}

/*
 * Robolectric tests of the screens reached from the main drawer: statistics, achievements,
 * reminders and advice. A test usually writes rows with sql or prefs first, then starts
 * MainActivity, often through mainWith, so the screen builds from that data. It then checks views,
 * rows read back with query, scheduled alarms, posted notifications or prefs. sql and query each
 * open and close their own PDBHelper connection, so a test can write between screen actions.
 */
package taltelin.mstretch

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import taltelin.mstretch.classes.AdviceManager
import taltelin.mstretch.classes.ach.Ach
import taltelin.mstretch.classes.ach.AchVerifier
import taltelin.mstretch.classes.notif.NorificationsSetter
import taltelin.mstretch.db.PDBHelper
import taltelin.mstretch.helpers.Utils
import java.util.Calendar

/**
 * A getter rather than a stored value, because Robolectric makes a new application for each test
 * and a value kept from an earlier test would point at an old one.
 */
private val app get() = RuntimeEnvironment.getApplication()

/**
 * Runs the tasks already due on the paused main looper without moving its clock, so delayed ones
 * stay queued.
 */
private fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The main screen from its start, with a drawer item clicked. */
private fun mainWith(item: Int): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Invokes the drawer item as a tap would, without opening the drawer; idle then lets the
    // resulting fragment change or activity start happen before the caller asserts.
    main.findViewById<NavigationView>(R.id.mainNavView).menu.performIdentifierAction(item, 0)
    idle()
    return main
}

/**
 * Statements run in the order given on one writable connection, which use closes afterwards.
 */
private fun sql(vararg lines: String) = PDBHelper(app).writableDatabase.use { db -> lines.forEach { db.execSQL(it) } }

/**
 * The first column of every row as a string, in cursor order; no rows gives an empty list.
 */
private fun query(sql: String): List<String> = PDBHelper(app).readableDatabase.use { db ->
    db.rawQuery(sql, null).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
}

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    private fun points(chart: LineChart) = chart.data.getDataSetByIndex(0).entryCount

    @Test
    fun totalsAndChartsShowTheDoneWorkoutsAndTheMeasurements() {
        // Workout times 600, 300, 125 and 0 s sum to 1025 s, 17 min 5 s, the 00:17:05 total, so
        // the 125 s row with c_id -1 counts like the rest. The 0 s day gets no point on the time
        // chart, which keeps two days, while the calorie chart keeps all three days.
        sql("insert into tdcomplex (ldoing, lcalory, c_id, mdate) values (600, 40, 1, '2026-12-01 10:00:00')",
            "insert into tdcomplex (ldoing, lcalory, c_id, mdate) values (300, 20, 1, '2026-12-01 18:00:00')",
            "insert into tdcomplex (ldoing, lcalory, c_id, mdate) values (125, 10, -1, '2026-12-03 09:00:00')",
            "insert into tdcomplex (ldoing, lcalory, c_id, mdate) values (0, 0, 1, '2026-12-04 09:00:00')",
            "insert into tmeasures (weight, talia, bedra, gryd, mdate) values ('60.5', '', '', '', '2026-12-01')")
        val main = mainWith(R.id.nav_stat)
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
        assertEquals("3", text(R.id.fsT1Data))
        assertEquals("00:17:05", text(R.id.fsT2Data))
        assertEquals("1", text(R.id.fsT3Data))
        assertEquals(2, points(main.findViewById(R.id.stChart1))) // a point a day with workout time
        assertEquals(3, points(main.findViewById(R.id.stChart2))) // calories, each day
        assertEquals(1, points(main.findViewById(R.id.stChart3)))
        assertEquals(View.GONE, main.findViewById<View>(R.id.stChart4).visibility) // no waist yet
        assertEquals(View.GONE, main.findViewById<View>(R.id.fssAdsL).visibility)
    }

    @Test
    fun theChipsSwitchTheBodySizeChartAndASizeWithNoDataSaysSo() {
        // talia 70 and 68 give the two points shown first; bedra is empty in both rows, so the
        // hips chip swaps in the no-data text, and gryd 30 and 25 bring back two points.
        sql("insert into tmeasures (weight, talia, bedra, gryd, mdate) values ('', '70', '', '30', '2026-12-01')",
            "insert into tmeasures (weight, talia, bedra, gryd, mdate) values ('', '68', '', '25', '2026-12-08')")
        val main = mainWith(R.id.nav_stat)
        val chart = main.findViewById<LineChart>(R.id.stChart4)
        val noData = main.findViewById<LinearLayout>(R.id.stChart4LL)
        assertEquals(2, points(chart))
        main.findViewById<View>(R.id.stChartsLeanForwardChipGroup2).performClick() // hips: none
        assertEquals(View.GONE, chart.visibility)
        assertEquals(View.VISIBLE, noData.visibility)
        assertEquals(main.getString(R.string.fwlND), (noData.getChildAt(0) as TextView).text)
        main.findViewById<View>(R.id.stChartsLeanForwardChipGroup3).performClick() // splits
        assertEquals(View.VISIBLE, chart.visibility)
        assertEquals(View.GONE, noData.visibility)
        assertEquals(2, points(chart))
        assertEquals(View.GONE, main.findViewById<View>(R.id.stChart3).visibility) // no weight
    }
}

@RunWith(RobolectricTestRunner::class)
class AchievementsTest {
    @Test
    fun theEventsAchievementsAreCompletedAndCountedWhenTheAchievementsOpen() {
        AchVerifier.AchHapenned(app, 3) // first measurement
        AchVerifier.AchHapenned(app, 32) // waist measured
        // The drawer item starts a separate activity, so its started intent is taken and built
        // into Achievements here.
        val intent = shadowOf(mainWith(R.id.nav_ach)).nextStartedActivity
        assertEquals(Achievements::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(Achievements::class.java, intent).setup().get().findViewById<ListView>(R.id.aList)
        // The query runs after the Achievements screen is built, so it also sees what that start
        // wrote; a row counts as done when its mdate is not empty.
        assertEquals(listOf("3", "32"), query("select aid from tach where mdate != '' order by aid"))
        fun progress(row: Int) = list.adapter.getView(row, null, list).findViewById<TextView>(R.id.loaCatProgress).text
        // Row 0 holds achievement 3, one done out of four in its category; row 6 holds 32, one out
        // of ten.
        assertEquals("1/4", progress(0))
        assertEquals("1/10", progress(6)) // the list shows the body sizes' ones in this category
        // Each row view is built fresh from the adapter; its lachL3 cell opens the dialog for
        // achievement 3, shown there as completed.
        list.adapter.getView(0, null, list).findViewById<View>(R.id.lachL3).performClick() // achievement 3
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(Ach.getName(app, 3), dialog.findViewById<TextView>(R.id.davName).text)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.davCompleted).visibility)
    }

    @Test
    fun anAchievementCompletesOnceWhenItsThresholdIsReached() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 49*60+59 = 2999 s, one second short of 50 minutes; the rows fall on the first, second
        // and fourth days, so the longest run is two days.
        sql("insert into tdcomplex (ldoing, mdate) values (${49 * 60 + 59}, '2026-12-01 10:00:00')",
            "insert into tdcomplex (ldoing, mdate) values (0, '2026-12-02 10:00:00')",
            "insert into tdcomplex (ldoing, mdate) values (0, '2026-12-04 10:00:00')")
        var done = AchVerifier.verifyGet(main)
        assertFalse(27 in done) // 49 minutes
        assertFalse(5 in done) // 2 days in a row
        // One second on the third day makes 3000 s, 50 minutes, and joins four days in a row, so
        // rows with 0 s still count as workout days for the run.
        sql("insert into tdcomplex (ldoing, mdate) values (1, '2026-12-03 10:00:00')")
        done = AchVerifier.verifyGet(main)
        assertTrue(27 in done) // 50 minutes
        assertTrue(5 in done) // 4 days in a row: 3 reached, 7 not
        assertFalse(6 in done)
        // A third check with nothing new returns nothing: each achievement completes only once.
        assertEquals(emptyList<Int>(), AchVerifier.verifyGet(main))
    }
}

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    /**
     * Alarms set through the given context's AlarmManager, as the shadow records them.
     */
    private fun alarms(context: Context) = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Alarms are told apart by the request code of their PendingIntent.
     */
    private fun code(alarm: ScheduledAlarm) = shadowOf(alarm.operation).requestCode
    private fun at(alarm: ScheduledAlarm) = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes icon_new as a device does
    fun aReminderAddedInItsDialogIsSavedAndItsAlarmPostsANotificationThatOpensTheApp() {
        // Notifications start off so the app is expected to ask for POST_NOTIFICATIONS, and are
        // turned on again before the alarm fires.
        notifications.setNotificationsEnabled(false)
        val main = mainWith(R.id.nav_notif)
        main.findViewById<View>(R.id.fab).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dnName).setText("Splits time")
        dialog.findViewById<View>(R.id.dnSet).performClick()
        idle()
        assertEquals(listOf("Splits time"), query("select name from tnotif"))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.fnlList).visibility)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        // The request code is 1992 plus the reminder's _id times 100, so _id 1 gives 2092; the
        // alarm repeats every day.
        val alarm = alarms(main).single { code(it) == 1992 + query("select _id from tnotif")[0].toInt() * 100 }
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)

        notifications.setNotificationsEnabled(true)
        // Sending the PendingIntent does what AlarmManager would at the trigger time; idle lets
        // the receiver post before the checks.
        alarm.operation!!.send()
        idle()
        val posted = notifications.allNotifications.single()
        assertEquals("Splits time", shadowOf(posted).contentText)
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
        assertNotNull(posted.getLargeIcon()) // icon_new, decoded as a bitmap
    }

    @Test
    fun theOlderReceiverPostsItsReminderOnAChannel() {
        // The broadcast reaches Reciever directly with extra 1993, with no alarm; the posted
        // notification's channel must be one the manager knows.
        app.sendBroadcast(Intent(app, taltelin.mstretch.helpers.Reciever::class.java).putExtra("extra", 1993))
        idle()
        val channel = notifications.allNotifications.single().channelId
        assertTrue(app.getSystemService(NotificationManager::class.java).notificationChannels.any { it.id == channel })
    }

    @Test
    fun aWeekdaysReminderHasAnAlarmOnEachChosenDayOfTheComingWeek() {
        // dof '135' with repeatType 2 asks for Monday, Wednesday and Friday at 07:30; for _id 1
        // the codes 2092 to 2098 (1992 + 100, plus up to 6) hold this reminder's weekday alarms.
        sql("insert into tnotif (name, mtime, dof, repeatType) values ('Stretch', '2026-12-01 07:30:00', '135', 2)")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() // the start re-arms them
        val mine = alarms(main).filter { code(it) in 2092..2098 }
        assertEquals(setOf(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY), mine.map { at(it)[Calendar.DAY_OF_WEEK] }.toSet())
        assertEquals(3, mine.size)
        assertTrue(mine.all { it.intervalMs == 0L && Utils.getDateLine(at(it), "t") == "07:30" })
        sql("update tnotif set dof = '1'") // as a restored backup may have it
        // Once dof shrinks to '1' only one alarm stays in that range, so re-arming also cancels
        // the Wednesday and Friday alarms set before.
        NorificationsSetter.setAllNotificationsUpdated(main) // as each start does
        assertEquals(1, alarms(main).count { code(it) in 2092..2098 })
    }

    @Test
    fun theDialogKeepsOutAReminderWithNoNameOrNoDay() {
        val main = mainWith(R.id.nav_notif)
        main.findViewById<View>(R.id.fab).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Set with an empty name is refused with a toast, and the dialog stays open.
        dialog.findViewById<View>(R.id.dnSet).performClick()
        assertEquals(main.getString(R.string.dnNameNoToast), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.dnName).setText("Stretch")
        dialog.findViewById<View>(R.id.dnT2).performClick()
        // After dnT2, clicking all seven days leaves none chosen, as the toast that follows shows,
        // so each click toggles a day that starts chosen.
        listOf(R.id.lldof1, R.id.lldof2, R.id.lldof3, R.id.lldof4, R.id.lldof5, R.id.lldof6, R.id.lldof7)
            .forEach { dialog.findViewById<View>(it).performClick() }
        dialog.findViewById<View>(R.id.dnSet).performClick()
        assertEquals(main.getString(R.string.dofToastSelect), ShadowToast.getTextOfLatestToast())
        assertTrue(query("select _id from tnotif").isEmpty())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theAppsStartSetsTheComebackRemindersAt2001In2And3And5Days() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Codes 8989, 8990 and 8991 fall 2, 3 and 5 days after today at 20:01; comparing date and
        // time text leaves seconds out.
        for ((id, days) in listOf(8989 to 2, 8990 to 3, 8991 to 5)) {
            val day = Utils.getCalendar("").apply { add(Calendar.DAY_OF_MONTH, days) }
            val alarm = at(alarms(main).single { code(it) == id })
            assertEquals(Utils.getDateLine(day, "-") + " 20:01", Utils.getDateLine(alarm, "-") + " " + Utils.getDateLine(alarm, "t"))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class AdviceTest {
    private val prefs = app.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    private fun holder(intent: android.content.Intent? = null) = Robolectric.buildActivity(AdviceHolder::class.java, intent).setup().get()

    @Test
    fun theDrawersAdviceShowsTheFirstAdvicesAsNew() {
        val intent = shadowOf(mainWith(R.id.nav_advice)).nextStartedActivity
        assertEquals(AdviceHolder::class.java.name, intent.component!!.className)
        val holder = holder(intent)
        val pager = holder.findViewById<ViewPager>(R.id.ahHolder)
        assertEquals(3, pager.adapter!!.count) // two advices, then "more tomorrow"
        assertEquals(0, pager.currentItem)
        // instantiateItem returns the fragment the pager already added for page 0, so its view can
        // be read.
        val page = ((pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, 0) as Fragment).requireView()
        assertEquals("Warm up first", page.findViewById<TextView>(R.id.avTitle).text)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.avNew).visibility)
        holder.finish()
        assertFalse(AdviceManager.hasNewAdvice(app))
    }

    @Test
    fun aNewDayOpensTheNextAdviceOnceAndTheAdvicesOpenOnIt() {
        val yesterday = Utils.getCalendar("").apply { add(Calendar.DAY_OF_MONTH, -1) }
        // Dating the last open to yesterday makes the start a new day; hasNewAdvice set to false
        // shows that the start itself raises the flag.
        prefs.edit().putString("lastOpenAdviceDate", Utils.getDateLine(yesterday, "-")).putBoolean("hasNewAdvice", false).apply()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // adviceOpen reaches 3, one past the two advices a first start shows, and the same-day
        // call below leaves it there.
        assertEquals(3, prefs.getInt("adviceOpen", 0))
        assertTrue(AdviceManager.hasNewAdvice(app))
        AdviceManager.openAdvice(app) // the same day again
        assertEquals(3, prefs.getInt("adviceOpen", 0))
        val pager = holder().findViewById<ViewPager>(R.id.ahHolder)
        // Three advices plus the closing page make four, and the pager opens on index 2, the
        // advice opened today.
        assertEquals(4, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
    }
}

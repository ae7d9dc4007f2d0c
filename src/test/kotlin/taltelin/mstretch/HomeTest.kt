package taltelin.mstretch

import android.content.Context
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.MainSliderClass
import taltelin.mstretch.db.PDBHelper
import taltelin.mstretch.helpers.DialogWorkoutsWeek

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    @Test
    fun weeklyGoalStaysBetweenOneAndSeven() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var saved = 0
        fun dialog(clicks: Int, id: Int) {
            DialogWorkoutsWeek(activity) { saved++ }
            val root = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content)
            repeat(clicks) { root.findViewById<View>(id).performClick() }
            root.findViewById<View>(R.id.dwwSave).performClick()
        }
        assertEquals(3, DialogWorkoutsWeek.getWorkoutsWeek(activity))
        dialog(5, R.id.dwwMinus)
        assertEquals(1, DialogWorkoutsWeek.getWorkoutsWeek(activity))
        dialog(10, R.id.dwwPlus)
        assertEquals(7, DialogWorkoutsWeek.getWorkoutsWeek(activity))
        assertEquals(2, saved)
    }

    @Test
    fun freeProgramFinishedBarAfterTheLastFreeDayUntilRepeatedOrPro() {
        val db = PDBHelper(app).writableDatabase
        db.execSQL("update tcomplextrain set cdonet = 1 where ccid = 1 and _id < 14")
        db.execSQL("update tcomplex set activetrain = 14 where cid = 1")
        assertFalse(MainSliderClass(app).needShowProBar) // the last free day is not done yet
        db.execSQL("update tcomplextrain set cdonet = 1 where _id = 14")
        assertTrue(MainSliderClass(app).needShowProBar)
        prefs.edit().putInt("activecomplex", 2).apply()
        assertFalse(MainSliderClass(app).needShowProBar) // another program is active
        prefs.edit().putInt("activecomplex", 1).putBoolean("pro_version_enabled", true).apply()
        assertFalse(MainSliderClass(app).needShowProBar)
        prefs.edit().putBoolean("pro_version_enabled", false).apply()
        Complex.repeatProgram(app, 1)
        assertFalse(MainSliderClass(app).needShowProBar)
        db.close()
    }
}

/*
 * Starts the older Parameters and SettingsBackup activities through Robolectric and checks what
 * they leave in shared preferences and in the tmeasures table. The tests cover unit switching with
 * a feet-and-inches height, reading back a weight shown with a decimal comma, and a restore from a
 * file that is not a database, which must leave the existing rows as they were.
 */
package taltelin.mstretch

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import taltelin.mstretch.db.PDBHelper
import java.io.File
import java.util.Locale

/**
 * Getters, so each use follows the application Robolectric builds for the running test.
 */
private val app get() = RuntimeEnvironment.getApplication()
private val prefs get() = app.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

/**
 * Returns every weight string of tmeasures in cursor order; use closes the cursor and the database
 * even when an assertion fails.
 */
private fun weights(): List<String> = PDBHelper(app).readableDatabase.use { db ->
    db.rawQuery("select weight from tmeasures", null).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
}

// J22: the older screens kept in the build, started as Android starts them
@RunWith(RobolectricTestRunner::class)
class OldScreensTest {
    private fun parameters() = Robolectric.buildActivity(Parameters::class.java).setup().get()

    @Test
    fun unitsSwitchedKeepTheHiddenWeightAndReadFeetWithTenInches() {
        // The units start with unit set to false and a weight of 60 stored both in the preferences
        // and as a measurement row. "5.10" is typed in feet.inches form, and after the units are
        // switched and saved the height must be 180 while sweight stays "60".
        prefs.edit().putBoolean("unit", false).putString("sweight", "60").apply()
        PDBHelper(app).writableDatabase.use { it.execSQL("insert into tmeasures (weight, talia, bedra, gryd, mdate) values ('60', '', '', '', '2026-12-01')") }
        val screen = parameters()
        screen.findViewById<EditText>(R.id.mHeight).setText("5.10")
        screen.findViewById<android.view.View>(R.id.radioKS).performClick()
        shadowOf(screen).clickMenuItem(R.id.menu_doneclick)
        assertEquals(180, prefs.getInt("height", 0))
        assertEquals("60", prefs.getString("sweight", ""))
    }

    @Test
    fun aWeightShownWithADecimalCommaLocaleIsReadBack() {
        val locale = Locale.getDefault()
        // German formatting writes decimals with a comma, so the weight shown on the screen must
        // still parse back to "60.0" on save. The default locale is restored in finally so that
        // later tests are not affected.
        Locale.setDefault(Locale.GERMANY)
        try {
            shadowOf(parameters()).clickMenuItem(R.id.menu_doneclick)
            assertEquals("60.0", prefs.getString("sweight", ""))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun restoringAFileThatIsNoDatabaseKeepsTheData() {
        PDBHelper(app).writableDatabase.use { it.execSQL("insert into tmeasures (weight, talia, bedra, gryd, mdate) values ('60.5', '', '', '', '2026-12-01')") }
        // A plain text file that stands in the place of a backup but is not a database.
        val file = File(app.cacheDir, "backup.db").apply { writeText("no database") }
        val backup = Robolectric.buildActivity(SettingsBackup::class.java).setup().get()
        // chooseFile starts a picker for a result, and that request is answered with RESULT_OK and
        // the file's uri as if the user had picked it.
        backup.chooseFile()
        val chooser = shadowOf(backup).nextStartedActivityForResult.intent
        shadowOf(backup).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Pressing the negative button and idling leads to the backupError toast, and the table
        // still holds only its one row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(backup.getString(R.string.backupError), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("60.5"), weights())
    }
}

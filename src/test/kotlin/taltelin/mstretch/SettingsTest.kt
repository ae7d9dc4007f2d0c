package taltelin.mstretch

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.google.android.material.navigation.NavigationView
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
import org.robolectric.shadows.ShadowTextToSpeech
import taltelin.mstretch.classes.ads.MConcent
import taltelin.mstretch.db.PDBHelper
import taltelin.mstretch.helpers.Utils
import taltelin.mstretch.helpers.ratedialog.TimeSettings
import java.util.Calendar
import java.util.Locale

fun openSettings(): Pair<MainActivity, SettingsF> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<NavigationView>(R.id.mainNavView).menu.performIdentifierAction(R.id.nav_settings, 0)
    shadowOf(Looper.getMainLooper()).idle()
    return Pair(main, main.supportFragmentManager.findFragmentById(R.id.mainFrame) as SettingsF)
}

fun PreferenceFragmentCompat.tap(key: String) {
    findPreference<Preference>(key)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    @Test
    fun settingsStoreUnitsCustomTimesAndClearTheHistory() {
        val db = PDBHelper(context).writableDatabase
        db.execSQL("INSERT INTO tdcomplex (ldoing) VALUES (300)")
        val (_, settings) = openSettings()

        settings.tap("prefUnits")
        assertFalse(prefs.getBoolean("unit", true))
        settings.tap("getCustomWorkTime")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogSetTimePlus).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogSetTimeOk).performClick()
        assertEquals("35", PreferenceManager.getDefaultSharedPreferences(context).getString("getCustomWorkTime", ""))
        assertEquals("35 sec.", settings.findPreference<Preference>("getCustomWorkTime")!!.summary)

        settings.tap("cleardata")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, android.database.DatabaseUtils.queryNumEntries(db, "tdcomplex"))
    }

    @Test
    fun adsConsentIsShownOnlyWhenGivenAndTappingItWithdrawsIt() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABTCF_PurposeConsents", "1111111111").apply()
        val (_, settings) = openSettings()
        val ads = settings.findPreference<Preference>("pref_ads")!!
        assertTrue(ads.isVisible)
        settings.tap("pref_ads")
        assertFalse(MConcent.isAdsPersonal(context))
        assertFalse(ads.isVisible)
    }

    @Test
    fun voiceSettingsSpeakATestPhrase() {
        val (main, settings) = openSettings()
        settings.tap("prefVoice")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SettingsTts::class.java.name, started.component!!.className)
        val voice = Robolectric.buildActivity(SettingsTts::class.java, started).setup().get()
        val ttsSettings = voice.supportFragmentManager.findFragmentById(R.id.mainFrameTts) as SettingsTtsF
        ttsSettings.tap("prefTTSVoice")
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault()) // the engine has the language
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(context.getString(R.string.doTtsTest), shadowOf(tts).lastSpokenText)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(voice).nextStartedActivity.action)
    }

    @Test
    fun feedbackFromSettingsSendsAnEmailWithTheText() {
        val (main, settings) = openSettings()
        settings.tap("prefConnect")
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.drvText).setText("More stretches please")
        sheet.findViewById<View>(R.id.drvSend).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("More stretches please"))
        assertFalse(sheet.isShowing)
    }

    @Test
    fun rateFromSettingsOpensTheStoreAndThePromptNeverComesBack() {
        val (main, settings) = openSettings()
        settings.tap("prefrateapp")
        assertEquals("market://details?id=taltelin.mstretch", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(TimeSettings.isRatedBefore(context))
        assertFalse(TimeSettings.needShowPreRateDialog(context))
    }

    @Test
    fun ratePromptPutOffComesBackAfterThreeDays() {
        assertTrue(TimeSettings.needShowPreRateDialog(context)) // never shown
        TimeSettings.setShowMode(context, 1) // "later"
        TimeSettings.saveLastShowTime(context)
        assertFalse(TimeSettings.needShowPreRateDialog(context))
        val shown = Utils.getCalendarTime("").apply { add(Calendar.HOUR_OF_DAY, -71) }
        prefs.edit().putString("rateLastShowTime", Utils.getDateLine(shown, "--")).apply()
        assertFalse(TimeSettings.needShowPreRateDialog(context))
        shown.add(Calendar.HOUR_OF_DAY, -2)
        prefs.edit().putString("rateLastShowTime", Utils.getDateLine(shown, "--")).apply()
        assertTrue(TimeSettings.needShowPreRateDialog(context))
        assertFalse(TimeSettings.isRatedBefore(context))
    }
}

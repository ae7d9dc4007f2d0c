/*
 * Voices workout cues through the Android TextToSpeech engine. The constructor reads three speech
 * preferences and the pro flag, and those decide which parts of a cue get spoken. initTTS starts
 * the engine asynchronously. Its callback sets the language, installs a progress listener that
 * clears isSpeaking, and then speaks any text left in toSpeak. Every speaking method builds its
 * text and passes it to setTextAndSpeak(String), which does nothing until initialisation has
 * succeeded. The companion functions open the store, the system TTS settings or the voice-data
 * installer.
 */
package taltelin.mstretch.classes.training

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import java.util.Locale
import java.util.Random
import taltelin.mstretch.R
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.exercise.MActivity
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.helpers.MUtils2
import taltelin.mstretch.helpers.Utils

@Suppress("DEPRECATION")
class TTS3(private val activity: Activity) {
    /**
     * Stays null until initTTS runs; ttsCanSpeak becomes true only after setLanguage succeeds and
     * gates every utterance.
     */
    private var textToSpeech: TextToSpeech? = null
    private var ttsCanSpeak = false

    // 1: engine failed to start, 2: language not available
    var errorTtsCode = -1
    /**
     * Set true when an utterance is queued and cleared by onDone, onError, stopSpeak and close;
     * halfTime reads it so it does not cut off another cue.
     */
    var isSpeaking = false
    /**
     * Text to speak as soon as the engine is ready, because a cue requested before the
     * asynchronous init finishes would otherwise be dropped.
     */
    var toSpeak: String = ""

    var speakExercise = true
    var speakBreathing = true
    var speakHelperText = true
    private var hasPro = false

    /**
     * Must be set before initialisation completes; a toast then warns if the music stream volume
     * is zero.
     */
    var needCheckVolume = false

    init {
        speakExercise = MUtils2.getBoolPref(activity, "speakExercise", true)
        speakBreathing = MUtils2.getBoolPref(activity, "speakBreathing", true)
        speakHelperText = MUtils2.getBoolPref(activity, "speakHelperText", true)
        hasPro = Money.isProEnabled(activity)
    }

    private fun getLocale(): Locale {
        val lang = LocaleHelper.getLanguage(activity)
        // An empty stored language falls back to the device default; otherwise only a language
        // code is used, with no country.
        return if (lang == "") Locale.getDefault() else Locale(lang)
    }

    fun initTTS() {
        textToSpeech = TextToSpeech(activity, TextToSpeech.OnInitListener { status ->
            if (activity.isFinishing) {
                return@OnInitListener
            }
            val locale = getLocale()
            if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String) {
                        Log.d("sossp", "onstart")
                    }

                    override fun onError(utteranceId: String) {
                        isSpeaking = false
                    }
                    override fun onDone(utteranceId: String) {
                        Log.d("sossp", "stop")
                        isSpeaking = false
                    }
                })
                val result = textToSpeech?.setLanguage(locale)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED || textToSpeech == null) {
                    ttsCanSpeak = false
                    Utils.toast(activity, activity.getString(R.string.ttsLangError))
                    errorTtsCode = 2
                } else {
                    ttsCanSpeak = true
                    errorTtsCode = -1
                    if (needCheckVolume) if (checkSoundVolume()) Utils.toast(activity, activity.getString(R.string.checkSoundVolumeToast))
                    Log.d("sossp", "init")
                    // Speaks the pending cue; an empty toSpeak is ignored by setTextAndSpeak.
                    setTextAndSpeak(toSpeak)
                }
            } else {
                errorTtsCode = 1
                Utils.toast(activity, activity.getString(R.string.ttsEngineError))
            }
        })
    }

    /**
     * Releases the engine; initTTS creates a new one.
     */
    fun close() {
        isSpeaking = false
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }




    fun prepare(ma: MActivity?) {
        if (ma != null) {
            var speech: String = ""
            if (speakExercise || speakBreathing || speakHelperText) {
                    // Produces "<get ready>. <activity> 'Name'." before the description and
                    // breathing parts.
                    speech = String.format("%s. ", activity.getString(R.string.t_getready)
                    ) + String.format("%s '%s'.", activity.getString(R.string.t_activitynum), ma.name)
                }


            if (speakExercise ) speech += " " + ma.descr
            // Breathing text is added only for pro users and only when it is non-empty.
            if (hasPro && (ma.breath != "") && speakBreathing) speech += " " + ma.breath
            setTextAndSpeak(speech)
        }
    }
    fun setTextAndSpeak(ma: MActivity?) {
        if (ma != null) {
            var speech = ""
            // Same layout as prepare, but without the get-ready phrase.
            if (speakExercise || speakBreathing || speakHelperText) speech = String.format("%s '%s'.", activity.getString(R.string.t_activitynum), ma.name)
            if (speakExercise) speech += " " + ma.descr
            if (hasPro && speakBreathing) speech += " " + ma.breath
            setTextAndSpeak(speech)
        }
    }

    fun setTextAndSpeak(text: String) {
        if (ttsCanSpeak && text != "") {
            isSpeaking = true
            // The modulo keeps the id between -9999998 and 9999998, so it may be negative; the
            // listener never compares ids.
            val uttId = (Random().nextInt() % 9999999).toString()
            // QUEUE_FLUSH drops current and queued speech, so the newest cue always wins.
            textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, uttId)
        }
    }

    fun halfTime() {
        if (!isSpeaking && speakHelperText)
            setTextAndSpeak(activity.getString(R.string.trainingHalfTime))
    }

    fun countdown(text: String) {
        if (speakHelperText)
            setTextAndSpeak(text)
    }

    fun rest() {
        if (speakHelperText) setTextAndSpeak(activity.getString(R.string.trainingRest))
    }

    /**
     * Unlike close, keeps the engine alive for later cues.
     */
    fun stopSpeak() {
        isSpeaking = false
        textToSpeech?.stop()
    }

    fun checkSoundVolume(): Boolean {
        try {
            // Returns true only when the music stream is muted; a missing service or any exception
            // yields false.
            val audioManag = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return false
            return audioManag.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
        } catch (e: Exception) {
        }
        return false
    }

    companion object {
        /**
         * Tries the store app first and falls back to the web store search when no app handles the
         * intent.
         */
        fun DownloadTtsEngine(activity: Activity) {
            try {
                val marketIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=text%20to%20speech&c=apps")
                )
                activity.startActivity(marketIntent)
            } catch (goToMarket: ActivityNotFoundException) {
                val marketIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/search?q=text%20to%20speech&c=apps")
                )
                activity.startActivity(marketIntent)
            }
        }

        /**
         * Not guarded: an ActivityNotFoundException propagates on devices without this settings
         * screen.
         */
        fun StartTtsSettings(activity: Activity) {
            val intent = Intent()
            intent.action = "com.android.settings.TTS_SETTINGS"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        /**
         * Asks the engine to install voice data; any failure is swallowed.
         */
        fun DownloadLanguageData(activity: Activity) {
            try {
                val installIntent = Intent()
                installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                activity.startActivity(installIntent)
            } catch (goToMarket: Exception) {
            }
        }
    }
}

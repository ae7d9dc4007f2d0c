/*
 * Shows the text-to-speech settings screen from R.xml.settings_tts, whose entries open language
 * data download, engine download, the system TTS settings or a spoken test. The test creates a
 * TTS3 instance held in tts3, speaks a fixed phrase and asks the user in a dialog whether they
 * heard it. The answer together with the instance's error code decides which fix screen to open.
 * tts3 is closed before each new test and when the fragment is destroyed.
 */
package taltelin.mstretch

import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import taltelin.mstretch.classes.training.TTS3
import taltelin.mstretch.helpers.Utils

class SettingsTtsF : PreferenceFragmentCompat() {

    /**
     * Holds at most one live test instance and stays null until the first test.
     */
    private var tts3: TTS3? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDivider(null)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_tts, rootKey)

    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "prefTTSLanguage" -> {
                TTS3.DownloadLanguageData(requireActivity())
                return true
            }
            "prefTTSVoice" -> {
                doTtsTest()
                return true
            }
            "prefTTSDownload" -> {
                TTS3.DownloadTtsEngine(requireActivity())
                return true
            }
            "prefTTSSettings" -> {
                TTS3.StartTtsSettings(requireActivity())
                return true
            }
            else -> return super.onPreferenceTreeClick(preference)
        }
    }
    private fun doTtsTest() {
        // Closing the previous instance first keeps repeated taps from leaving older engines open.
        tts3?.close()
        tts3 = TTS3(requireActivity())
        tts3?.toSpeak = getString(R.string.doTtsTest)
        tts3?.initTTS()
        doShowTtsDialogTest()
        // If checkSoundVolume returns true, a toast asks the user to check the volume alongside
        // the dialog.
        if (tts3?.checkSoundVolume() == true) {
            Utils.toast(activity, getString(R.string.checkSoundVolumeToast))
        }
    }

    private fun doShowTtsDialogTest() {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        builder.setTitle(R.string.doTtsTest)
        builder.setMessage(R.string.doTtsTestS)
        builder.setPositiveButton(R.string.yes) { dialogInterface, i ->
            dialogInterface.dismiss()

            doTtsErrorManage(true)
        }
        builder.setNegativeButton(R.string.no) { dialogInterface, i ->
            dialogInterface.dismiss()
            doTtsErrorManage(false)
        }
        builder.show()
    }

    /**
     * errorTtsCode is read when the user answers, not right after initTTS. An engine error wins
     * over a language error, and only when neither is present does a "no" open the system
     * settings; a "yes" with no error does nothing. If tts3 is null both comparisons are false.
     */
    private fun doTtsErrorManage(isTtsOkForTheUser: Boolean){
        // 1: TTS engine missing, 2: language data missing
        if (tts3?.errorTtsCode==1) {
            TTS3.DownloadTtsEngine(requireActivity());

        } else if (tts3?.errorTtsCode==2) {
            TTS3.DownloadLanguageData(requireActivity());
        } else if (isTtsOkForTheUser==false) {
            TTS3.StartTtsSettings(requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tts3?.close()
    }


}

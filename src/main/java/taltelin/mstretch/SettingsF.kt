/*
 * Builds the app's main settings screen from R.xml.settings and reacts to taps on its entries.
 * onCreatePreferences fills each entry's summary from stored values when the screen is built.
 * onPreferenceTreeClick dispatches on the preference key, either toggling a stored value and
 * rewriting that same summary, or handing off to another screen, dialog or store page. After a
 * change the code writes the summary directly rather than rereading it, so the formatting in the
 * two methods must stay in step. Keys it does not list fall through to the base class.
 */
package taltelin.mstretch

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager

import com.appodeal.consent.ConsentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Locale

import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.DialogSetTime
import taltelin.mstretch.classes.MParameters
import taltelin.mstretch.classes.MSettings
import taltelin.mstretch.classes.ads.MConcent
import taltelin.mstretch.classes.measure.Measure
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.helpers.ShareApp
import taltelin.mstretch.helpers.Utils
import taltelin.mstretch.helpers.ratedialog.DialogReview
import taltelin.mstretch.helpers.ratedialog.PreRate

class SettingsF : PreferenceFragmentCompat() {

    /**
     * Passing null to setDivider hides the divider lines between the list entries.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDivider(null)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)
        requireActivity().title = getString(R.string.menupref)

        // The consent entry starts visible only when personalized ads are on, and a pro purchase
        // hides it regardless; in that case the pro entry is also relabelled, its summary is
        // cleared and its icon becomes a check mark.
        var isShowAdsConcent = MConcent.isAdsPersonal(requireContext())
        if (Money.isProEnabled(requireContext())) {
            findPreference<Preference>("prefPro")?.title = getString(R.string.money2HasPro)
            findPreference<Preference>("prefPro")?.summary = ""
            findPreference<Preference>("prefPro")?.setIcon(R.drawable.check_yes)
            isShowAdsConcent = false
        }
        // The !! makes "pref_ads" a required key in R.xml.settings: without it these lines throw a
        // NullPointerException, whereas the other lookups use ?. and simply skip a missing entry.
        findPreference<Preference>("pref_ads")!!.isVisible = isShowAdsConcent
        findPreference<Preference>("pref_ads")!!.summary =
            getString(if (MConcent.isAdsPersonal(requireContext())) R.string.pref_ads_on else R.string.pref_ads_off)

        // Formats "<seconds> <unit>." with Locale.US so the digits stay ASCII. If the localized
        // unit string already ends in a period the result would end in "..", which replace
        // collapses: 30 with "sec." gives "30 sec.." and then "30 sec.". The three timing entries
        // here and their click handlers below follow the same rule.
        findPreference<Preference>("getCustomWorkTime")?.summary = String.format(Locale.US, "%d %s.",
            MSettings.getCustomWorkTime(activity), getString(R.string.sec)).replace("..", ".")
        findPreference<Preference>("getCustomRestTime")?.summary = String.format(Locale.US, "%d %s.",
            MSettings.getCustomRestTime(activity), getString(R.string.sec)).replace("..", ".")
        findPreference<Preference>("getCustomReadyTime")?.summary = String.format(Locale.US, "%d %s.",
            MSettings.getCustomReadyTime(activity), getString(R.string.sec)).replace("..", ".")

        // A true result from getUnit selects the metric label and false the imperial one; the
        // period is appended before the first letter is uppercased.
        findPreference<Preference>("prefUnits")?.summary =
            Utils.UppercaseFirstLetter(getString(
                if (MParameters.getUnit(activity)
                ) R.string.ap_kgsm else R.string.ap_lbft
            ) + ".")

        findPreference<Preference>("prefGender")?.summary =
            Utils.UppercaseFirstLetter(getString(
                if (MParameters.getSex(activity)
                ) R.string.fs1_male else R.string.fs1_female
            ) + ".")
    }

    /**
     * Returning true marks the click as handled; unmatched keys go to the base implementation.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "pref_share" -> {
                ShareApp.init(requireActivity())
                return true
            }
            "prefUnits" -> {
                // Flips the stored unit flag and reuses the new value for the summary instead of
                // reading it back.
                val b: Boolean = !MParameters.getUnit(requireContext())
                MParameters.setUnit(requireContext(), b)
                findPreference<Preference>("prefUnits")?.summary =
                   Utils.UppercaseFirstLetter(getString(if (b) R.string.ap_kgsm else R.string.ap_lbft) + ".")
                return true
            }
            "prefVoice" -> {
                SettingsTts.start(requireActivity())
                return true
            }
            "pref_ads" -> {
                // Revokes ad consent, tells the user and hides the entry for the rest of this
                // screen's life; it appears again only if the screen is rebuilt while
                // isAdsPersonal reports true.
                ConsentManager.revoke(requireActivity());
                Utils.toast(requireContext(), getString(R.string.personalized_ads_will_not_be_shown))
                findPreference<Preference>("pref_ads")?.isVisible = false
                return true
            }
            "cleardata" -> {
                // Confirmation before wiping data: the dialog is not cancelable, so back or an
                // outside tap cannot dismiss it and one of the two buttons must be chosen.
                val builder = MaterialAlertDialogBuilder(requireActivity())
                builder.setTitle(getString(R.string.pref_clear_summary))
                builder.setPositiveButton(
                    getString(R.string.cancel)
                ) { dialogInterface, _ -> dialogInterface.cancel() }
                // The delete action sits on the negative button. It clears Complex and Measure
                // data, then sets the active complex to 1 and calls setComplexActiveTrain with 1
                // and 1, both after the clears.
                builder.setNegativeButton(
                    getString(R.string.delete)
                ) { _, _ ->
                    Complex.clearData(requireContext())
                    Measure.clearData(requireContext())
                    Complex.setActiveComplex(requireContext(), 1)
                    Complex.setComplexActiveTrain(requireContext(), 1, 1)
                }
                builder.setCancelable(false)
                builder.show()
                return true
            }
            "prefPro" -> {
                Money2.start(requireActivity())
                return true
            }
            "prefbuyrestore" -> {
                Money2.check(requireActivity())
                return true
            }
            "prefrateapp" -> {
                PreRate.rateToGP2(requireActivity())
                return true
            }
            "getCustomRestTime" -> {
                // Opens the time picker for rest time. The callback saves the chosen seconds as a
                // string under the same key the summary was built from and refreshes the summary.
                // The work and ready branches follow this pattern with their own TimeType and key.
                DialogSetTime(requireActivity(), DialogSetTime.TimeType.REST, object : DialogSetTime.DialogSetTimeResult {
                    override fun result(newTime: Int) {
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .edit().putString("getCustomRestTime", newTime.toString()).apply()
                        findPreference<Preference>("getCustomRestTime")?.summary = String.format(Locale.US, "%d %s."
                            , newTime, getString(R.string.sec)).replace("..", ".")
                    }
                })
                return true
            }
            "getCustomWorkTime" -> {
                DialogSetTime(requireActivity(), DialogSetTime.TimeType.WORK, object : DialogSetTime.DialogSetTimeResult {
                    override fun result(newTime: Int) {
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .edit().putString("getCustomWorkTime", newTime.toString()).apply()
                        findPreference<Preference>("getCustomWorkTime")?.summary = String.format(Locale.US, "%d %s."
                            , newTime, getString(R.string.sec)).replace("..", ".")
                    }
                })
                return true
            }
            "getCustomReadyTime" -> {
                DialogSetTime(requireActivity(), DialogSetTime.TimeType.READY, object : DialogSetTime.DialogSetTimeResult {
                    override fun result(newTime: Int) {
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                            .edit().putString("getCustomReadyTime", newTime.toString()).apply()
                        findPreference<Preference>("getCustomReadyTime")?.summary = String.format(Locale.US, "%d %s."
                            , newTime, getString(R.string.sec)).replace("..", ".")
                    }
                })
                return true
            }
            "prefotherapps" -> {
                // Tries the store app's URI first; if no activity can handle it,
                // ActivityNotFoundException leads to the web page instead.
                try {
                    requireActivity().startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=Example+Dev")))
                    return true
                } catch (e: ActivityNotFoundException) {
                    requireActivity().startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Dev")))
                    return true
                }
            }
            "prefConnect" -> {
                DialogReview(
                    requireContext(),
                    false,
                    null,
                    getString(R.string.questMess)
                )
                return true
            }
            "prefGender" -> {
                // Same toggle pattern as units: true is shown as male and false as female.
                val b = !MParameters.getSex(requireContext())
                MParameters.setSex(requireContext(), b)
                findPreference<Preference>("prefGender")?.summary =
                    Utils.UppercaseFirstLetter(getString(if (b) R.string.fs1_male else R.string.fs1_female) + ".")
                return true
            }
            else -> return super.onPreferenceTreeClick(preference)
        }
    }
}

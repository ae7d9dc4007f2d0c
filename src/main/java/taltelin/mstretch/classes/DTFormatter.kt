/*
 * Builds locale-dependent date and time strings from a Calendar using the device's default locale.
 * The month-year form capitalises its first letter. The day-month forms reuse the locale's medium
 * date pattern with the year field removed. The day-month and time getters swallow any exception
 * and return an empty string.
 */
package taltelin.mstretch.classes

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DTFormatter {
    companion object {
        fun getMY(date: Calendar): String {
            val df = SimpleDateFormat("LLLL, yyyy", Locale.getDefault())
            var res = df.format(date.time)
            // Upper-cases only the first character, so a lower-case month result reads "Month,
            // 2024"; an empty result is returned unchanged.
            res = if (res != "") res.substring(0, 1).uppercase(Locale.getDefault()) + res.substring(1) else res
            return res
        }

        private fun getMediumDateInstanceWithoutYears(): DateFormat {
            // Assumes the locale's medium formatter is a SimpleDateFormat; otherwise the cast
            // throws, which getDMT and getDM catch.
            val df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()) as SimpleDateFormat
            // Matches a run of y letters together with any adjacent non-letter separators or
            // quoted literals, so the separators go as well: "MMM d, y" becomes "MMM d".
            val pattern = "([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*"
            val dfPattern = df.toPattern()
            df.applyPattern(pattern.toRegex().replace(dfPattern, ""))
            return df
        }

        fun getDMT(date: Calendar): String {
            var res = ""
            try {
                val dfD = getMediumDateInstanceWithoutYears()
                val dfT = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
                // Produces the yearless medium date, a comma, then the locale's short time.
                res = dfD.format(date.time) + ", " + dfT.format(date.time)
            } catch (e: Exception) {
            }
            return res
        }

        fun getDM(date: Calendar): String {
            var res = ""
            try {
                res = getMediumDateInstanceWithoutYears().format(date.time)
            } catch (e: Exception) {
            }
            return res
        }

        fun is24(context: Context): Boolean {
            // Reads the device's 12/24-hour system setting rather than anything from the locale.
            return android.text.format.DateFormat.is24HourFormat(context)
        }

        fun getT(date: Calendar): String {
            var res = ""
            try {
                res = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date.time)
            } catch (e: Exception) {
            }
            return res
        }
    }
}

/*
 * Asks for a promo code in a bottom sheet and calls Resultant.result(true) once checkCode accepts
 * it. Both the keyboard Done action and the continue button run the same check. A rejected code
 * leaves the dialog open with no callback, so result is never called with false here. checkCode
 * sits in the companion so it can be run without building the dialog.
 */
package taltelin.mstretch.classes.money

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Calendar

import kotlin.math.abs

import taltelin.mstretch.R
import taltelin.mstretch.databinding.DialogPromoBinding
import taltelin.mstretch.helpers.Utils

class DialogPromo(val context: Context, resultant: Resultant) {

    init {
        val dp = DialogPromoBinding.inflate(LayoutInflater.from(context), null, false)
        val promoDialog = BottomSheetDialog(context, R.style.BottomSheet)
        // Returns true for every editor action, so the keyboard never handles an action itself,
        // and the keyboard is hidden even when the code is rejected.
        dp.dpCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val promoTest = dp.dpCode.text.toString()
                if (checkCode(promoTest)) {
                    resultant.result(true)
                    promoDialog.dismiss()
                }
            }
            hideKeyboard(dp.dpCode)
            true
        }

        dp.dpContinue.setOnClickListener {
            val promoTest = dp.dpCode.text.toString()
            if (checkCode(promoTest)) {
                resultant.result(true)
                promoDialog.dismiss()
            }
        }

        promoDialog.setOnShowListener {
            val bottomSheet = promoDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
        promoDialog.setContentView(dp.root)
        promoDialog.show()
    }

    interface Resultant {
        fun result(hasPremium: Boolean)
    }


    /**
     * Hides the soft keyboard through the view's application window token, then clears focus so
     * the field stops holding the cursor.
     */
    fun hideKeyboard(v: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
        v.clearFocus()
    }

    companion object {
        fun checkCode(code: String): Boolean {
            return if (code.length == 7) {// "MST", then day of month + 33, then month index + 52; valid within a week
                val now = Utils.getCalendar("")
                val before = code.substring(0, 3)
                // For example, 48 in positions 3 and 4 gives day 15, and 57 in positions 5 and 6
                // gives month index 5.
                val day = (code.substring(3, 5).toIntOrNull() ?: 1) - 33
                val month = (code.substring(5, 7).toIntOrNull() ?: 1) - 52
                // Only month and day are replaced, so year and time of day stay as
                // Utils.getCalendar gave them.
                val codeDate = Utils.getCalendar("")
                codeDate.set(Calendar.MONTH, month)
                codeDate.set(Calendar.DAY_OF_MONTH, day)
                // The difference is taken with abs, so a date up to a week ahead passes as well as
                // one up to a week behind; the prefix is compared only after the date test.
                abs(((now.timeInMillis - codeDate.timeInMillis) / 1000).toInt()) < 604800 && before == "MST"
            } else false
        }
    }

}

/*
 * Decides whether the pro-purchase prompt may be shown and records each showing, keeping all of
 * its state in the "myprefs" shared preferences. Other code arms the prompt with
 * conditionToShowCompleted, asks willShow, and after displaying it calls showed, which disarms the
 * flag, saves the next ShowState and records the time under the timeSaver key. Each showing moves
 * FIRST to D5, then D7, then D14, which repeats, and each state after FIRST waits a longer number
 * of hours before willShow returns true.
 */
package taltelin.mstretch.classes.money

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.util.Log

import taltelin.mstretch.helpers.MUtils2
import taltelin.mstretch.helpers.Utils

class MoneyShower(val context: Context) {

    /**
     * Returns false for pro users, when there is no internet, or when the flag is not armed.
     * Otherwise FIRST shows at once, and D5, D7 and D14 need 72, 168 or 336 hours, checked against
     * the timeSaver key that showed passes to Utils.setTimaPassedFromStart.
     */
    fun willShow(): Boolean {
        if(Money.isProEnabled(context) || !MUtils2.isInternetConnected(context))return false
        if (isConditionToShowCompleted()) {
            Log.d("sosm3", "show m3 state = ${showState.name}")
            return when (showState) {
                ShowState.FIRST -> true
                ShowState.D5 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 72)
                ShowState.D7 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 168)
                ShowState.D14 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 336)
            }
        } else {
            return false
        }
    }

    private fun isConditionToShowCompleted(): Boolean {
        return context
            .getSharedPreferences("myprefs", MODE_PRIVATE)
            .getBoolean("canShowProDialog", false)
    }


    fun conditionToShowClear() {
        Log.d("sosm3", "clear show m3")
        context
            .getSharedPreferences("myprefs", MODE_PRIVATE)
            .edit()
            .putBoolean("canShowProDialog", false)
            .apply()
    }

    fun conditionToShowCompleted() {
        Log.d("sosm3", "will show m3")
        context
            .getSharedPreferences("myprefs", MODE_PRIVATE)
            .edit()
            .putBoolean("canShowProDialog", true)
            .apply()
    }

    // state showing
    enum class ShowState {FIRST, D5, D7, D14}
    private var showState = getNextShowState()
    private val timeSaver = "needToShowBuyPro"

    private fun getNextShowState(): ShowState {
        // valueOf throws IllegalArgumentException if the stored string is not one of the four enum
        // names.
        return ShowState.valueOf(
            context.getSharedPreferences("myprefs", MODE_PRIVATE)
            .getString("getNextShowState", ShowState.FIRST.name) ?: ShowState.FIRST.name
        )
    }

    // saves the next state; the current instance keeps its state
    private fun moveToNextShowState() {
        val state = when (showState) {
            ShowState.FIRST -> {
                ShowState.D5
            }
            ShowState.D5 -> {
                ShowState.D7
            }
            ShowState.D7 -> {
                ShowState.D14
            }
            ShowState.D14 -> {
                ShowState.D14
            }
        }
        context
            .getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            .edit()
            .putString("getNextShowState", state.name)
            .apply()
    }
    // showing
    fun showed() {
        conditionToShowClear()
        moveToNextShowState()
        Utils.setTimaPassedFromStart(context, timeSaver)
    }

}

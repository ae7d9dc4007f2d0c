/*
 * Decides whether to offer a rating prompt from usage counts kept in the "myprefs"
 * SharedPreferences. activityHappenned records one event of a type by bumping its counter and
 * stamping a last-activity time shared by all types. Constructing ReviewAction, usually through
 * doReview, runs the gates in order and stops at the first that fails: not rated yet per
 * TimeSettings, recent activity, enough activity, a usable network. Only then is
 * PreRate.showRateDialogIfNeed called.
 */
package taltelin.mstretch.helpers.ratedialog

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import java.util.Date
import java.util.concurrent.TimeUnit

class ReviewAction(var activity: Activity) {
    enum class ActivityType { WORKOUT_COMPLETED, NEW_MEASUREMENT, WORKOUT_CREATED }
    companion object{
        fun doReview(activity: Activity){
            ReviewAction(activity)
        }
        /**
         * Keys are "activityHappenned" plus the enum name, e.g.
         * "activityHappennedWORKOUT_COMPLETED", the same keys isActivityPerformed reads; a missing
         * key reads as 0, so the first call stores 1.
         */
        fun activityHappenned(context: Context, aType:ActivityType){
            val title = "activityHappenned"+aType.name
            val happened = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .getInt(title, 0)
            Log.d("sos", "$title $happened")
            val now = Date()
            // One timestamp key serves all three types, so isTimePassed measures from whichever
            // event was recorded last.
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .edit().putLong("activityHappenned"+"TimeX", now.time).apply()
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .edit().putInt("activityHappenned"+aType.name, happened+1).apply()
        }
    }
    init {
        if(!TimeSettings.isRatedBefore(activity)){
            Log.d("sos", "not rated")
            if(isTimePassed()){
                Log.d("sos", "time passed")
                if(isActivityPerformed()){
                    Log.d("sos", "actions ok")
                    if(checkConnection()) {
                        Log.d("sos", "use old type")
                        PreRate.showRateDialogIfNeed(activity)
                    }
                }
            }
        }
    }
    /**
     * Any one threshold suffices: 4 completed workouts, 3 created workouts or 4 measurements; e.g.
     * 1 completed and 3 created returns true at the second check.
     */
    private fun isActivityPerformed():Boolean{

        val workouts_completed_times = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            .getInt("activityHappenned"+ ActivityType.WORKOUT_COMPLETED.name, 0)
        if(workouts_completed_times >= 4) return true

        val workouts_created_times = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            .getInt("activityHappenned"+ ActivityType.WORKOUT_CREATED.name, 0)
        if(workouts_created_times >= 3) return true

        val new_measurements_times = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            .getInt("activityHappenned"+ ActivityType.NEW_MEASUREMENT.name, 0)
        return new_measurements_times >= 4
    }
    // True when the last recorded activity happened less than three minutes ago
    private fun isTimePassed(): Boolean {
        val activityTime = activity.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            .getLong("activityHappennedTimeX", 0)
        // 0 is the default for a key never written, so with no recorded activity this returns
        // false.
        if (activityTime != 0L) {
            val now = Date().time
            val diff = now - activityTime
            val difSeconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            Log.d("sos", "time diff: $difSeconds")
            // E.g. 120 s since the last event passes; 180 s or more does not.
            if (difSeconds < 3 * 60) {
                return true
            }
        }
        return false
    }
    /**
     * A network counts only if it has a Wi-Fi, cellular or Ethernet transport; whether it actually
     * reaches the internet is not checked.
     */
    private fun checkConnection(): Boolean {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val network = cm.activeNetwork ?: return false
            val activeNetwork = cm.getNetworkCapabilities(network) ?: return false
            when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // Before API 23 the deprecated activeNetworkInfo is used, and no active network counts
            // as offline.
            @Suppress("DEPRECATION")
            cm.activeNetworkInfo?.isConnected ?: return false
        }
    }
}

/*
 * Describes one workout: prepare, work and rest durations, a number of circles, and parallel lists
 * of exercise ids and per-exercise work times. Each constructor fills the durations first and then
 * calls parseExercises. Order matters because ids without an explicit time take timeDo. The totals
 * use ExerciseData side counts and MTrain constants. getExercies writes the lists back in the
 * "id:time" form that parseExercises reads.
 */
package taltelin.mstretch.classes.training

import android.content.Context
import android.os.Bundle
import java.util.Locale
import taltelin.mstretch.classes.MSettings
import taltelin.mstretch.classes.exercise.ExerciseData

class Workout {
    lateinit var context: Context
    /**
     * True only when the parsed per-exercise times are not all equal.
     */
    var hasDifferentTime = false
    var hard = 1
    var timeDo = 0
    var timePrepare = 0
    var circles = 0
    /**
     * Index i of exerIds pairs with index i of exerTimes; both lists must keep the same size.
     */
    var exerIds: MutableList<Int> = ArrayList()
    var exerTimes: MutableList<Int> = ArrayList()

    var timeRest = 0

    constructor(context: Context, bundle: Bundle) {
        this.context = context
        // Keys missing from the bundle fall back to the saved custom settings; circles is fixed at
        // 1.
        timeDo = bundle.getInt("TIME_DO", MSettings.getCustomWorkTime(context))
        timePrepare = bundle.getInt("TIME_PREPARE", MSettings.getCustomReadyTime(context))
        timeRest = bundle.getInt("TIME_REST", MSettings.getCustomRestTime(context))
        circles = 1
        val exercies = bundle.getString("EXERCISES", "")
        parseExercises(exercies!!)
    }

    constructor(context: Context, timePrepare: Int, timeDo: Int, timeRest: Int, circles: Int, exercies: String) {
        this.context = context
        this.timeDo = timeDo
        this.timeRest = timeRest
        this.timePrepare = timePrepare
        this.circles = circles
        parseExercises(exercies)
    }

    constructor(context: Context, exercies: String) {
        this.context = context
        timeDo = MSettings.getCustomWorkTime(context)
        timeRest = MSettings.getCustomRestTime(context)
        timePrepare = MSettings.getCustomReadyTime(context)
        circles = 1
        parseExercises(exercies)
    }

    constructor(context: Context, exercies: String, data: IntArray) {
        this.context = context
        // Order is work, prepare, rest, circles, hard; the array needs at least five elements.
        timeDo = data[0]
        timePrepare = data[1]
        timeRest = data[2]
        circles = data[3]
        hard = data[4]
        parseExercises(exercies)
    }

    fun parseExercises(exercisesLine: String) {
        hasDifferentTime = false
        exerIds.clear()
        exerTimes.clear()
        if (exercisesLine.isNotEmpty()) {
            // Example: "3:30 5" with timeDo 20 gives ids [3,5] and times [30,20]. A non-numeric or
            // empty token, such as one from a double space, throws NumberFormatException.
            val pairs: Array<String> = exercisesLine.split(" ").toTypedArray()
            for (idtime in pairs) {
                if (idtime.contains(":")) {
                    hasDifferentTime = true
                    val info: Array<String> = idtime.split(":").toTypedArray()
                    exerIds.add(info[0].toInt())
                    exerTimes.add(info[1].toInt())
                } else {
                    exerIds.add(idtime.toInt())
                    exerTimes.add(timeDo)
                }
            }
        }
        // Equal times, or an empty list where both sides are null, clear the flag; "3:45 5:45"
        // sets timeDo to 45.
        if (exerTimes.minOrNull() == exerTimes.maxOrNull()) { //same time
            hasDifferentTime = false
            if (exerTimes.size > 0) timeDo = exerTimes[0]
        }
    }

    /**
     * Overwrites every time with timeDo; false does nothing.
     */
    fun setTimes(forseTime: Boolean) {
        if (forseTime) {
            val size = exerIds.size
            for (i in 0 until size) {
                exerTimes[i] = timeDo
            }
        }
    }

    private fun getWorkTime(): Int {
        var result = 0
        val elementCount = exerIds.size
        for (i in 0 until elementCount) {
            // A two-sided exercise counts twice plus the switch pause, so 30 becomes 60 +
            // timeSwitchSides.
            result += if (ExerciseData.getSides(context, exerIds[i]) == 2) exerTimes[i] * 2 + MTrain.timeSwitchSides else exerTimes[i]
        }
        return result*circles
    }

    fun getWorkoutTime(): Int {

        var result = 0
        val elementCount = exerIds.size
        for (i in 0 until elementCount) {
            result += if (ExerciseData.getSides(context, exerIds[i]) == 2) exerTimes[i] * 2 + MTrain.timeSwitchSides else exerTimes[i]
        }
        // Prepare and rest are added once per exercise, then the whole sum is multiplied by
        // circles.
        result += (timePrepare + timeRest) * exerIds.size
        return result*circles
    }

    val exercisesCount: Int
        get() = exerIds.size

    private val calories: Float
        get() = (getWorkTime() * MTrain.caloryBasis)

    val caloryRange: String
        get() {
            val dbl: Float = calories
            // The lower bound is 95 %. If it rounds to the same text, it drops by 1: 4 gives 3.8,
            // which shows "4", so 2.8 is used and the result is "3 - 4".
            var c1 = 0.95f * dbl
            var c1s = String.format(Locale.US, "%.0f", c1)
            var c2s = String.format(Locale.US, "%.0f", dbl)
            c1 = if (c1s.equals(c2s)) c1 - 1f else c1
            return String.format(Locale.US, "%.0f - %.0f", c1, dbl)
        }

    /**
     * Always writes id:time, even when every time is equal.
     */
    fun getExercies(): String {
        var result = ""
        val elementCount = exerIds.size
        for (i in 0 until elementCount) {
            if (result.isNotEmpty()) result += " "
            result += exerIds[i].toString() + ":" + exerTimes[i]
        }
        return result
    }

    fun setNewLists(exerIdsNew: List<Int>, exerTimesNew: List<Int>) {
        exerIds.clear()
        exerIds.addAll(exerIdsNew)
        exerTimes.clear()
        exerTimes.addAll(exerTimesNew)
    }
}

/*
 * Plays five short cues through one SoundPool and adds an 800 ms vibration for the work,
 * otherSide, rest and prepare steps. The constructor loads every sample and keeps the ids in
 * mediaIds. playSound maps a Step to one slot and stores the returned stream id at the same index
 * of mediaStreams, so close can stop whatever each slot last played before releasing the pool.
 * Loading is asynchronous, and a play issued before its sample is ready stays silent.
 * needPlayOnLoad covers that case for the end cue only.
 */
package taltelin.mstretch.classes.training

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log

import taltelin.mstretch.R
import taltelin.mstretch.classes.MSettings
import taltelin.mstretch.helpers.MUtils2

class Sounds(var cont: Context, private var needPlayOnLoad:Boolean = false) {
    private var soundPool: SoundPool? = null
    /**
     * Both lists share one slot order: 0 countdown, 1 start_work, 2 start_rest, 3 soundend, 4
     * start_prepare. A stream value of 0 means the slot has not played yet.
     */
    private val mediaStreams = mutableListOf(0, 0, 0, 0, 0)
    private val mediaIds = mutableListOf(0, 0, 0, 0, 0)
    /**
     * Used as both left and right volume for every play. Nothing in this class changes it from
     * full volume.
     */
    private var volumeOther = 1f
    var workoutUseSounds : Boolean
    val ms = MSettings(cont);
    init {
        // Read once here. Later changes arrive through this public var, which DialogTrainSettings
        // sets.
        workoutUseSounds = MUtils2.getBoolPref(cont, "workoutUseSounds", true)
        soundPool = SoundPool.Builder().setMaxStreams(5)
            .setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build())
            .build()
        mediaIds[0] = soundPool!!.load(cont, R.raw.countdown, 1)
        mediaIds[1] = soundPool!!.load(cont, R.raw.start_work, 1)
        mediaIds[2] = soundPool!!.load(cont, R.raw.start_rest, 1)
        mediaIds[3] = soundPool!!.load(cont, R.raw.soundend, 1)
        mediaIds[4] = soundPool!!.load(cont, R.raw.start_prepare, 1)

        // play the end sound as soon as it is loaded, if requested
        soundPool!!.setOnLoadCompleteListener{ _, sampleId, _ ->
            if(needPlayOnLoad && sampleId == mediaIds[3]) {
                // The listener fires once for each of the five samples, and the id check limits
                // this call to soundend. It still plays only when workoutUseSounds is on.
                playSound(Step.endWorkout)
            }
        }
    }
    fun close() {
        soundPool?.stop(mediaStreams[0])
        soundPool?.stop(mediaStreams[1])
        soundPool?.stop(mediaStreams[2])
        soundPool?.stop(mediaStreams[3])
        soundPool?.stop(mediaStreams[4])
        soundPool?.release()
    }
    enum class Step{work, prepare, otherSide, rest, endWorkout, countdown}
    /**
     * work and otherSide share the start_work sample. Only endWorkout and countdown never vibrate.
     * The other steps vibrate even with workoutUseSounds off, provided ms.vivrate is set.
     */
    fun playSound(step: Step){
        when(step) {
            Step.work, Step.otherSide -> {
                if(workoutUseSounds) {
                    // The arguments are both volumes, priority 1, loop 0 (play once) and rate 1f
                    // (normal speed).
                    mediaStreams[1] = soundPool!!.play(mediaIds[1], volumeOther, volumeOther, 1, 0, 1f)
                }
                vibrate()
            }
            Step.rest -> {
                if(workoutUseSounds){
                    mediaStreams[2] = soundPool!!.play(mediaIds[2], volumeOther, volumeOther, 1, 0, 1f)
                }
                vibrate()
            }
            Step.prepare -> {
                if(workoutUseSounds) {
                    mediaStreams[4] = soundPool!!.play(mediaIds[4], volumeOther, volumeOther, 1, 0, 1f)
                }
                vibrate()
            }
            Step.endWorkout -> {
                if(workoutUseSounds){
                    Log.d("sosme", "end me")
                    mediaStreams[3] = soundPool!!.play(mediaIds[3], volumeOther, volumeOther, 1, 0, 1f)
                }
            }
            Step.countdown -> {
                if(workoutUseSounds){
                    mediaStreams[0] = soundPool!!.play(mediaIds[0], volumeOther, volumeOther, 1, 0, 1f)
                }
            }
        }
    }
    private fun vibrate(){
        // The same 800 ms serves both the VibrationEffect one-shot on O and later and the legacy
        // call below it.
        val duration = 800L
        if(ms.vivrate)
            try {
                // From S on, the default vibrator comes from VibratorManager. Earlier levels use
                // the older service, and the cast there allows null.
                var vibrator : Vibrator?
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) vibrator = (cont.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                else vibrator = (cont.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)
                // Devices without a vibrator are skipped. Any exception from these calls ends in
                // the empty catch, so it never reaches playSound's caller, and the sound has
                // already started by then.
                if (vibrator != null && vibrator.hasVibrator()) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
                    else vibrator.vibrate(duration)
                }
            }catch(e:Exception){

            }
    }
}

/*
 * Runs a timed stretching workout screen: a five-second start countdown, then each exercise
 * stepped through prepare, work, side-switch and rest phases. Three Runnables share one
 * main-thread Handler: countDown ticks every 50 ms until startWorkout, timerStep ticks every 100
 * ms and calls startStep when a phase runs out, and timerRunnable recomputes total seconds every
 * second. Phase order and counters live in mt, and pause offsets come from pa and pab. Pausing
 * removes the posted Runnables and resuming reposts them. The FINISH phase either loads the next
 * exercise or saves the workout and opens the completion screen, and clearData removes callbacks
 * and releases speech and video.
 */
package taltelin.mstretch

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.MSettings
import taltelin.mstretch.classes.VideoPlayer
import taltelin.mstretch.classes.ads.Ads
import taltelin.mstretch.classes.exercise.ExerciseData.VideoType
import taltelin.mstretch.classes.exercise.MActivity
import taltelin.mstretch.classes.money.FALogEvent
import taltelin.mstretch.classes.training.DialogExerciseInfo
import taltelin.mstretch.classes.training.DialogExitTrain
import taltelin.mstretch.classes.training.DialogTrainSettings
import taltelin.mstretch.classes.training.MTrain
import taltelin.mstretch.classes.training.MTrain.Steps
import taltelin.mstretch.classes.training.PauseActivity
import taltelin.mstretch.classes.training.Sounds
import taltelin.mstretch.classes.training.TTS3
import taltelin.mstretch.databinding.ActivityTrainingBinding
import taltelin.mstretch.helpers.MUtils2
import taltelin.mstretch.helpers.Utils

class Training : AppCompatActivity() {

    /**
     * Passes the base context through LocaleHelper.onAttach before super, so the activity's
     * resources resolve against the context that helper returns.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }

    /**
     * Shows the pre-workout countdown screen. The title, exit, info, next and pause controls are
     * hidden so nothing can be tapped before the workout starts. onRestart also calls this to run
     * the countdown again.
     */
    private fun countDownTimer() {
        binding.tTitle.visibility = View.INVISIBLE
        binding.tExit.visibility = View.INVISIBLE
        binding.tCalories.text = String.format(Locale.US, "%.1f", mt.consumedCalories)
        // timeLeft is set only here, so the total shown after the slash stays fixed for the whole
        // workout while timerStep redraws it.
        timeLeft = mt.getSecondsLeft(mt.getExerciseTimeLeft(0))
        binding.tTimePassed.text = MUtils2.setSpan(this, Utils.getTimeWrite(mt.seconds), R.style.SubTitle_White,
                "/" + Utils.getTimeWrite(timeLeft), R.style.Body_White)
        setExercisesText()
        binding.tExerciseInfo.visibility = View.INVISIBLE
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        // countDown measures elapsed time from countStart, so resetting it here restarts the
        // countdown from zero.
        countStart = System.currentTimeMillis()
        timerHandler.postDelayed(countDown, 50)
    }

    /**
     * mt.startTime is the origin for timerRunnable's total seconds. While it is still 0, onRestart
     * treats the activity as being in the start countdown.
     */
    private fun startWorkout() {
        binding.tTitle.visibility = View.VISIBLE
        binding.tExit.visibility = View.VISIBLE
        binding.tNext.visibility = View.VISIBLE
        binding.tPause.visibility = View.VISIBLE
        binding.tExerciseInfo.visibility = View.VISIBLE
        mt.startTime = System.currentTimeMillis()
        startTrainingConnector()
        timerHandler.postDelayed(timerRunnable, 0)
    }

    /**
     * 0 hides the indicator; 1 or 2 shows the side label followed by "1/2" or "2/2".
     */
    private fun setSides(side: Int) {
        if (side == 0) {
            binding.tSides.visibility = View.GONE
        } else {
            binding.tSides.visibility = View.VISIBLE
            binding.tSides.text = String.format(Locale.US, "%s: %d/2", getString(R.string.side), side)
        }
    }

    private fun setTitle(text: String) {
        binding.tTitle.text = text
    }

    /**
     * ma must be set before startStep, because startStep does nothing while ma is null.
     * startExerciseCycle gets the side count before nextStep picks the first phase.
     */
    private fun startTrainingConnector() {
        ma = MActivity(this, mt.workout.exerIds[mt.currentExercise])
        setExercisesText()
        setTitle(ma!!.name)
        mt.startExerciseCycle(ma!!.sides)
        startStep()
    }

    // "circle: exercise/count" when the workout has several circles, otherwise "exercise/count"
    private fun setExercisesText() {
        // With 5 normal exercises, 2 circles and currentExercise 7, this shows 7/5+1 = 2 and 7%5+1
        // = 3, giving "2: 3/5".
        if (mt.workout.circles > 1) {
            binding.tTrFrom.text = MUtils2.setSpan(this,
                    "" + (mt.currentExercise / mt.normalExercisesCount + 1) + ": " + (mt.currentExercise % mt.normalExercisesCount + 1),
                    R.style.SubTitle_White, "/" + mt.normalExercisesCount, R.style.Body_White)
        } else {
            binding.tTrFrom.text = MUtils2.setSpan(this, (mt.currentExercise + 1).toString(), R.style.SubTitle_White,
                    "/" + mt.normalExercisesCount, R.style.Body_White)
        }
    }

    // CounDown Timer for start
    // every 50 ms
    private val countDown: Runnable = object : Runnable {
        // Once more than countLeft ms have passed, it fills the progress bar, shows 5''/5'' and
        // starts the workout. Otherwise progress is t/5000 as a percentage, so t = 2500 gives 50.
        override fun run() {
            val t = System.currentTimeMillis() - countStart
            if (t > countLeft) {
                binding.tProgressView.setValue(100)
                setTime(5, 5)
                startWorkout()
                timerHandler.removeCallbacks(this)
            } else {
                val sec = t / 1000
                // The sound fires only in the last 50 ms of each second, so with 50 ms posts it
                // plays about once per second. This check and the progress scale use the literal
                // 5000, not countLeft.
                if (t % 1000 >= 950 && t <= 5000) sounds.playSound(Sounds.Step.countdown)
                binding.tProgressView.setValue((t / 5000.0f * 100.0f).toInt())
                setTime(sec.toInt(), 5)
                timerHandler.postDelayed(this, 50)
            }
        }
    }

    // TIMER COUNT
    // every 100ms
    private val timerStep: Runnable = object : Runnable {
        override fun run() {
            // Elapsed time in the current phase excludes pa.deltaA, which startStep resets to 0
            // for every phase.
            val t = System.currentTimeMillis() - mt.startStepTime - pa.deltaA
            val s = (t / 1000).toInt()
            binding.tTimePassed.text = MUtils2.setSpan(this@Training, Utils.getTimeWrite(mt.seconds), R.style.SubTitle_White,
                    "/" + Utils.getTimeWrite(timeLeft), R.style.Body_White)
            binding.tCalories.text = String.format(Locale.US, "%.1f", mt.consumedCalories)
            // Progress is a percentage of the phase length: with stepLength 30 and t = 15000 ms,
            // 15000/10/30 = 50.
            binding.tProgressView.setValue((t.toFloat().toInt().toFloat() / 10f / mt.stepLength).toInt())
            // When the phase is over, the loop stops and startStep moves to the next phase, which
            // posts a fresh timerStep.
            if (t > mt.stepLength * 1000) {
                timerHandler.removeCallbacks(this)
                startStep()
            } else {
                setTime(s, mt.stepLength)
                //half time
                if (s >= mt.stepLength / 2 - 1 && s <= mt.stepLength / 2 + 2 && (mt.currentStep === Steps.DO || mt.currentStep === Steps.DO_OTHER_SIDE) && !mt.halfTimeSpoken) {
                    mt.halfTimeSpoken = true
                    tts.halfTime()
                }
                //CounDowm 3-2-1
                if (mt.currentStep === Steps.DO || mt.currentStep === Steps.DO_OTHER_SIDE || mt.currentStep === Steps.REST && mt.stepLength > 5) {
                    if (mt.stepLength - s <= 3 && !mt.countdownSpoken[0]) {
                        mt.countdownSpoken[0] = true
                        tts.countdown("3")
                    }
                    if (mt.stepLength - s <= 2 && !mt.countdownSpoken[1]) {
                        mt.countdownSpoken[1] = true
                        tts.countdown("2")
                    }
                    if (mt.stepLength - s <= 1 && !mt.countdownSpoken[2]) {
                        mt.countdownSpoken[2] = true
                        tts.countdown("1")
                    }
                }
                // workSeconds grows 0.1 per tick while working, so it counts posted ticks rather
                // than wall time. exitTraining compares it with 1.
                if (mt.isWorkingNow) mt.workSeconds = mt.workSeconds + 1f / 10f
                timerHandler.postDelayed(this, 100)
            }
        }
    }

    // TIMER FOR TOTAL SECONDS
    // 1 second
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            // Total seconds are wall time since startTime minus both pause offsets, plus
            // mt.restoredTime. For example, 125000 ms elapsed and 20000 ms of deltaT give 105 +
            // restoredTime.
            mt.seconds = (((System.currentTimeMillis() - mt.startTime - pa.deltaT - pab.deltaT) / 1000).toInt() + mt.restoredTime)
            timerHandler.postDelayed(this, 1000)
        }
    }

    /**
     * The order matters: ms must exist before orientation is chosen, and mt and timerHandler must
     * exist before countDownTimer reads mt and posts on the handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        ms = MSettings(this)
        // An orientation value of 2 locks landscape; any other value locks portrait.
        requestedOrientation = if (ms.orientation == 2) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        pa = PauseActivity()
        pab = PauseActivity()
        ads = Ads(this)
        sounds = Sounds(this)
        tts = TTS3(this)
        tts.needCheckVolume = true
        tts.initTTS()
        videoPlayer = VideoPlayer(binding.tVideo, this)
        videoPlayer.playStartVideo()
        sounds = Sounds(this)
        mt = MTrain(this, intent)
        timerHandler = Handler(Looper.getMainLooper())
        countDownTimer()
        binding.tExit.setOnClickListener { exitTraining() }
        binding.tVideoL.setOnClickListener { DialogExerciseInfo(this, ma) }
        binding.tExerciseInfo.setOnClickListener { DialogExerciseInfo(this, ma) }
        binding.tPause.setOnClickListener {
            if (pa.onPause) {
                setStart()
            } else {
                setPause()
            }
        }
        binding.tNext.setOnClickListener {
            // The pending timerStep is removed first, so the old phase's loop does not run
            // alongside the one startStep posts.
            timerHandler.removeCallbacks(timerStep)
            startStep()
        }
        binding.tSound.setOnClickListener { DialogTrainSettings(this, sounds, tts, null) }
    }

    /**
     * Advances mt to its next phase and resets the per-phase spoken flags and the pa.deltaA
     * offset. It then sets up that phase's status, media and side indicator and posts timerStep.
     * FINISH posts nothing: it either ends the workout or re-enters through
     * startTrainingConnector, which calls back into this method.
     */
    private fun startStep() {
        if (ma != null) {
            mt.countDownSpokenClear()
            mt.halfTimeSpoken = false
            mt.nextStep()
            pa.deltaA = 0
            binding.tProgressView.setValue(0)
            when (mt.currentStep) {
                Steps.PREPARE -> {
                    binding.tStatus.setText(R.string.t_getready)
                    showVideo()
                    tts.setTextAndSpeak(ma)
                    sounds.playSound(Sounds.Step.prepare)
                    // Exercises with sides == 1 hide the indicator; others start on side 1.
                    setSides(if (ma!!.sides == 1) 0 else 1)
                    timerHandler.postDelayed(timerStep, 0)
                }
                Steps.DO -> {
                    binding.tStatus.setText(R.string.t_doactivity)
                    if (mt.workout.timePrepare == 0)  // if no prepare step
                    {
                        // Media and speech are started here only when there is no PREPARE phase;
                        // otherwise PREPARE already started them.
                        showVideo()
                        tts.setTextAndSpeak(ma)
                    }
                    sounds.playSound(Sounds.Step.work)
                    setSides(if (ma!!.sides == 1) 0 else 1)
                    timerHandler.postDelayed(timerStep, 0)
                }
                Steps.SWITCH_SIDE -> {
                    binding.tStatus.setText(R.string.tChangeSide)
                    showVideo()
                    tts.setTextAndSpeak(getString(R.string.tChangeSide))
                    sounds.playSound(Sounds.Step.otherSide)
                    setSides(if (ma!!.sides == 1) 0 else 2)
                    timerHandler.postDelayed(timerStep, 0)
                }
                Steps.DO_OTHER_SIDE -> {
                    sounds.playSound(Sounds.Step.otherSide)
                    binding.tStatus.setText(R.string.t_otherleg)
                    setSides(if (ma!!.sides == 1) 0 else 2)
                    timerHandler.postDelayed(timerStep, 0)
                }
                Steps.REST -> {
                    binding.tStatus.setText(R.string.t_rest)
                    sounds.playSound(Sounds.Step.rest)
                    tts.setTextAndSpeak(getString(R.string.trainingRest))
                    setSides(0)
                    // During rest, ma already points at the upcoming exercise, so the video and
                    // the info dialog show what comes next. After the last exercise, showRest is
                    // used instead.
                    if (mt.hasNextActivity()) {
                        ma = MActivity(this, mt.workout.exerIds[mt.nextExercise])
                        setTitle(getString(R.string.nextgo))
                        showVideo()
                    } else {
                        showRest()
                    }
                    timerHandler.postDelayed(timerStep, 0)
                }
                Steps.FINISH -> {
                    setSides(0)
                    tts.stopSpeak()
                    if (!mt.hasNextActivity()) {
                        // A natural end saves the workout as full and then opens the completion
                        // screen.
                        finishWorkout(true, true)
                        finishDIalog()
                    } else {
                        // moveToNextExercise runs first, so startTrainingConnector rebuilds ma
                        // from the new currentExercise.
                        mt.moveToNextExercise()
                        startTrainingConnector()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen pauses the timers through lifecyclePause.
        lifecyclePause()
    }

    override fun onRestart() {
        super.onRestart()
        if (mt.startTime == 0L && pa.onPause) { // left during the start countdown: it counts down again
            binding.tPause.setImageResource(R.drawable.svg_pause)
            pa.onPause = false
            // pa.onPause is cleared directly without pa.play(), and the countdown restarts from
            // zero. In any other paused state the screen stays paused until play is tapped.
            videoPlayer.play()
            countDownTimer()
        }
    }

    private fun lifecyclePause() {
        // Pauses only an unfinished workout that is not already paused. nullState, set by
        // exitTraining, additionally releases everything.
        if (!mt.trainFinished && !pa.onPause) setPause()
        if (mt.nullState) {
            clearData()
        }
    }

    /**
     * The pause button is GONE during the countdown, so this resume path runs only after
     * startWorkout. It reposts both the phase timer and the total-seconds timer.
     */
    private fun setStart() {
        binding.tPause.setImageResource(R.drawable.svg_pause)
        pa.onPause = false
        pa.play()
        videoPlayer.play()
        timerHandler.postDelayed(timerStep, 0)
        timerHandler.postDelayed(timerRunnable, 0)
        binding.tNext.visibility = View.VISIBLE
    }

    private fun setPause() {
        binding.tPause.setImageResource(R.drawable.svg_play)
        pa.onPause = true
        pa.paused()
        tts.stopSpeak()
        videoPlayer.pause()
        timerHandler.removeCallbacks(timerStep)
        timerHandler.removeCallbacks(timerRunnable)
        // Removing countDown as well means that stopping during the countdown freezes it;
        // onRestart recovers from that case.
        timerHandler.removeCallbacks(countDown)
        binding.tNext.visibility = View.INVISIBLE
    }

    private fun clearData() {
        // The try blocks absorb the exception Kotlin throws when lateinit timerHandler is read
        // before onCreate assigns it.
        try {
            timerHandler.removeCallbacks(timerStep)
        } catch (ignored: Exception) {
        }
        try {
            timerHandler.removeCallbacks(timerRunnable)
        } catch (ignored: Exception) {
        }
        try {
            timerHandler.removeCallbacks(countDown)
        } catch (ignored: Exception) {
        }
        tts.close()
        videoPlayer.releasePlayer()
    }

    /**
     * Called with (true, true) on a natural end, (true, false) on a confirmed early exit, and
     * (false, false) when less than one work second has passed. Only saving calls log the event
     * and mt.saveTraining.
     */
    private fun finishWorkout(saveTrainig: Boolean, isFull: Boolean) {
        clearData()
        binding.tProgressView.setValue(100)
        // Elapsed time is shown as its own total, e.g. 05:00/05:00 in Utils.getTimeWrite's format.
        binding.tTimePassed.text = String.format("%s/%s", Utils.getTimeWrite(mt.seconds), Utils.getTimeWrite(mt.seconds))
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        binding.tStatus.setText("")
        binding.tTitle.visibility = View.INVISIBLE
        binding.tExit.visibility = View.INVISIBLE
        if (saveTrainig) {
            FALogEvent.logEventWCompl(this, mt.trainId, MSettings(this).orientation, isFull)
            mt.saveTraining()
        }
    }


    private fun finishDIalog() {
        // Passes calories truncated to Int and currentExercise + 1 as the number of exercises
        // reached, then closes this screen.
        TrainingCompeted.start(this, mt.trainId, mt.consumedCalories.toInt(), mt.currentExercise + 1, mt.seconds)
        finish()
    }

    override fun finish() {
        // Timers and players are released before the activity finishes; the slide transition is
        // applied after super.finish.
        clearData()
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    public override fun onBackPressed() {
        // Back follows the same path as the exit button.
        exitTraining()
    }

    private fun exitTraining() {
        // With under one work second, the activity closes without saving or asking. Otherwise the
        // dialog's complete() saves the workout as partial. Setting nullState makes a following
        // onStop also run clearData.
        if (mt.workSeconds < 1) {
            mt.nullState = true
            finishWorkout(false, false)
            finish()
        } else DialogExitTrain(this, object : DialogExitTrain.Result {
            override fun complete() {
                mt.nullState = true
                finishWorkout(true, false)
                finishDIalog()
            }
        })
    }

    private fun showVideo() {
        if (ma != null) {
            // Only the SWITCH_SIDE phase of a two-sided exercise uses photosOther; every other
            // call shows photos. The choice picks videoPlayer for video types and Glide into tImg
            // otherwise.
            val photosOther = if (mt.currentStep === Steps.SWITCH_SIDE && ma!!.sides == 2) ma!!.photosOther else ma!!.photos
            val videoType = ma!!.videoType
            setSurfaceVisible(videoType)
            if (videoType === VideoType.video) videoPlayer.showVideoV(photosOther) else Glide.with(this).load(photosOther).into(binding.tImg)
        }
    }

    private fun setSurfaceVisible(videoType: VideoType) {
        // Exactly one of tVideo and tImg is visible at a time.
        binding.tVideo.visibility = if (videoType === VideoType.video) View.VISIBLE else View.GONE
        binding.tImg.visibility = if (videoType === VideoType.video) View.GONE else View.VISIBLE
    }

    private fun showRest() {
        // Rest after the last exercise plays R.raw.vdstart on the video surface.
        setSurfaceVisible(VideoType.video)
        videoPlayer.showVideoV(R.raw.vdstart)
    }

    private fun setTime(seconds: Int, from: Int) {
        // For example, (12, 30) shows "12''" and "/30''".
        binding.tTime.text = String.format(Locale.US, "%d''", seconds)
        binding.tTimeFrom.text = String.format(Locale.US, "/%d''", from)
    }

    /**
     * The single main-looper Handler that countDown, timerStep and timerRunnable are posted on and
     * removed from.
     */
    lateinit var timerHandler: Handler
    /**
     * Length of the start countdown in milliseconds, read only by countDown's end check.
     */
    var countLeft = 5000
    var countStart: Long = 0
    var timeLeft = 0
    var ads: Ads? = null
    lateinit var tts: TTS3
    lateinit var sounds: Sounds

    private lateinit var binding: ActivityTrainingBinding

    /**
     * pa.onPause drives the pause button. deltaA is subtracted from phase time and deltaT from
     * total time; pab contributes only its deltaT to the total.
     */
    lateinit var pa: PauseActivity
    lateinit var pab: PauseActivity
    /**
     * Null until the first startTrainingConnector call, and startStep is a no-op while it is null.
     */
    private var ma: MActivity? = null
    lateinit var mt: MTrain
    private lateinit var videoPlayer: VideoPlayer
    private lateinit var ms: MSettings
}

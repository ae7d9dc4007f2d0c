/*
 * Shows the last onboarding page: a timed progress fill that ends in a "plan ready" state with a
 * check mark. On the first onResume, the check is hidden and startCountDown runs. Its animator
 * pushes values 0..200 into fs5Progress and swaps the title at two thresholds, and its end
 * listener calls setPlanReady and then stopCountDown. Later resumes skip the animation and jump
 * straight to the finished state, because wasProgressInited stays true for the fragment's
 * lifetime. onDestroyView cancels any running animator before dropping the binding, so no update
 * callback reaches a null binding.
 */
package taltelin.mstretch

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import taltelin.mstretch.databinding.FragmentFirstStart5Binding

class FirstStart5 : Fragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding : FragmentFirstStart5Binding? = null
    private var countDownAnimator: ValueAnimator? = null
    /**
     * One-shot flags, so each title change is applied once rather than on every frame inside its
     * range.
     */
    private var initedText01 = false
    private var initedText02 = false
    private var wasProgressInited = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstStart5Binding .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ag5Title.text = this.getString(R.string.fs5T00)
    }

    /**
     * Sets the final state: full progress of 200, the ready title and the visible check mark. It
     * is also used to skip the animation on later resumes.
     */
    fun setPlanReady(){
        binding.ag5Title.text = this.getString(R.string.fs5T1)
        binding.fs5Progress.setProgressMe(200)
        binding.fs5Check.visibility =View.VISIBLE
    }

    private fun startCountDown(){
        binding.ag5Title.text = this.getString(R.string.fs5T00)
        binding.fs5Progress.setProgressMe(0)
        // Runs from 0 to 200 over 4000 ms; with the accelerating curve, the fill starts slowly and
        // speeds up toward the end.
        countDownAnimator = ValueAnimator.ofInt(0, 200)
        countDownAnimator!!.interpolator = AccelerateInterpolator()
        countDownAnimator!!.duration = 4000
        countDownAnimator!!.addUpdateListener { animation ->
            val value = animation.animatedValue
            // Example: an update with value 75 sets the first follow-up title once, and a later
            // value of 130 sets the second; values from 191 up change no text.
            if (60<=value as Int && value<121 && !initedText01) {
                initedText01 = true
                binding.ag5Title.text = getString(R.string.fs5T01)
            }
            if (121<=value && value<191 && !initedText02) {
                initedText02 = true
                binding.ag5Title.text = getString(R.string.fs5T02)
            }
            binding.fs5Progress.setProgressMe(value)
        }
        countDownAnimator!!.addListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setPlanReady()
                // Clears the listeners and the reference after finishing, so a later stopCountDown
                // or onDestroyView finds nothing to cancel.
                stopCountDown()
            }

        })
        countDownAnimator!!.start()
    }
    override fun onResume() {
        super.onResume()
        // Runs the countdown only on the first resume; with a pager that resumes only the current
        // page, that is when this page first becomes visible.
        if (!wasProgressInited) {
            binding.fs5Check.visibility = View.GONE
            startCountDown()
            wasProgressInited = true
        } else {
            stopCountDown()
            setPlanReady()
        }
    }

    fun stopCountDown(){
        if (countDownAnimator!=null) {
            // Listeners are removed before cancel, so cancelling does not also fire the end
            // listener and its setPlanReady call.
            countDownAnimator!!.removeAllListeners()
            countDownAnimator!!.cancel()
            countDownAnimator = null
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        stopCountDown()
        _binding = null
    }

}

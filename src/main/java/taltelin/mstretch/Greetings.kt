/*
 * Runs the five-page onboarding pager, restoring the furthest page reached and finishing into
 * MainActivity once the last page's button is pressed. onCreate wires the GreetData adapter, the
 * dots indicator and DepthPageTransformer. It also adds a page listener that switches between the
 * continue button and, on the last page, the start button plus agreement text. next either fakes a
 * swipe through animatePagerTransition or, on the last page, records agreement, clears the in-flow
 * flag and launches MainActivity. The companion functions and the slider position helpers all
 * share the "myprefs" preferences file, which is how onboarding state survives between launches.
 */
package taltelin.mstretch

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.ach.AchVerifier
import taltelin.mstretch.databinding.ActivityGreetingsBinding
import taltelin.mstretch.helpers.Utils
import kotlin.math.abs

class Greetings : AppCompatActivity() {
    private lateinit var binding: ActivityGreetingsBinding
    private lateinit var greetData: GreetData
    private var animator: ValueAnimator? = null
    /**
     * Index of the page most recently selected through the pager listener; starts at 0 and is not
     * updated by the restore in onCreate.
     */
    var activeSlider = 0
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }
    override fun onBackPressed() {
        finish()
    }
    override fun attachBaseContext(base: Context) {  // Locale
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Marked true here and set back to false only in next, when the user leaves from the last
        // page.
        setIsInGreetingsFlow(this, true)
        AchVerifier.AchHapenned(this, 1)
        greetData = GreetData(supportFragmentManager)
        binding.agVP.adapter = greetData
        binding.dotsIndicator.setViewPager(binding.agVP)
                // Restores the furthest page reached earlier. The page listener is registered only
                // after this, so the last-page UI setup below is repeated here by hand.
                val position = getSliderPosition()
                if (position>0) binding.agVP.currentItem = position;
                binding.agVP.setPageTransformer(true, DepthPageTransformer())
                if (position==greetData.count - 1) {
                    binding.agButtonNext.setText(R.string.start)
                    binding.agAgrem.visibility = View.VISIBLE
                    binding.dotsIndicator.visibility = View.INVISIBLE
                    // The agreement HTML is converted to spans and given LinkMovementMethod so its
                    // links respond to taps.
                    val text: Spanned = Utils.fromHtml(getString(R.string.agAgreement))
                    binding.agAgrem.text = text
                    binding.agAgrem.movementMethod = LinkMovementMethod.getInstance()
                }
        binding.agVP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled( position: Int, positionOffset: Float, positionOffsetPixels: Int ) {
            }
            override fun onPageSelected(position: Int) {
                activeSlider = position
                if (activeSlider<greetData.count - 1) {
                    binding.agButtonNext.setText(R.string.continueMe)
                    binding.agAgrem.visibility = View.GONE
                    binding.dotsIndicator.visibility = View.VISIBLE
                } else {
                    binding.agButtonNext.setText(R.string.start)
                    binding.agAgrem.visibility = View.VISIBLE
                    binding.dotsIndicator.visibility = View.INVISIBLE
                    val text: Spanned = Utils.fromHtml(getString(R.string.agAgreement))
                    binding.agAgrem.text = text
                    binding.agAgrem.movementMethod = LinkMovementMethod.getInstance()
                }
                setSliderPosition(activeSlider)
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.agButtonNext.setOnClickListener { next() }
    }
    fun next() {
        // Example with 5 pages: on page 3, 3 + 1 < 5 holds and the pager animates to page 4; on
        // page 4, 5 < 5 fails and the flow completes.
        if (binding.agVP.currentItem +1 < greetData.count) {
            animatePagerTransition()
        } else {
            setAgreedWithPolicy(this)
            setIsInGreetingsFlow(this, false)
            MainActivity.start(this)
            finish()
        }
    }
    class DepthPageTransformer : ViewPager.PageTransformer {
        /**
         * Smallest scale a page shrinks to as it leaves toward the right.
         */
        private val MIN_SCALE: Float = 0.75f
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.alpha = 0f
                }
                // Pages that are centred or moving left keep the normal slide, with no fade or
                // scaling.
                position <= 0 -> { // [-1,0]
                    // Use the default slide transition when moving to the left page
                    view.alpha = 1f
                    view.translationX = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
                // Example: at position 0.5 the page has alpha 0.5, is shifted back by half its
                // width so it stays in place, and is scaled to 0.75 + 0.25 * 0.5 = 0.875.
                position <= 1 -> { // (0,1]
                    // Fade the page out.
                    view.alpha = 1 - position
                    // Counteract the default slide transition
                    view.translationX = pageWidth * -position
                    // Scale the page down (between MIN_SCALE and 1)
                    val scaleFactor: Float = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.alpha = 0f
                }
            }
        }
    }
    /**
     * Supplies the five onboarding fragments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page reaches onResume, which is when FirstStart5 starts its countdown.
     */
    inner class GreetData(fm: FragmentManager?): FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return when(position) {
                0 -> FirstStart1()
                1 -> FirstStart2()
                2 -> FirstStart3()
                3 -> FirstStart4()
                else -> FirstStart5()
            }
        }
        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager treat every page as changed on a data set change, so
            // fragments are recreated rather than reused.
            return POSITION_NONE
        }
        override fun getCount(): Int {
            return 5
        }
    }
    override fun onStop() {
        super.onStop()
        // Cancel runs first while the listeners are still attached, so onAnimationCancel ends the
        // fake drag before the listeners are cleared.
        if (animator!=null) {
            animator!!.cancel()
            animator!!.removeAllListeners()
        }
    }

    // Only ever moves the stored position forward
    fun setSliderPosition(position: Int) {
        // Example: with 3 stored, selecting page 1 writes nothing, while selecting page 4 stores
        // 4.
        if (position > getSliderPosition())
            getSharedPreferences("myprefs", MODE_PRIVATE).edit()
                .putInt("greetsetSliderPosition", position)
                .apply()
    }

    private fun getSliderPosition(): Int {
        return getSharedPreferences("myprefs", MODE_PRIVATE).getInt(
            "greetsetSliderPosition",
            0
        )
    }

    private fun animatePagerTransition() {
        // The animated value is how far the fake drag has travelled; reaching the pager's width
        // corresponds to one full page.
        animator = ValueAnimator.ofInt(0, binding.agVP.width)
        animator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                try {
                    // Failures from ending the drag are swallowed here, as are those from
                    // fakeDragBy below.
                    binding.agVP.endFakeDrag()
                } catch (e: Exception) {
                }
            }
            override fun onAnimationCancel(animation: Animator) {
                try {
                    binding.agVP.endFakeDrag()
                } catch (e: Exception) {
                }
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator!!.interpolator = AccelerateInterpolator()
        animator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            private var oldDragPosition = 0
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val dragPosition = animation.animatedValue as Int
                // Each frame drags by the difference from the previous value, negated so content
                // moves left toward the next page. Example: with width 1080, values 0, 300 and 700
                // give drags of -300 and -400, and the drags sum to -1080 by the end.
                val dragOffset = dragPosition - oldDragPosition
                oldDragPosition = dragPosition
                try {
                    binding.agVP.fakeDragBy((-1f) * dragOffset)
                } catch (e: Exception) {
                }
            }
        })
        animator!!.duration = 500
        // Does nothing if a fake drag is already running, such as a tap during an ongoing
        // transition. The animator starts only when beginFakeDrag succeeds.
        if (!binding.agVP.isFakeDragging) binding.agVP.run {
            if (beginFakeDrag())
                animator?.start()
        }
    }

    companion object {
        fun start(activity: Activity){
            activity.startActivity(Intent(activity, Greetings::class.java))
            // Uses the same transition pair as finish.
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Returns true only the first time: the default true is read and then false is stored, so
         * later calls return false.
         */
        fun needShowGreetings(activity: Activity): Boolean{
            val res = activity.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("needShowGreetings", true)
            if (res) activity.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("needShowGreetings", false).apply()
            return res
        }

        /**
         * Called only from next, when the user taps the start button on the last page.
         */
        fun setAgreedWithPolicy(context: Context){
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("agreedWithPolicy", true).apply()
        }

        fun isInGreetingsFlow(context: Context): Boolean {
            return context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean("isInGreetingsFlow", false)
        }

        fun setIsInGreetingsFlow(context: Context, isSo: Boolean ){
            context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean("isInGreetingsFlow", isSo).apply()
        }

    }
}

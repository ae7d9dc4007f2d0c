/*
 * Shows a splash image and, after a one-second delay, moves on to the greetings flow or the main
 * screen. The delay is a single Launcher runnable posted on the main looper. onStop cancels it and
 * onRestart posts it again with a fresh full second, so navigation happens only while the activity
 * is visible.
 */
package taltelin.mstretch

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import taltelin.mstretch.databinding.ActivitySplashFragmentBinding

class SplashFragment : AppCompatActivity() {
    /**
     * One shared instance, so removeCallbacks cancels exactly the runnable that was posted.
     */
    private val launcher = Launcher()

    private lateinit var handler: Handler
    private lateinit var binding: ActivitySplashFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashFragmentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        handler = Handler(Looper.getMainLooper())
        handler.postDelayed(launcher, 1000)

        // Loads the image with a 220 ms crossfade.
        Glide.with(this).load(R.drawable.sf_img)
            .transition(DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder(220).setCrossFadeEnabled(true).build()
            ))
            .into(binding.sfImage)
    }

    override fun onStop() {
        handler.removeCallbacks(launcher)
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        handler.postDelayed(launcher, 1000)
    }

    private fun openNextScreen() {
        // Skips navigation once the activity is already finishing.
        if (isFinishing) return
        // Greetings are shown if needed or already in progress; then the fade transition is
        // applied and this activity finishes, so back does not return to it.
        if (Greetings.needShowGreetings(this) || Greetings.isInGreetingsFlow(this)) {
            Greetings.start(this)
        } else {
            MainActivity.start(this)
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    private inner class Launcher : Runnable {
        override fun run() {
            openNextScreen()
        }
    }

}

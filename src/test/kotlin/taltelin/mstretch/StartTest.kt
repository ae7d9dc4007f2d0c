/*
 * Robolectric tests of how the app starts: the splash activity (SplashFragment) chooses the next
 * screen about a second after it opens, and Greetings runs the onboarding pages. Routing rests on
 * the "myprefs" flags needShowGreetings and isInGreetingsFlow, greetsetSliderPosition keeps the
 * onboarding page, and the onboarding answers are stored there too. Each test gets a new
 * application with empty preferences, and the paused main looper runs delayed work only when
 * idleFor advances its clock.
 */
package taltelin.mstretch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taltelin.mstretch.helpers.trainingprogressbar.CountDown
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    /**
     * Resumes a new splash, advances the clock one second so its delayed start fires, and returns
     * the started activity's class; nextStartedActivity removes that intent, and a splash that
     * started nothing gives null and fails the test.
     */
    private fun nextAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashFragment::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstRunOpensOnboardingLaterRunsTheMainScreen() {
        assertEquals(Greetings::class.java.name, nextAfterSplash())
        // The read defaults to true, so only a stored false passes: the first routing must have
        // written the flag.
        assertFalse(prefs.getBoolean("needShowGreetings", true))
        assertEquals(MainActivity::class.java.name, nextAfterSplash())
    }

    @Test
    fun onboardingLeftHalfwayResumesOnItsPage() {
        // Seeds an onboarding left on page 3 after the greetings were first shown;
        // isInGreetingsFlow still sends the splash to Greetings.
        prefs.edit().putBoolean("needShowGreetings", false).putBoolean("isInGreetingsFlow", true)
            .putInt("greetsetSliderPosition", 3).apply()
        assertEquals(Greetings::class.java.name, nextAfterSplash())
        val greetings = Robolectric.buildActivity(Greetings::class.java).setup().get()
        val pager = greetings.findViewById<androidx.viewpager.widget.ViewPager>(R.id.agVP)
        // Greetings reopens on the stored page rather than the first.
        assertEquals(3, pager.currentItem)
        greetings.setSliderPosition(1) // the stored position only moves forward
        assertEquals(3, prefs.getInt("greetsetSliderPosition", 0))
    }

    @Test
    fun leavingTheSplashWithinASecondAndComingBackStillOpensTheNextScreen() {
        val splash = Robolectric.buildActivity(SplashFragment::class.java).setup().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        splash.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Greetings::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
    }
}

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    @Test
    fun answersOnEachPageEndInThePrefsAndTheLastPageOpensTheMainScreen() {
        val greetings = Robolectric.buildActivity(Greetings::class.java).setup().visible().get()
        val pager = greetings.findViewById<androidx.viewpager.widget.ViewPager>(R.id.agVP)
        val looper = shadowOf(Looper.getMainLooper())
        // Each tap is followed by a second of clock so page turns and delayed posts finish before
        // the next check.
        fun click(id: Int) {
            greetings.findViewById<android.view.View>(id).performClick()
            looper.idleFor(Duration.ofSeconds(1))
        }
        assertTrue(prefs.getBoolean("isInGreetingsFlow", false))
        click(R.id.fs1T2) // sex: female, goes on by itself
        assertEquals(1, pager.currentItem)
        // These two goals, fs2T1 and fs2T3, are stored below by index as "0 2".
        click(R.id.fs2T1)
        click(R.id.fs2T3)
        click(R.id.agButtonNext)
        click(R.id.fs3T2) // imperial units
        click(R.id.fs4T3) // level 3
        assertEquals(4, pager.currentItem)
        looper.idleFor(Duration.ofSeconds(5)) // "building your plan"
        assertEquals(4, prefs.getInt("greetsetSliderPosition", 0))
        click(R.id.agButtonNext)

        // The female and imperial choices are stored as false.
        assertFalse(prefs.getBoolean("sex", true))
        assertEquals("0 2", prefs.getString("getGoals", ""))
        assertFalse(prefs.getBoolean("unit", true))
        assertEquals(3, prefs.getInt("getLevel", 0))
        assertTrue(greetings.isFinishing)
        assertTrue(prefs.getBoolean("agreedWithPolicy", false))
        // Finishing clears isInGreetingsFlow, so the splash then routes to MainActivity.
        assertFalse(prefs.getBoolean("isInGreetingsFlow", true))
        assertEquals(MainActivity::class.java.name, shadowOf(greetings).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPageTurnCutShortByLeavingLetsTheNextOneRun() {
        val controller = Robolectric.buildActivity(Greetings::class.java).setup().visible()
        val pager = controller.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.agVP)
        // Next starts a page turn, and leaving at once, with no clock advanced, cuts it short; the
        // pager must not stay in a fake drag, and a second Next must still reach page 1.
        controller.get().findViewById<android.view.View>(R.id.agButtonNext).performClick()
        controller.pause().stop().restart().start().resume()
        assertFalse(pager.isFakeDragging)
        controller.get().findViewById<android.view.View>(R.id.agButtonNext).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun thePlanRingDrawsWhenMadeInCodeOrWithDividersButNoStep() {
        val app = RuntimeEnvironment.getApplication()
        val dividers = Robolectric.buildAttributeSet().addAttribute(R.attr.gaugeDividerSize, "2").build()
        for (ring in listOf(CountDown(app), CountDown(app, dividers))) {
            ring.layout(0, 0, 100, 100)
            ring.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        }
    }
}

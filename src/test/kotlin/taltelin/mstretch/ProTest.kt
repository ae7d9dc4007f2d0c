package taltelin.mstretch

import android.content.Context
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import taltelin.mstretch.classes.money.Money
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    @Test
    fun paywallWithTheBillingStandInEndsUnpaidAndTheGatesStayLocked() {
        val paywall = Robolectric.buildActivity(Money2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.am3LoadingL).visibility)
        paywall.findViewById<View>(R.id.am3L3).performClick() // lifetime
        paywall.findViewById<View>(R.id.m2Open).performClick()
        assertEquals(context.getString(R.string.m2NotAvailable), ShadowToast.getTextOfLatestToast())
        paywall.findViewById<View>(R.id.am3Restore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.m2NothingToRestore), ShadowToast.getTextOfLatestToast())
        paywall.finish()

        assertFalse(Money.isProEnabled(context))
        assertTrue(Money.isWorkoutLocked(Money.isProEnabled(context), 15))
        assertEquals("D5", prefs.getString("getNextShowState", "")) // the paywall counts as shown
    }
}

/*
 * Covers the paywall and the Pro state. The tests show when MoneyShower schedules the Money2
 * paywall and what that screen does when no purchase can be made. They also check DialogPromo's
 * code check and how Money stores and clears a purchase. The schedule's state lives in the
 * "myprefs" preferences, with its step in getNextShowState and its time in needToShowBuyPro, so
 * the tests move it forward by writing those keys.
 */
package taltelin.mstretch

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import taltelin.mstretch.classes.money.DialogPromo
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.classes.money.MoneyShower
import taltelin.mstretch.helpers.Utils
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ProTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    @Test
    fun scheduledPaywallAtTheAppsStartEndsUnpaidAndTheGatesStayLocked() {
        MoneyShower(context).conditionToShowCompleted() // as a completed workout does
        // With the condition met, building MainActivity starts Money2 right away.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Money2::class.java.name, started.component!!.className)

        val paywall = Robolectric.buildActivity(Money2::class.java, started).setup().get()
        // Advancing the looper by one second lets the loading finish, so its layout is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.am3LoadingL).visibility)
        paywall.findViewById<View>(R.id.am3L3).performClick() // lifetime
        paywall.findViewById<View>(R.id.m2Open).performClick()
        // No product can be bought in the test environment, so the open button only shows
        // m2NotAvailable, and a restore finds nothing.
        assertEquals(context.getString(R.string.m2NotAvailable), ShadowToast.getTextOfLatestToast())
        paywall.findViewById<View>(R.id.am3Restore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.m2NothingToRestore), ShadowToast.getTextOfLatestToast())
        paywall.finish()

        // After the unpaid paywall Pro stays off: workout 15 is locked, and program 1 has 14 free
        // workouts.
        assertFalse(Money.isProEnabled(context))
        assertTrue(Money.isWorkoutLocked(Money.isProEnabled(context), 15))
        assertEquals(14, Money.getFreeWorkoutsCount(Money.isProEnabled(context), 1))
        assertFalse(MoneyShower(context).willShow()) // shown: the next one waits
        assertEquals("D5", prefs.getString("getNextShowState", ""))
    }

    @Test
    fun faqFromTheDrawerRefusesAWrongPromoCode() {
        // Opens the FAQ through the drawer, where the promo sheet is reached from the menu.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.mainNavView).menu.performIdentifierAction(R.id.nav_faq, 0)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Faq::class.java.name, started.component!!.className)
        val faq = Robolectric.buildActivity(Faq::class.java, started).setup().get()
        shadowOf(faq).clickMenuItem(R.id.menu_faq_promo)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.dpCode).setText("MST1234")
        sheet.findViewById<View>(R.id.dpContinue).performClick()
        // A refused code leaves the sheet open and Pro off.
        assertTrue(sheet.isShowing)
        assertFalse(Money.isProEnabled(context))
    }

    @Test
    fun promoCheckRefusesWrongCodes() {
        val now = Calendar.getInstance()
        // Builds four digits from today's day and month as this test formats them. Each case below
        // differs in one part only: the prefix, one extra digit, or the month digits.
        val today = String.format("%02d%02d", now.get(Calendar.DAY_OF_MONTH) + 33, now.get(Calendar.MONTH) + 52)
        assertFalse(DialogPromo.checkCode("ABC$today")) // wrong prefix
        assertFalse(DialogPromo.checkCode("MST$today" + "0")) // wrong length
        assertFalse(DialogPromo.checkCode("MST${(now.get(Calendar.DAY_OF_MONTH) + 33)}${(now.get(Calendar.MONTH) + 46) % 100}"))
    }

    @Test
    fun paywallScheduleWaitsThreeSevenThenFourteenDays() {
        // A new MoneyShower for each call, so every check reads the preferences as the previous
        // call left them.
        val shower = { MoneyShower(context) }
        assertFalse(shower().willShow()) // nothing done yet
        shower().conditionToShowCompleted()
        assertTrue(shower().willShow()) // FIRST
        // Each showed() moves the step along D5, D7 and D14, and then it stays at D14. The waits
        // of 72, 168 and 336 hours are 3, 7 and 14 days. Setting needToShowBuyPro to one hour
        // short of the wait keeps the paywall hidden, and one hour past shows it; for D5 that is
        // 71 and 73 hours.
        for ((state, hours) in listOf("D5" to 72, "D7" to 168, "D14" to 336, "D14" to 336)) {
            shower().showed()
            assertEquals(state, prefs.getString("getNextShowState", ""))
            shower().conditionToShowCompleted()
            // Right after a completion the wait has only just started, so nothing shows.
            assertFalse(shower().willShow())
            prefs.edit().putString("needToShowBuyPro", hoursAgo(hours - 1)).apply()
            assertFalse(shower().willShow())
            prefs.edit().putString("needToShowBuyPro", hoursAgo(hours + 1)).apply()
            assertTrue(shower().willShow())
        }
        // Once a subscription makes Pro active, the schedule shows nothing more, whatever its
        // timing.
        Money.setProEnabled(context, Money.skuSubs[0])
        assertFalse(shower().willShow()) // never with Pro
    }

    @Test
    fun proDisabledKeepsAOneTimePurchaseButEndsASubscription() {
        // A one-time sku survives setProDisabled, while a subscription sku is cleared and the
        // stored product id becomes empty.
        Money.setProEnabled(context, Money.sku[0])
        Money.setProDisabled(context)
        assertTrue(Money.isProEnabled(context))
        Money.setProEnabled(context, Money.skuSubs[1])
        Money.setProDisabled(context)
        assertFalse(Money.isProEnabled(context))
        assertEquals("", Money.getProductId(context))
    }

    /**
     * A time hours before now in the "--" date-line format, used to backdate needToShowBuyPro.
     */
    private fun hoursAgo(hours: Int): String =
        Utils.getDateLine(Utils.getCalendarTime("").apply { add(Calendar.HOUR_OF_DAY, -hours) }, "--")
}

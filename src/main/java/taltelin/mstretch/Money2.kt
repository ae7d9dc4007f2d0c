/*
 * Shows the paywall: three offer cards whose store products depend on the paywall Money picks, a
 * self-advancing page slider, and buttons to buy, restore and show the rules. onCreate labels the
 * cards from the product ids at once, then connects to Google Play Billing and fetches the
 * products' details, subscriptions first and then one-time ones, into skuDetails before showPrices
 * puts prices on the cards. selected holds the chosen card; buy starts the purchase flow for it,
 * and onPurchasesUpdated acknowledges a finished purchase, turns Pro on and restarts the app.
 * check repeats the store lookup with its own client to restore a purchase.
 */
package taltelin.mstretch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.material.tabs.TabLayoutMediator

import java.util.Locale

import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.money.FALogEvent
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.classes.money.MoneyShower
import taltelin.mstretch.classes.money.ProVPAdapter
import taltelin.mstretch.databinding.ActivityMoney2Binding
import taltelin.mstretch.helpers.MUtils2
import taltelin.mstretch.helpers.Utils

class Money2 : AppCompatActivity(), PurchasesUpdatedListener {
    private lateinit var binding: ActivityMoney2Binding
    private lateinit var billingClient: BillingClient
    private lateinit var products: List<String>
    private val skuDetails = HashMap<String, SkuDetails>()
    /**
     * Card index 0..2, also the index into products; onCreate moves it off the card of the active
     * product.
     */
    private var selected = 1
    private val handler = Handler(Looper.getMainLooper())
    private val autoScroll = object : Runnable {
        override fun run() {
            // Advances one page and wraps, so with 3 pages it goes 0, 1, 2, 0; with no adapter it
            // divides by 1 and stays on page 0. Each run posts itself again, so the loop lasts
            // until onDestroy removes it.
            binding.am3VP.currentItem = (binding.am3VP.currentItem + 1) % (binding.am3VP.adapter?.itemCount ?: 1)
            handler.postDelayed(this, ProVPAdapter.autoScrollTime)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoney2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.m2Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""

        val activeProductId = Money.getProductId(this)
        // pw1: the first subscriptions; pw2 and the new users' paywall: the second ones and the lifetime purchase
        products = if (Money.getPaywallName(Money.isProEnabled(this), activeProductId) == "pw1")
            // Both branches give exactly three ids, one per card in order, which every card list
            // below indexes with i.
            Money.skuSubs.take(3) else listOf(Money.skuSubs[3], Money.skuSubs[4], Money.sku[1])
        // Card index of the product already owned, or -1 without Pro; that card is disabled below.
        val active = if (Money.isProEnabled(this)) Money.getActiveProductIdId(activeProductId) else -1

        binding.apply {
            am3VP.adapter = ProVPAdapter(this@Money2)
            TabLayoutMediator(am3VPTabs, am3VP) { _, _ -> }.attach()
            handler.postDelayed(autoScroll, ProVPAdapter.autoScrollTime)
            listOf(am3L1Title, am3L2Title, am3L3Title).forEachIndexed { i, title ->
                val months = months(products[i])
                title.text = if (months == 0) getString(R.string.m2Lifetime)
                else resources.getQuantityString(R.plurals.m2Months, months, months)
            }
            listOf(am3L1, am3L2, am3L3).forEachIndexed { i, card ->
                card.isEnabled = i != active
                card.setOnClickListener { select(i) }
            }
            // The owned card's per-month slot gets the has-Pro text; showPrices overwrites it only
            // if that product is a subscription whose details arrive.
            if (active >= 0) listOf(am3L1PM, am3L2PM, am3L3PM)[active].text = getString(R.string.money2HasPro)
            m2Open.setOnClickListener { buy() }
            am3Restore.setOnClickListener { check(this@Money2) }
            am3RulesL.setOnClickListener {
                am3Rules.visibility = if (am3Rules.visibility == View.GONE) View.VISIBLE else View.GONE
                am3RulesIcon.rotation = if (am3Rules.visibility == View.GONE) 0f else 180f
            }
            am3Rules.visibility = View.GONE
            am3LoadingL.visibility = View.VISIBLE
        }
        // Defaults to the middle card; if the middle card is the owned one (active == 1) the first
        // card is chosen instead.
        select(if (active == 1) 0 else 1)

        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On a failed connection no details are fetched, but showPrices still runs, so the
                // loading overlay goes away and the prices stay blank.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    runOnUiThread { showPrices() }
                    return
                }
                // Each list is filtered to its own product type because subscriptions and one-time
                // products are queried separately; the second query starts only after the first
                // returns.
                querySkuDetails(BillingClient.SkuType.SUBS, products.filter { Money.skuSubs.contains(it) }) {
                    querySkuDetails(BillingClient.SkuType.INAPP, products.filter { Money.sku.contains(it) }) {
                        runOnUiThread { showPrices() }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun querySkuDetails(type: String, skus: List<String>, then: () -> Unit) {
        // An empty list skips the store call and goes straight to the next step, so a paywall
        // without one-time products still reaches showPrices.
        if (skus.isEmpty()) return then()
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build()
        billingClient.querySkuDetailsAsync(params) { _, details ->
            details?.forEach { skuDetails[it.sku] = it }
            then()
        }
    }

    /**
     * Reads the number after the last dot of the id: 'x.6' gives 6, while a non-number there gives
     * 0, which the screen treats as a lifetime product.
     */
    private fun months(productId: String): Int = productId.substringAfterLast('.').toIntOrNull() ?: 0

    private fun showPrices() {
        binding.apply {
            am3LoadingL.visibility = View.GONE
            listOf(am3L1P, am3L2P, am3L3P).forEachIndexed { i, price -> price.text = skuDetails[products[i]]?.price ?: "" }
            listOf(am3L1PM, am3L2PM, am3L3PM).forEachIndexed { i, perMonth ->
                val details = skuDetails[products[i]]
                val months = months(products[i])
                // Per-month price: 11 990 000 micros over 12 months is 11.99 / 12 = 0.999...,
                // shown as 1.00 with the currency code; cards without details or a month count
                // keep their text.
                if (details != null && months > 0) perMonth.text = String.format(Locale.getDefault(), "%.2f %s / %s",
                    details.priceAmountMicros / 1e6 / months, details.priceCurrencyCode, getString(R.string.m2Month))
            }
        }
        select(selected)
    }

    private fun select(i: Int) {
        selected = i
        binding.apply {
            listOf(am3L1, am3L2, am3L3).forEachIndexed { j, card -> card.alpha = if (j == i) 1f else 0.6f }
            m2Price.text = skuDetails[products[i]]?.price ?: ""
            am3PayComment.text = getString(if (months(products[i]) == 0) R.string.m2OneTime else R.string.m2CancelAnytime)
        }
    }

    private fun buy() {
        val details = skuDetails[products[selected]]
        if (details == null) {
            Utils.toast(this, getString(R.string.m2NotAvailable))
            return
        }
        val result = billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        // When the flow cannot start, the result is passed on with no purchases, so
        // onPurchasesUpdated shows the same not-available toast as a failed purchase.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) onPurchasesUpdated(result, null)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Only a known product in the PURCHASED state counts; a pending purchase gives null and
        // takes the failure branch.
        val productId = purchasedProduct(purchases)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productId != null) {
            // productId is non-null only when purchases is, so the !! holds. Play refunds
            // purchases left unacknowledged, so each new one is acknowledged; the outcome is not
            // checked.
            purchases!!.filter { !it.isAcknowledged }.forEach {
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()) {}
            }
            runOnUiThread {
                Money.setProEnabled(this, productId)
                FALogEvent.logEventPro(this)
                Utils.toast(this, getString(R.string.premiumToastActive))
                MUtils2.restart(this)
            }
        } else if (billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            runOnUiThread { Utils.toast(this, getString(R.string.m2NotAvailable)) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        MoneyShower(this).showed()
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onDestroy() {
        handler.removeCallbacks(autoScroll)
        billingClient.endConnection()
        super.onDestroy()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, Money2::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Flattens the product ids of all fully bought purchases and takes the first one found in
         * Money's lists; null for a null list, nothing bought, or only unknown ids.
         */
        private fun purchasedProduct(purchases: List<Purchase>?): String? =
            purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.flatMap { it.skus }
                ?.firstOrNull { Money.sku.contains(it) || Money.skuSubs.contains(it) }

        /** Restores: Pro on for a product the store still holds as bought, else off (a one-time purchase stays). */
        fun check(activity: Activity) {
            // A client of its own lets check run from any activity; its purchase listener does
            // nothing since only queries are made.
            val client = BillingClient.newBuilder(activity).setListener { _, _ -> }.enablePendingPurchases().build()
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        activity.runOnUiThread { Utils.toast(activity, activity.getString(R.string.m2NotAvailable)) }
                        return
                    }
                    // Subscriptions are looked up first, then one-time purchases; the connection
                    // is closed only once both answers are in, and the two lists are joined before
                    // picking the product.
                    client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, subs ->
                        client.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, inapps ->
                            client.endConnection()
                            val productId = purchasedProduct(subs + inapps)
                            activity.runOnUiThread {
                                if (productId != null) {
                                    Money.setProEnabled(activity, productId)
                                    Utils.toast(activity, activity.getString(R.string.premiumToastActive))
                                    MUtils2.restart(activity)
                                } else {
                                    Money.setProDisabled(activity)
                                    Utils.toast(activity, activity.getString(R.string.m2NothingToRestore))
                                }
                            }
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }
}

/*
 * Lists FAQ entries in a RecyclerView fed by FaqListAdapter, with a toolbar whose up button and
 * menu handle navigation and a promo-code dialog. A premium result from that dialog enables pro
 * with the first sku, shows a toast and calls MUtils2.restart. Entry through start slides in from
 * the right, and finish and back slide the opposite way. attachBaseContext passes the base context
 * through LocaleHelper before the activity uses it.
 */
package taltelin.mstretch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.money.DialogPromo
import taltelin.mstretch.classes.money.FaqListAdapter
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.databinding.ActivityFaqBinding
import taltelin.mstretch.helpers.MUtils2
import taltelin.mstretch.helpers.Utils

class Faq : AppCompatActivity() {
    private lateinit var binding:ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.afqToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.apply {
            val dividerItemDecoration = DividerItemDecoration(this@Faq, DividerItemDecoration.VERTICAL)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(this@Faq,R.drawable.list_divider)?.let {drawable->
                dividerItemDecoration.setDrawable(drawable)
            }
            afqList.addItemDecoration(dividerItemDecoration)
            afqList.adapter = FaqListAdapter(this@Faq)
        }

    }
    companion object{
        fun start(activity: Activity) {
            // The transition is set right after startActivity so that it applies to this launch.
            activity.startActivity(Intent(activity, Faq::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_faq, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow closes the screen, which goes through the finish override
            // below.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_faq_promo->{
                // The callback receives hasPremium; a false result does nothing here.
                DialogPromo(this, object : DialogPromo.Resultant {
                    override fun result(hasPremium: Boolean) {
                        if(hasPremium){
                            // Money.sku[0] is recorded as the enabled item.
                            Money.setProEnabled(this@Faq, Money.sku[0])
                            Utils.toast(this@Faq,getString(R.string.premiumToastActive))
                            MUtils2.restart(this@Faq)
                        }
                    }
                })
                // Returns at once; the dialog's outcome arrives later through the callback.
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
    override fun finish() {
        super.finish()
        // Every finish, including up navigation, plays the left-in and right-out pair, which
        // mirrors the animation in start.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        // The system back action gets the same exit pair.
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping here, before resources are read, makes the activity use the context returned by
        // LocaleHelper.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
}

/*
 * Keeps the purchase state in the "myprefs" shared preferences and maps product ids to paywall
 * names, plan indexes and workout limits. setProEnabled stores the flag and product id and turns
 * on the speakBreathing preference. setProDisabled undoes all three unless the stored id is in
 * sku. The other helpers are pure and take the pro flag as an argument, so callers read
 * isProEnabled first.
 */
package taltelin.mstretch.classes.money

import android.content.Context

import taltelin.mstretch.helpers.MUtils2

class Money {
    companion object {

        private const val PRO_VERSION_ENABLED = "pro_version_enabled"

        private const val PRO_VERSION_PRODUCT_ID = "pro_version_product_id"

        val sku = arrayOf("taltelin.mstretch.pro", "taltelin.mstretch.pro2")

        val skuSubs = arrayOf("taltelin.mstretch.sub1.1",// 1
                "taltelin.mstretch.sub1.3",// 2
                "taltelin.mstretch.sub1.12",// 3
                "taltelin.mstretch.sub2.3",// 4
                "taltelin.mstretch.sub2.12")// 5
        fun isProEnabled(context: Context): Boolean {
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean(PRO_VERSION_ENABLED, false)
        }
        /**
         * Returns "maintest" unless pro is on and the id is in skuSubs; the first three
         * subscriptions give "pw1", the last two give "pw2", and ids from sku fall back to
         * "maintest".
         */
        fun getPaywallName(isProEnabled: Boolean, activeProductId: String): String {
            var paywall = "maintest"
            if(isProEnabled && activeProductId != ""){
                when (activeProductId) {
                    skuSubs[0] ->paywall = "pw1"// 1
                    skuSubs[1] ->paywall = "pw1"// 2
                    skuSubs[2] ->paywall = "pw1"// 3
                    skuSubs[3] ->paywall = "pw2"// 4
                    skuSubs[4] ->paywall = "pw2"// 5
                }
            }
            return paywall
        }
        /**
         * apply writes to disk in the background but updates the in-memory values at once, so an
         * isProEnabled call right after already sees true.
         */
        fun setProEnabled(context: Context, productId: String) {
            val editor = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
            editor.putBoolean(PRO_VERSION_ENABLED, true)
            editor.apply()
            MUtils2.setBoolPref(context, "speakBreathing", true)
            setProductId(context, productId)
        }

        private fun setProductId(context: Context, productId: String) {
            val editor = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
            editor.putString(PRO_VERSION_PRODUCT_ID, productId).apply()
        }

        fun getProductId(context: Context): String {
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString(PRO_VERSION_PRODUCT_ID, "") ?: ""
        }

        fun setProDisabled(context: Context) {
            val productId = getProductId(context)
            // An id listed in sku keeps pro enabled, so this call only clears state tied to other
            // ids or to none.
            if(productId != "" && sku.contains(productId)) return
            val editor = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit()
            editor.putBoolean(PRO_VERSION_ENABLED, false)
            editor.apply()
            setProductId(context, "")
            MUtils2.setBoolPref(context, "speakBreathing", false)
        }

        /**
         * Gives the position within each subscription group: sub1 ids map to 0, 1 and 2, sub2 ids
         * to 0 and 1, sku[1] to 2, and anything else, including sku[0] and "", to -1.
         */
        fun getActiveProductIdId(activeProductId: String): Int {
            return when (activeProductId) {
                skuSubs[0] -> 0
                skuSubs[1] -> 1
                skuSubs[2] -> 2
                skuSubs[3] -> 0
                skuSubs[4] -> 1
                sku[1] -> 2
                else -> -1
            }
        }
        /**
         * With pro, every program returns 111; without it, program 1 allows 14, program 2 allows
         * 7, and any other id allows 111.
         */
        fun getFreeWorkoutsCount(hasPro: Boolean, programId: Int): Int = if(hasPro) 111 else when(programId){
            1->14
            2->7
            else->111
        }
        /**
         * Without pro, ids 1 to 14, 22 to 28 and above 56 stay open; e.g. id 15 or 0 is locked and
         * id 57 is not.
         */
        fun isWorkoutLocked(hasPro: Boolean, workoutId: Int): Boolean
                =
                !hasPro &&
                        !(1 <= workoutId && workoutId < 15 || 22 <= workoutId && workoutId < 29 || workoutId > 56)
    }
}

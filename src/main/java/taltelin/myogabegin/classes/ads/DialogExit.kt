/*
 * Shows an exit-confirmation dialog as soon as a DialogExit is constructed and reports the choice
 * through the DialogExitResult callback. The back key, the no button and the yes button each call
 * result once, with true, false and true respectively.
 */
package taltelin.myogabegin.classes.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import taltelin.mstretch.R

class DialogExit(context: Activity, r: DialogExitResult) {
    interface DialogExitResult {
        fun result(shouldExit: Boolean)
    }

    init {
        val dialog: Dialog = object : Dialog(context) {
            override fun onBackPressed() {
                // Back here reports exit without dismissing the dialog, so the caller is left to
                // close it or finish the activity.
                r.result(true) // true - exit, false -don't exit
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_exit_app)
        val deaN: TextView = dialog.findViewById(R.id.deaNo)
        deaN.setOnClickListener() {
            // Dismissing before the callback keeps the dialog from outliving an activity the
            // callback may finish.
            dialog.dismiss()
            r.result(false)
        }
        val c: Context? = context
        val deaY: TextView = dialog.findViewById(R.id.deaYes)
        deaY.setOnClickListener() {
            dialog.dismiss()
            r.result(true)
        }
        if (c != null) {
            if (dialog.window != null) {
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window!!.attributes.windowAnimations = R.style.DialogPoint
                // The dialog spans the full screen width and is only as tall as its content.
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            dialog.show()
        } else r.result(true)
    }

}

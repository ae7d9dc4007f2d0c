/*
 * Builds and shows a title-less confirmation dialog from the constructor. Finish closes the dialog
 * and then calls result.complete(), while Continue only closes it.
 */
package taltelin.mstretch.classes.training

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView

import taltelin.mstretch.R
import taltelin.mstretch.classes.MParameters

class DialogExitTrain(activity: Activity, result: Result) {
    interface Result {
        fun complete();
    }

    init {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_exit_train)
        val woman: ImageView = dialog.findViewById(R.id.det_women2)
        // MParameters.getSex returning true picks detm, and false picks detw1.
        woman.setImageResource(if (MParameters.getSex(activity)) R.drawable.detm else R.drawable.detw1)
        // Dismiss runs before complete(), so the callback executes with the dialog already gone.
        dialog.findViewById<View>(R.id.detFinish).setOnClickListener {
            dialog.dismiss()
            result.complete()
        }
        dialog.findViewById<View>(R.id.detContinue).setOnClickListener {
            dialog.dismiss()
        }
        // The transparent background lets the layout's own shape replace the default dialog frame.
        // When there is no window, this styling is skipped and the dialog still shows.
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.DialogPoint
        }
        dialog.show()
    }
}

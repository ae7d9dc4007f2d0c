/*
 * Shows a two-option dialog that switches the boolean unit flag stored in MParameters. The current
 * option is shown with accent text and a side-specific background drawable, while the other option
 * keeps white text. Tapping either option writes the flag through setParams(), calls the caller's
 * callback and then dismisses the dialog. Cancel only dismisses and does not call the callback.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import taltelin.mstretch.R;
import taltelin.mstretch.helpers.Utils;

public class DialogUnits {
    /**
     * result() takes no arguments. It fires only after setParams() has saved the new flag.
     */
    public interface DialogUnitsResult{
        void result();
    }
    public static void init(Activity activity, DialogUnitsResult result){
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_units);
        final MParameters parameters = new MParameters(activity);
        ((TextView)dialog.findViewById(R.id.dialogUnits1)).setTextColor(ContextCompat.getColor(activity, parameters.unit ? R.color.white : R.color.colorAccent));
        ((TextView)dialog.findViewById(R.id.dialogUnits2)).setTextColor(ContextCompat.getColor(activity, parameters.unit ? R.color.colorAccent : R.color.white));
        // Only the selected option gets a background drawable; the other keeps whatever its layout
        // defines.
        if (parameters.unit) dialog.findViewById(R.id.dialogUnits1).setBackground(ContextCompat.getDrawable(activity, R.drawable.pref_unit_left));
        else dialog.findViewById(R.id.dialogUnits2).setBackground(ContextCompat.getDrawable(activity, R.drawable.pref_unit_right));
        dialog.findViewById(R.id.dialogUnits1).setOnClickListener(view -> {
            // unit == true corresponds to dialogUnits1. Tapping the option that is already
            // selected still saves the flag and fires the callback.
            parameters.unit = true;
            parameters.setParams();
            result.result();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.dialogUnits2).setOnClickListener(view -> {
            parameters.unit = false;
            parameters.setParams();
            result.result();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.prefUnitsCancel).setOnClickListener(view -> dialog.dismiss());
        // Background, animation and width are applied only when the window exists. The width uses
        // 80, smaller than the 96 used by the training dialog.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogPoint;
            dialog.getWindow().setLayout(Utils.getDialogWidth(activity, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}

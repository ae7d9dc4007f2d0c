/*
 * Shows a full-width, bottom-anchored dialog with an exercise's title, text and muscle list, which
 * its OK button dismisses.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import taltelin.mstretch.R;

public class DialogExerciseInfo {
    public static void init(Activity activity, String title, String text, String muscles){
        final Dialog dialog = new Dialog(activity);
        // Window features must be requested before setContentView, because they cannot be added
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_exercise_info);
        ((TextView)dialog.findViewById(R.id.deiTitle)).setText(title);
        ((TextView)dialog.findViewById(R.id.deiText)).setText(text);
        ((TextView)dialog.findViewById(R.id.deiMuscles)).setText(muscles);
        dialog.findViewById(R.id.deiOk).setOnClickListener(view -> dialog.dismiss());
        if (dialog.getWindow() != null) {
            // The transparent background removes the default dialog window colour, and setLayout
            // makes the dialog span the screen width while its height wraps the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The attributes are changed in place before show(), so the slide animation and bottom
            // gravity apply when the window first appears.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideBottom;
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();

    }
}

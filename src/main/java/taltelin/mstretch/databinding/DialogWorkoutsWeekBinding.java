/*
 * Holds the views of the dialog_workouts_week layout: minus and plus images around a number text,
 * a save button, a ConstraintLayout and a text view under a LinearLayout root. inflate builds the
 * layout and passes its root to bind. bind finds the six child ids in turn and throws a
 * NullPointerException that names the first missing one, so a constructed binding has every field
 * set.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogWorkoutsWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dwwMinus;

  @NonNull
  public final TextView dwwNumber;

  @NonNull
  public final ImageView dwwPlus;

  @NonNull
  public final Button dwwSave;

  /**
   * bind assigns the found view to ConstraintLayout, so a view of any other class under this id
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView textView17;

  private DialogWorkoutsWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView dwwMinus,
      @NonNull TextView dwwNumber, @NonNull ImageView dwwPlus, @NonNull Button dwwSave,
      @NonNull ConstraintLayout linearLayout3, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.dwwMinus = dwwMinus;
    this.dwwNumber = dwwNumber;
    this.dwwPlus = dwwPlus;
    this.dwwSave = dwwSave;
    this.linearLayout3 = linearLayout3;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated layout's own root, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static DialogWorkoutsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must attach getRoot somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkoutsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the view passed to bind is the layout root. parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.dialog_workouts_week, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkoutsWeekBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id left in id.
    int id;
    // Six lookups, each limited to the descendants of rootView. The first null leaves the block
    // with its id saved for the message.
    missingId: {
      id = R.id.dwwMinus;
      ImageView dwwMinus = ViewBindings.findChildViewById(rootView, id);
      if (dwwMinus == null) {
        break missingId;
      }

      id = R.id.dwwNumber;
      TextView dwwNumber = ViewBindings.findChildViewById(rootView, id);
      if (dwwNumber == null) {
        break missingId;
      }

      id = R.id.dwwPlus;
      ImageView dwwPlus = ViewBindings.findChildViewById(rootView, id);
      if (dwwPlus == null) {
        break missingId;
      }

      id = R.id.dwwSave;
      Button dwwSave = ViewBindings.findChildViewById(rootView, id);
      if (dwwSave == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Reached only when all six views exist. A root that is not a LinearLayout throws here.
      return new DialogWorkoutsWeekBinding((LinearLayout) rootView, dwwMinus, dwwNumber, dwwPlus,
          dwwSave, linearLayout3, textView17);
    }
    // Converts the failing int id into its resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

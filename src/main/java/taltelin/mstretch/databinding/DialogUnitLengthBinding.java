/*
 * Gives typed access to the dialog_unit_length views: a NumberPicker from the com.shawnlin
 * library, a set button and two text views under a LinearLayout root. inflate creates the layout
 * and forwards its root to bind. bind looks up the four child ids and returns a binding only if
 * all of them exist; otherwise it throws a NullPointerException that names the missing id.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.mstretch.R;

public final class DialogUnitLengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The result of findChildViewById is assigned to this library type, so a view of another class
   * under smNum fails with ClassCastException in bind.
   */
  @NonNull
  public final NumberPicker smNum;

  @NonNull
  public final Button smSet;

  @NonNull
  public final TextView smTitle;

  @NonNull
  public final TextView smType;

  private DialogUnitLengthBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker smNum,
      @NonNull Button smSet, @NonNull TextView smTitle, @NonNull TextView smType) {
    this.rootView = rootView;
    this.smNum = smNum;
    this.smSet = smSet;
    this.smTitle = smTitle;
    this.smType = smType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.dialog_unit_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitLengthBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id left in id.
    int id;
    // findChildViewById searches only beneath rootView, so every id here must name a descendant
    // and never the root itself.
    missingId: {
      id = R.id.smNum;
      NumberPicker smNum = ViewBindings.findChildViewById(rootView, id);
      if (smNum == null) {
        break missingId;
      }

      id = R.id.smSet;
      Button smSet = ViewBindings.findChildViewById(rootView, id);
      if (smSet == null) {
        break missingId;
      }

      id = R.id.smTitle;
      TextView smTitle = ViewBindings.findChildViewById(rootView, id);
      if (smTitle == null) {
        break missingId;
      }

      id = R.id.smType;
      TextView smType = ViewBindings.findChildViewById(rootView, id);
      if (smType == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new DialogUnitLengthBinding((LinearLayout) rootView, smNum, smSet, smTitle, smType);
    }
    // The block exits at the first null, so id still holds the failing id, which becomes a
    // readable name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

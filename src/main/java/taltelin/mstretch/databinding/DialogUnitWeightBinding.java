/*
 * Maps the dialog_unit_weight layout onto fields: two NumberPicker views, a set button and a value
 * text under a LinearLayout root. inflate builds that layout and calls bind on its root. bind
 * resolves wNum1, wNum2, wSet and wVal in that order and throws a NullPointerException naming the
 * first id it cannot find, so a binding never holds a null field.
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

public final class DialogUnitWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * wNum1 and wNum2 are separate pickers, and bind requires both. If wNum1 is missing, it is
   * reported and wNum2 is never searched.
   */
  @NonNull
  public final NumberPicker wNum1;

  @NonNull
  public final NumberPicker wNum2;

  @NonNull
  public final Button wSet;

  @NonNull
  public final TextView wVal;

  private DialogUnitWeightBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker wNum1,
      @NonNull NumberPicker wNum2, @NonNull Button wSet, @NonNull TextView wVal) {
    this.rootView = rootView;
    this.wNum1 = wNum1;
    this.wNum2 = wNum2;
    this.wSet = wSet;
    this.wVal = wVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller has to place getRoot into a dialog or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unit_weight, parent, false);
    // Adds the root as the last child of parent, which must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitWeightBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id left in id.
    int id;
    // Each lookup searches the children of rootView, and a null from any of them jumps straight
    // past the return to the exception below.
    missingId: {
      id = R.id.wNum1;
      NumberPicker wNum1 = ViewBindings.findChildViewById(rootView, id);
      if (wNum1 == null) {
        break missingId;
      }

      id = R.id.wNum2;
      NumberPicker wNum2 = ViewBindings.findChildViewById(rootView, id);
      if (wNum2 == null) {
        break missingId;
      }

      id = R.id.wSet;
      Button wSet = ViewBindings.findChildViewById(rootView, id);
      if (wSet == null) {
        break missingId;
      }

      id = R.id.wVal;
      TextView wVal = ViewBindings.findChildViewById(rootView, id);
      if (wVal == null) {
        break missingId;
      }

      // Built only when every lookup succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogUnitWeightBinding((LinearLayout) rootView, wNum1, wNum2, wSet, wVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

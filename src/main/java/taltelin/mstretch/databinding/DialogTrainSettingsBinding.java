/*
 * Binds the dialog_train_settings layout, a ScrollView root holding a close button and five
 * SwitchCompat toggles, to final fields. inflate builds the layout and passes its root to bind.
 * bind resolves the six child ids in order and constructs the binding only when every one is
 * found. A missing id ends the lookups and becomes a NullPointerException that carries that id's
 * resource name.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogTrainSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button dtsClose;

  @NonNull
  public final SwitchCompat dtsSoundBreathe;

  @NonNull
  public final SwitchCompat dtsSoundHelperPhase;

  @NonNull
  public final SwitchCompat dtsSoundOther;

  @NonNull
  public final SwitchCompat dtsSoundTts;

  @NonNull
  public final SwitchCompat dtsSoundVibrate;

  private DialogTrainSettingsBinding(@NonNull ScrollView rootView, @NonNull Button dtsClose,
      @NonNull SwitchCompat dtsSoundBreathe, @NonNull SwitchCompat dtsSoundHelperPhase,
      @NonNull SwitchCompat dtsSoundOther, @NonNull SwitchCompat dtsSoundTts,
      @NonNull SwitchCompat dtsSoundVibrate) {
    this.rootView = rootView;
    this.dtsClose = dtsClose;
    this.dtsSoundBreathe = dtsSoundBreathe;
    this.dtsSoundHelperPhase = dtsSoundHelperPhase;
    this.dtsSoundOther = dtsSoundOther;
    this.dtsSoundTts = dtsSoundTts;
    this.dtsSoundVibrate = dtsSoundVibrate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The override narrows the return type from View to ScrollView, so callers can use scroll
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogTrainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the returned root is unattached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the value passed to bind is always the layout root, never parent,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.dialog_train_settings, parent, false);
    if (attachToParent) {
      // This dereferences parent, so callers that pass true must also supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id left in id.
    int id;
    // The ids are searched in the order written. The first null leaves the labelled block, so the
    // ids after it are never searched.
    missingId: {
      id = R.id.dtsClose;
      Button dtsClose = ViewBindings.findChildViewById(rootView, id);
      if (dtsClose == null) {
        break missingId;
      }

      id = R.id.dtsSoundBreathe;
      SwitchCompat dtsSoundBreathe = ViewBindings.findChildViewById(rootView, id);
      if (dtsSoundBreathe == null) {
        break missingId;
      }

      id = R.id.dtsSoundHelperPhase;
      SwitchCompat dtsSoundHelperPhase = ViewBindings.findChildViewById(rootView, id);
      if (dtsSoundHelperPhase == null) {
        break missingId;
      }

      id = R.id.dtsSoundOther;
      SwitchCompat dtsSoundOther = ViewBindings.findChildViewById(rootView, id);
      if (dtsSoundOther == null) {
        break missingId;
      }

      id = R.id.dtsSoundTts;
      SwitchCompat dtsSoundTts = ViewBindings.findChildViewById(rootView, id);
      if (dtsSoundTts == null) {
        break missingId;
      }

      id = R.id.dtsSoundVibrate;
      SwitchCompat dtsSoundVibrate = ViewBindings.findChildViewById(rootView, id);
      if (dtsSoundVibrate == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException when bind is given a root of another
      // type, even if all six children exist.
      return new DialogTrainSettingsBinding((ScrollView) rootView, dtsClose, dtsSoundBreathe,
          dtsSoundHelperPhase, dtsSoundOther, dtsSoundTts, dtsSoundVibrate);
    }
    // Maps the failing int id back to its full resource name, so the exception text says which
    // view is absent rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_view_complex layout: a ScrollView root containing a ConstraintLayout, a button,
 * two images, a ProgressBar and five text views, all exposed as final fields. inflate creates the
 * layout without attaching it, optionally adds it to a parent, then calls bind. bind resolves the
 * ten child ids one after another. Any absent id ends the search and is reported by name in a
 * NullPointerException, so only a full set of views produces an instance.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogViewComplexBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button dvcActive;

  /**
   * dvcBG is found by id like the other children, so it must sit below the ScrollView root rather
   * than be the root itself.
   */
  @NonNull
  public final ConstraintLayout dvcBG;

  @NonNull
  public final TextView dvcDescr;

  @NonNull
  public final ImageView dvcHard;

  @NonNull
  public final ImageView dvcIcon;

  @NonNull
  public final TextView dvcName;

  /**
   * bind keeps only the reference; it neither reads nor sets the bar's range or progress.
   */
  @NonNull
  public final ProgressBar dvcProgress;

  @NonNull
  public final TextView dvcProgressDays;

  @NonNull
  public final TextView dvcProgressT;

  @NonNull
  public final TextView dvcView;

  private DialogViewComplexBinding(@NonNull ScrollView rootView, @NonNull Button dvcActive,
      @NonNull ConstraintLayout dvcBG, @NonNull TextView dvcDescr, @NonNull ImageView dvcHard,
      @NonNull ImageView dvcIcon, @NonNull TextView dvcName, @NonNull ProgressBar dvcProgress,
      @NonNull TextView dvcProgressDays, @NonNull TextView dvcProgressT,
      @NonNull TextView dvcView) {
    this.rootView = rootView;
    this.dvcActive = dvcActive;
    this.dvcBG = dvcBG;
    this.dvcDescr = dvcDescr;
    this.dvcHard = dvcHard;
    this.dvcIcon = dvcIcon;
    this.dvcName = dvcName;
    this.dvcProgress = dvcProgress;
    this.dvcProgressDays = dvcProgressDays;
    this.dvcProgressT = dvcProgressT;
    this.dvcView = dvcView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind was given, which is the top of the dialog_view_complex
    // layout.
    return rootView;
  }

  @NonNull
  public static DialogViewComplexBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; layout params for the root come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when the caller asks to attach, so inflate returns the layout root
    // instead of parent, and the attach happens below.
    View root = inflater.inflate(R.layout.dialog_view_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewComplexBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id left in id.
    int id;
    // Ten lookups in fixed order. When several ids are missing, only the first in this order
    // appears in the exception.
    missingId: {
      id = R.id.dvcActive;
      Button dvcActive = ViewBindings.findChildViewById(rootView, id);
      if (dvcActive == null) {
        break missingId;
      }

      id = R.id.dvcBG;
      ConstraintLayout dvcBG = ViewBindings.findChildViewById(rootView, id);
      if (dvcBG == null) {
        break missingId;
      }

      id = R.id.dvcDescr;
      TextView dvcDescr = ViewBindings.findChildViewById(rootView, id);
      if (dvcDescr == null) {
        break missingId;
      }

      id = R.id.dvcHard;
      ImageView dvcHard = ViewBindings.findChildViewById(rootView, id);
      if (dvcHard == null) {
        break missingId;
      }

      id = R.id.dvcIcon;
      ImageView dvcIcon = ViewBindings.findChildViewById(rootView, id);
      if (dvcIcon == null) {
        break missingId;
      }

      id = R.id.dvcName;
      TextView dvcName = ViewBindings.findChildViewById(rootView, id);
      if (dvcName == null) {
        break missingId;
      }

      id = R.id.dvcProgress;
      ProgressBar dvcProgress = ViewBindings.findChildViewById(rootView, id);
      if (dvcProgress == null) {
        break missingId;
      }

      id = R.id.dvcProgressDays;
      TextView dvcProgressDays = ViewBindings.findChildViewById(rootView, id);
      if (dvcProgressDays == null) {
        break missingId;
      }

      id = R.id.dvcProgressT;
      TextView dvcProgressT = ViewBindings.findChildViewById(rootView, id);
      if (dvcProgressT == null) {
        break missingId;
      }

      id = R.id.dvcView;
      TextView dvcView = ViewBindings.findChildViewById(rootView, id);
      if (dvcView == null) {
        break missingId;
      }

      // All ten views were found. The cast throws ClassCastException if the root is not a
      // ScrollView.
      return new DialogViewComplexBinding((ScrollView) rootView, dvcActive, dvcBG, dvcDescr,
          dvcHard, dvcIcon, dvcName, dvcProgress, dvcProgressDays, dvcProgressT, dvcView);
    }
    // The message reads "Missing required view with ID: " followed by the name in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class HomeStertchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fmStretchTitle;

  @NonNull
  public final TextView mvGoalEdit;

  @NonNull
  public final TextView mvGoalHips;

  @NonNull
  public final ImageView mvGoalHipsI;

  @NonNull
  public final TextView mvGoalHipsT;

  @NonNull
  public final TextView mvGoalWaist;

  @NonNull
  public final ImageView mvGoalWaistI;

  @NonNull
  public final TextView mvGoalWaistT;

  @NonNull
  public final TextView mvGoalWeight;

  @NonNull
  public final ImageView mvGoalWeightI;

  @NonNull
  public final TextView mvGoalWeightT;

  @NonNull
  public final ImageView mvWomen;

  /**
   * Private, and reached only from bind once all twelve lookups have succeeded. The argument order
   * here must match the order in the call at the end of bind.
   */
  private HomeStertchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fmStretchTitle,
      @NonNull TextView mvGoalEdit, @NonNull TextView mvGoalHips, @NonNull ImageView mvGoalHipsI,
      @NonNull TextView mvGoalHipsT, @NonNull TextView mvGoalWaist,
      @NonNull ImageView mvGoalWaistI, @NonNull TextView mvGoalWaistT,
      @NonNull TextView mvGoalWeight, @NonNull ImageView mvGoalWeightI,
      @NonNull TextView mvGoalWeightT, @NonNull ImageView mvWomen) {
    this.rootView = rootView;
    this.fmStretchTitle = fmStretchTitle;
    this.mvGoalEdit = mvGoalEdit;
    this.mvGoalHips = mvGoalHips;
    this.mvGoalHipsI = mvGoalHipsI;
    this.mvGoalHipsT = mvGoalHipsT;
    this.mvGoalWaist = mvGoalWaist;
    this.mvGoalWaistI = mvGoalWaistI;
    this.mvGoalWaistT = mvGoalWaistT;
    this.mvGoalWeight = mvGoalWeight;
    this.mvGoalWeightI = mvGoalWeightI;
    this.mvGoalWeightT = mvGoalWeightT;
    this.mvWomen = mvWomen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStertchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStertchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ConstraintLayout root and not the
    // parent. The parent only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.home_stertch, parent, false);
    if (attachToParent) {
      // A true attachToParent relies on parent being non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStertchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fmStretchTitle;
      // The lookup searches under rootView and yields null rather than throwing when no view has
      // the id. Each step's null check turns that into a break.
      TextView fmStretchTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmStretchTitle == null) {
        break missingId;
      }

      id = R.id.mvGoalEdit;
      TextView mvGoalEdit = ViewBindings.findChildViewById(rootView, id);
      if (mvGoalEdit == null) {
        break missingId;
      }

      id = R.id.mvGoalHips;
      TextView mvGoalHips = ViewBindings.findChildViewById(rootView, id);
      if (mvGoalHips == null) {
        break missingId;
      }

      id = R.id.mvGoalHipsI;
      ImageView mvGoalHipsI = ViewBindings.findChildViewById(rootView, id);
      if (mvGoalHipsI == null) {
        break missingId;
      }

      id = R.id.mvGoalHipsT;
      TextView mvGoalHipsT = ViewBindings.findChildViewById(rootView, id);
      if (mvGoalHipsT == null) {
        break missingId;
      }

      // The waist row is checked only after all three hips views are found, so a layout missing
      // views in both rows reports a hips view.
      id = R.id.mvGoalWaist;
      TextView mvGoalWaist = ViewBindings.findChildViewById(rootView, id);
      if (mvGoalWaist == null) {
        break missingId;
      }

      id = R.id.mvGoalWaistI;
      ImageView mvGoalWaistI = ViewBindings.findChildViewById(rootView, id);
      if (mvGoalWaistI == null) {
        break missingId;
      }

      id = R.id.mvGoalWaistT;
      TextView mvGoalWaistT = ViewBindings.findChildViewById(rootView, id);
      if (mvGoalWaistT == null) {
        break missingId;
      }

      id = R.id.mvGoalWeight;
      TextView mvGoalWeight = ViewBindings.findChildViewById(rootView, id);
      if (mvGoalWeight == null) {
        break missingId;
      }

      id = R.id.mvGoalWeightI;
      ImageView mvGoalWeightI = ViewBindings.findChildViewById(rootView, id);
      if (mvGoalWeightI == null) {
        break missingId;
      }

      id = R.id.mvGoalWeightT;
      TextView mvGoalWeightT = ViewBindings.findChildViewById(rootView, id);
      if (mvGoalWeightT == null) {
        break missingId;
      }

      // Last of the twelve checks. Reaching past it means every goal row, the title, the edit
      // label and the image were all found.
      id = R.id.mvWomen;
      ImageView mvWomen = ViewBindings.findChildViewById(rootView, id);
      if (mvWomen == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root has a
      // different type, even when all children exist.
      return new HomeStertchBinding((ConstraintLayout) rootView, fmStretchTitle, mvGoalEdit,
          mvGoalHips, mvGoalHipsI, mvGoalHipsT, mvGoalWaist, mvGoalWaistI, mvGoalWaistT,
          mvGoalWeight, mvGoalWeightI, mvGoalWeightT, mvWomen);
    }
    // Example: if mvGoalWeightI is the first missing view, id equals R.id.mvGoalWeightI, and the
    // message ends with its full resource name. mvGoalWeightT and mvWomen are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

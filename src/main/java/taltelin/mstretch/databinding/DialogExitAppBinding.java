/*
 * Wraps the inflated exit dialog layout, a ConstraintLayout holding a native ad view, three
 * TextViews and a Guideline, so callers reach those views through typed final fields instead of
 * repeated lookups. Both inflate overloads lead into bind, which looks up every child by id, casts
 * the root and builds the instance. The constructor is private, so bind is the only way to create
 * one. A layout lacking any of the five ids makes bind throw rather than return a partly filled
 * object.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.nativead.NativeAdViewContentStream;

import taltelin.mstretch.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdViewContentStream deaAds;

  @NonNull
  public final TextView deaNo;

  @NonNull
  public final TextView deaTitle;

  @NonNull
  public final TextView deaYes;

  @NonNull
  public final Guideline guideline9;

  private DialogExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdViewContentStream deaAds, @NonNull TextView deaNo,
      @NonNull TextView deaTitle, @NonNull TextView deaYes, @NonNull Guideline guideline9) {
    this.rootView = rootView;
    this.deaAds = deaAds;
    this.deaNo = deaNo;
    this.deaTitle = deaTitle;
    this.deaYes = deaYes;
    this.guideline9 = guideline9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, and bind needs that root; passing parent still lets the root take layout parameters
    // from it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.deaAds;
      NativeAdViewContentStream deaAds = ViewBindings.findChildViewById(rootView, id);
      if (deaAds == null) {
        break missingId;
      }

      id = R.id.deaNo;
      TextView deaNo = ViewBindings.findChildViewById(rootView, id);
      if (deaNo == null) {
        break missingId;
      }

      id = R.id.deaTitle;
      TextView deaTitle = ViewBindings.findChildViewById(rootView, id);
      if (deaTitle == null) {
        break missingId;
      }

      id = R.id.deaYes;
      TextView deaYes = ViewBindings.findChildViewById(rootView, id);
      if (deaYes == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; passing another view type fails
      // here with ClassCastException after all five lookups succeed.
      return new DialogExitAppBinding((ConstraintLayout) rootView, deaAds, deaNo, deaTitle, deaYes,
          guideline9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_breathing layout: a LinearLayout root holding two ImageViews, two TextViews and a
 * ConstraintLayout named fhBreathing. inflate creates the tree, optionally adds it to a parent,
 * and hands the root to bind. bind finds the five views in turn and either wraps them all or
 * throws a NullPointerException naming the first one missing.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class HomeBreathingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fhBreW;

  @NonNull
  public final ImageView fhBreWImg;

  @NonNull
  public final TextView fhBreatheTitle;

  @NonNull
  public final ConstraintLayout fhBreathing;

  @NonNull
  public final TextView fhBret2;

  /**
   * Private; reached only from bind after each of the five views has passed its null check.
   */
  private HomeBreathingBinding(@NonNull LinearLayout rootView, @NonNull ImageView fhBreW,
      @NonNull ImageView fhBreWImg, @NonNull TextView fhBreatheTitle,
      @NonNull ConstraintLayout fhBreathing, @NonNull TextView fhBret2) {
    this.rootView = rootView;
    this.fhBreW = fhBreW;
    this.fhBreWImg = fhBreWImg;
    this.fhBreatheTitle = fhBreatheTitle;
    this.fhBreathing = fhBreathing;
    this.fhBret2 = fhBret2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBreathingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_breathing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up five views in a fixed order. id is set before each lookup, so when one comes back
   * null the break leaves id naming that view. Example: if fhBreatheTitle is absent, the first two
   * lookups succeed, id holds R.id.fhBreatheTitle, and the exception message ends with its
   * resource name.
   */
  @NonNull
  public static HomeBreathingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fhBreW;
      ImageView fhBreW = ViewBindings.findChildViewById(rootView, id);
      if (fhBreW == null) {
        break missingId;
      }

      id = R.id.fhBreWImg;
      ImageView fhBreWImg = ViewBindings.findChildViewById(rootView, id);
      if (fhBreWImg == null) {
        break missingId;
      }

      id = R.id.fhBreatheTitle;
      TextView fhBreatheTitle = ViewBindings.findChildViewById(rootView, id);
      if (fhBreatheTitle == null) {
        break missingId;
      }

      id = R.id.fhBreathing;
      ConstraintLayout fhBreathing = ViewBindings.findChildViewById(rootView, id);
      if (fhBreathing == null) {
        break missingId;
      }

      id = R.id.fhBret2;
      TextView fhBret2 = ViewBindings.findChildViewById(rootView, id);
      if (fhBret2 == null) {
        break missingId;
      }

      // fhBreathing is a ConstraintLayout found below the root and is not the root itself, which
      // is cast to LinearLayout here.
      return new HomeBreathingBinding((LinearLayout) rootView, fhBreW, fhBreWImg, fhBreatheTitle,
          fhBreathing, fhBret2);
    }
    // Reached only by break, with id still holding the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

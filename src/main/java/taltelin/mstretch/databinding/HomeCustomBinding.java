/*
 * Maps the home_custom layout, a LinearLayout root, to six typed child references: two images, a
 * ConstraintLayout and three text views. A caller either inflates the layout through one of the
 * inflate overloads or passes an existing root to bind. Both paths end in bind, which resolves the
 * children in a fixed order. bind returns a complete binding or throws a NullPointerException that
 * names the first id it did not find. The instance keeps no state beyond these final references,
 * which are set once in the constructor.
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

public final class HomeCustomBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fhCustomCircle;

  @NonNull
  public final ConstraintLayout mvFastWorkout;

  @NonNull
  public final TextView mvStartMe;

  @NonNull
  public final ImageView mvWomenCus;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so every instance has passed the null checks in bind and all six fields refer to
   * views.
   */
  private HomeCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView fhCustomCircle,
      @NonNull ConstraintLayout mvFastWorkout, @NonNull TextView mvStartMe,
      @NonNull ImageView mvWomenCus, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.fhCustomCircle = fhCustomCircle;
    this.mvFastWorkout = mvFastWorkout;
    this.mvStartMe = mvStartMe;
    this.mvWomenCus = mvWomenCus;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. The parent is
    // used only to build layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.home_custom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fhCustomCircle;
      // The lookup searches under rootView and returns null when no view there has this id. The
      // assignment to id just before it is what lets the failure path name this view.
      ImageView fhCustomCircle = ViewBindings.findChildViewById(rootView, id);
      if (fhCustomCircle == null) {
        break missingId;
      }

      id = R.id.mvFastWorkout;
      ConstraintLayout mvFastWorkout = ViewBindings.findChildViewById(rootView, id);
      if (mvFastWorkout == null) {
        break missingId;
      }

      id = R.id.mvStartMe;
      TextView mvStartMe = ViewBindings.findChildViewById(rootView, id);
      if (mvStartMe == null) {
        break missingId;
      }

      id = R.id.mvWomenCus;
      ImageView mvWomenCus = ViewBindings.findChildViewById(rootView, id);
      if (mvWomenCus == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Runs only if none of the six lookups broke out. The cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new HomeCustomBinding((LinearLayout) rootView, fhCustomCircle, mvFastWorkout,
          mvStartMe, mvWomenCus, textView, textView2);
    }
    // If, say, mvStartMe is missing, id holds R.id.mvStartMe, so the message names it, and
    // mvWomenCus, textView and textView2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

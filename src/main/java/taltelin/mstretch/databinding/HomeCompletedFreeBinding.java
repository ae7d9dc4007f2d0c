/*
 * Wraps the home_completed_free layout, whose root is a LinearLayout, in an object with typed
 * final references to five of its child views. Both inflate methods build the view tree and pass
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * child by id in a fixed order. It either returns an instance with every field set or throws on
 * the first id it cannot find, so a returned binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class HomeCompletedFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mvPro;

  @NonNull
  public final TextView mvPro2;

  @NonNull
  public final ImageView mvProButt;

  @NonNull
  public final Button mvProb1;

  @NonNull
  public final TextView mvProb2;

  /**
   * Private, so each instance comes out of bind, and only after all five lookups have returned a
   * view.
   */
  private HomeCompletedFreeBinding(@NonNull LinearLayout rootView, @NonNull CardView mvPro,
      @NonNull TextView mvPro2, @NonNull ImageView mvProButt, @NonNull Button mvProb1,
      @NonNull TextView mvProb2) {
    this.rootView = rootView;
    this.mvPro = mvPro;
    this.mvPro2 = mvPro2;
    this.mvProButt = mvProButt;
    this.mvProb1 = mvProb1;
    this.mvProb2 = mvProb2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCompletedFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCompletedFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent,
    // and bind would then search and cast the wrong view. The explicit addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.home_completed_free, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCompletedFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mvPro;
      CardView mvPro = ViewBindings.findChildViewById(rootView, id);
      if (mvPro == null) {
        break missingId;
      }

      id = R.id.mvPro2;
      TextView mvPro2 = ViewBindings.findChildViewById(rootView, id);
      if (mvPro2 == null) {
        break missingId;
      }

      id = R.id.mvProButt;
      ImageView mvProButt = ViewBindings.findChildViewById(rootView, id);
      if (mvProButt == null) {
        break missingId;
      }

      id = R.id.mvProb1;
      Button mvProb1 = ViewBindings.findChildViewById(rootView, id);
      if (mvProb1 == null) {
        break missingId;
      }

      id = R.id.mvProb2;
      TextView mvProb2 = ViewBindings.findChildViewById(rootView, id);
      if (mvProb2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new HomeCompletedFreeBinding((LinearLayout) rootView, mvPro, mvPro2, mvProButt,
          mvProb1, mvProb2);
    }
    // id still holds the lookup that failed. For example, if mvProButt is absent, the message
    // carries its full resource name, and mvProb1 and mvProb2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

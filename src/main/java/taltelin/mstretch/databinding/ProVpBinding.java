/*
 * Wraps the inflated pro_vp layout, a ConstraintLayout root holding one ImageView and one
 * TextView, and hands callers typed references to them. Both inflate overloads funnel into bind,
 * which looks up each child by ID and builds the instance only when every required child exists,
 * so a binding object never holds a null view.
 */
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

public final class ProVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView am3p5I;

  @NonNull
  public final TextView am3p5T;

  private ProVpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView am3p5I,
      @NonNull TextView am3p5T) {
    this.rootView = rootView;
    this.am3p5I = am3p5I;
    this.am3p5T = am3p5T;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root rather than parent,
    // while parent still supplies layout params; because adding is done by hand, attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pro_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProVpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so breaking out of this block lets the error name the first
    // missing child.
    missingId: {
      id = R.id.am3p5I;
      ImageView am3p5I = ViewBindings.findChildViewById(rootView, id);
      if (am3p5I == null) {
        break missingId;
      }

      id = R.id.am3p5T;
      TextView am3p5T = ViewBindings.findChildViewById(rootView, id);
      if (am3p5T == null) {
        break missingId;
      }

      return new ProVpBinding((ConstraintLayout) rootView, am3p5I, am3p5T);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

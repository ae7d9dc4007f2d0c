/*
 * Holds typed references to the views of the fragment_first_start3 layout, so callers reach them
 * without repeated id lookups. Either inflate builds the view tree from the layout and hands it to
 * bind, or a caller passes an existing tree to bind directly. bind looks up all eight required
 * child ids in a fixed order and calls the private constructor only after every lookup succeeds.
 * As a result, every public field is non-null in any instance that exists.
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

public final class FragmentFirstStart3Binding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fs3T1;

  @NonNull
  public final ImageView fs3T1i2;

  @NonNull
  public final TextView fs3T1t;

  @NonNull
  public final ConstraintLayout fs3T2;

  @NonNull
  public final ImageView fs3T2i2;

  @NonNull
  public final TextView fs3T2t;

  @NonNull
  public final TextView fs3Title;

  @NonNull
  public final TextView fs3Title2;

  private FragmentFirstStart3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fs3T1, @NonNull ImageView fs3T1i2, @NonNull TextView fs3T1t,
      @NonNull ConstraintLayout fs3T2, @NonNull ImageView fs3T2i2, @NonNull TextView fs3T2t,
      @NonNull TextView fs3Title, @NonNull TextView fs3Title2) {
    this.rootView = rootView;
    this.fs3T1 = fs3T1;
    this.fs3T1i2 = fs3T1i2;
    this.fs3T1t = fs3T1t;
    this.fs3T2 = fs3T2;
    this.fs3T2i2 = fs3T2i2;
    this.fs3T2t = fs3T2t;
    this.fs3Title = fs3Title;
    this.fs3Title2 = fs3Title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstStart3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so parent is used only to resolve the root's layout_
   * attributes into layout parameters, then adds the root itself when asked. parent must be
   * non-null whenever attachToParent is true, or addView throws.
   */
  @NonNull
  public static FragmentFirstStart3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_start3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstStart3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id that was not
      // found. For example, with fs3T1 present and fs3T1i2 absent, the block exits with id equal
      // to R.id.fs3T1i2.
      id = R.id.fs3T1;
      ConstraintLayout fs3T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs3T1 == null) {
        break missingId;
      }

      id = R.id.fs3T1i2;
      ImageView fs3T1i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs3T1i2 == null) {
        break missingId;
      }

      id = R.id.fs3T1t;
      TextView fs3T1t = ViewBindings.findChildViewById(rootView, id);
      if (fs3T1t == null) {
        break missingId;
      }

      id = R.id.fs3T2;
      ConstraintLayout fs3T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs3T2 == null) {
        break missingId;
      }

      id = R.id.fs3T2i2;
      ImageView fs3T2i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs3T2i2 == null) {
        break missingId;
      }

      id = R.id.fs3T2t;
      TextView fs3T2t = ViewBindings.findChildViewById(rootView, id);
      if (fs3T2t == null) {
        break missingId;
      }

      id = R.id.fs3Title;
      TextView fs3Title = ViewBindings.findChildViewById(rootView, id);
      if (fs3Title == null) {
        break missingId;
      }

      id = R.id.fs3Title2;
      TextView fs3Title2 = ViewBindings.findChildViewById(rootView, id);
      if (fs3Title2 == null) {
        break missingId;
      }

      return new FragmentFirstStart3Binding((ConstraintLayout) rootView, fs3T1, fs3T1i2, fs3T1t,
          fs3T2, fs3T2i2, fs3T2t, fs3Title, fs3Title2);
    }
    // getResourceName gives the full name, such as taltelin.mstretch:id/fs3T1i2, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

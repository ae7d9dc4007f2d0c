/*
 * Gives typed access to the views of the fragment_first_start2 layout: the top ConstraintLayout
 * plus five numbered groups, fs2T1 to fs2T5, each listed as a ConstraintLayout, an ImageView and a
 * TextView, fifteen children in all. Callers obtain an instance from inflate, which inflates the
 * layout and optionally adds it to a parent, or from bind on a view inflated elsewhere. Either way
 * bind resolves every child by id in field order and, on the first one it cannot find, throws a
 * NullPointerException naming that id. Only a full set of lookups reaches the private constructor,
 * so no instance ever holds a null view.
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

public final class FragmentFirstStart2Binding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each group follows one pattern: a ConstraintLayout named fs2Tn, then an ImageView suffixed i2,
   * then a TextView suffixed t, with n running from 1 to 5.
   */
  @NonNull
  public final ConstraintLayout fs2T1;

  @NonNull
  public final ImageView fs2T1i2;

  @NonNull
  public final TextView fs2T1t;

  @NonNull
  public final ConstraintLayout fs2T2;

  @NonNull
  public final ImageView fs2T2i2;

  @NonNull
  public final TextView fs2T2t;

  @NonNull
  public final ConstraintLayout fs2T3;

  @NonNull
  public final ImageView fs2T3i2;

  @NonNull
  public final TextView fs2T3t;

  @NonNull
  public final ConstraintLayout fs2T4;

  @NonNull
  public final ImageView fs2T4i2;

  @NonNull
  public final TextView fs2T4t;

  @NonNull
  public final ConstraintLayout fs2T5;

  @NonNull
  public final ImageView fs2T5i2;

  @NonNull
  public final TextView fs2T5t;

  /**
   * Takes the root and the fifteen children in declaration order and only stores them. Only bind
   * calls it, after every lookup has succeeded.
   */
  private FragmentFirstStart2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout fs2T1, @NonNull ImageView fs2T1i2, @NonNull TextView fs2T1t, @NonNull ConstraintLayout fs2T2, @NonNull ImageView fs2T2i2, @NonNull TextView fs2T2t, @NonNull ConstraintLayout fs2T3, @NonNull ImageView fs2T3i2, @NonNull TextView fs2T3t, @NonNull ConstraintLayout fs2T4, @NonNull ImageView fs2T4i2, @NonNull TextView fs2T4t, @NonNull ConstraintLayout fs2T5, @NonNull ImageView fs2T5i2, @NonNull TextView fs2T5t) {
    this.rootView = rootView;
    this.fs2T1 = fs2T1;
    this.fs2T1i2 = fs2T1i2;
    this.fs2T1t = fs2T1t;
    this.fs2T2 = fs2T2;
    this.fs2T2i2 = fs2T2i2;
    this.fs2T2t = fs2T2t;
    this.fs2T3 = fs2T3;
    this.fs2T3i2 = fs2T3i2;
    this.fs2T3t = fs2T3t;
    this.fs2T4 = fs2T4;
    this.fs2T4i2 = fs2T4i2;
    this.fs2T4t = fs2T4t;
    this.fs2T5 = fs2T5;
    this.fs2T5i2 = fs2T5i2;
    this.fs2T5t = fs2T5t;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstStart2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the returned value is the layout's
    // root and not the parent. When attachToParent is true it is added afterwards, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_first_start2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstStart2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run from group 1 to group 5, so when several views are absent the earliest one is
      // reported; with fs2T2t and fs2T4 both missing, the message names fs2T2t.
      id = R.id.fs2T1;
      ConstraintLayout fs2T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs2T1 == null) {
        break missingId;
      }

      id = R.id.fs2T1i2;
      ImageView fs2T1i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs2T1i2 == null) {
        break missingId;
      }

      id = R.id.fs2T1t;
      TextView fs2T1t = ViewBindings.findChildViewById(rootView, id);
      if (fs2T1t == null) {
        break missingId;
      }

      id = R.id.fs2T2;
      ConstraintLayout fs2T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs2T2 == null) {
        break missingId;
      }

      id = R.id.fs2T2i2;
      ImageView fs2T2i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs2T2i2 == null) {
        break missingId;
      }

      id = R.id.fs2T2t;
      TextView fs2T2t = ViewBindings.findChildViewById(rootView, id);
      if (fs2T2t == null) {
        break missingId;
      }

      id = R.id.fs2T3;
      ConstraintLayout fs2T3 = ViewBindings.findChildViewById(rootView, id);
      if (fs2T3 == null) {
        break missingId;
      }

      id = R.id.fs2T3i2;
      ImageView fs2T3i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs2T3i2 == null) {
        break missingId;
      }

      id = R.id.fs2T3t;
      TextView fs2T3t = ViewBindings.findChildViewById(rootView, id);
      if (fs2T3t == null) {
        break missingId;
      }

      id = R.id.fs2T4;
      ConstraintLayout fs2T4 = ViewBindings.findChildViewById(rootView, id);
      if (fs2T4 == null) {
        break missingId;
      }

      id = R.id.fs2T4i2;
      ImageView fs2T4i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs2T4i2 == null) {
        break missingId;
      }

      id = R.id.fs2T4t;
      TextView fs2T4t = ViewBindings.findChildViewById(rootView, id);
      if (fs2T4t == null) {
        break missingId;
      }

      id = R.id.fs2T5;
      ConstraintLayout fs2T5 = ViewBindings.findChildViewById(rootView, id);
      if (fs2T5 == null) {
        break missingId;
      }

      id = R.id.fs2T5i2;
      ImageView fs2T5i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs2T5i2 == null) {
        break missingId;
      }

      id = R.id.fs2T5t;
      TextView fs2T5t = ViewBindings.findChildViewById(rootView, id);
      if (fs2T5t == null) {
        break missingId;
      }
      // All fifteen lookups found their view. The cast requires the top view of the layout to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentFirstStart2Binding((ConstraintLayout) rootView, fs2T1, fs2T1i2, fs2T1t, fs2T2, fs2T2i2, fs2T2t, fs2T3, fs2T3i2, fs2T3t, fs2T4, fs2T4i2, fs2T4t, fs2T5, fs2T5i2, fs2T5t);
    }
    // Converts the numeric id of the first missing view into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

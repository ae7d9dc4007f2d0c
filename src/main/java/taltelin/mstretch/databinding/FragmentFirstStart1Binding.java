/*
 * Holds typed references to the views of the fragment_first_start1 layout: its top
 * ConstraintLayout and seven children (two ConstraintLayouts, two ImageViews and three TextViews).
 * An instance is made by inflate, which inflates the layout and can attach it to a parent, or by
 * bind on a view that is already inflated. Both paths end in bind, which looks up every child by
 * id and throws a NullPointerException naming the first one it cannot find. Because the
 * constructor is private and called only after all lookups succeed, every field is set and
 * non-null.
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

public final class FragmentFirstStart1Binding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot; the children are public final fields
   * set once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fs1T1;

  @NonNull
  public final ImageView fs1T1i2;

  @NonNull
  public final TextView fs1T1t;

  @NonNull
  public final ConstraintLayout fs1T2;

  @NonNull
  public final ImageView fs1T2i2;

  @NonNull
  public final TextView fs1T2t;

  @NonNull
  public final TextView fs1Title;

  private FragmentFirstStart1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout fs1T1, @NonNull ImageView fs1T1i2, @NonNull TextView fs1T1t, @NonNull ConstraintLayout fs1T2, @NonNull ImageView fs1T2i2, @NonNull TextView fs1T2t, @NonNull TextView fs1Title) {
    this.rootView = rootView;
    this.fs1T1 = fs1T1;
    this.fs1T1i2 = fs1T1i2;
    this.fs1T1t = fs1T1t;
    this.fs1T2 = fs1T2;
    this.fs1T2i2 = fs1T2i2;
    this.fs1T2t = fs1T2t;
    this.fs1Title = fs1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstStart1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstStart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and that root goes to bind. A given parent still supplies the root's layout
    // params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_first_start1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstStart1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.fs1T1;
      ConstraintLayout fs1T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs1T1 == null) {
        break missingId;
      }

      id = R.id.fs1T1i2;
      ImageView fs1T1i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs1T1i2 == null) {
        break missingId;
      }

      id = R.id.fs1T1t;
      TextView fs1T1t = ViewBindings.findChildViewById(rootView, id);
      if (fs1T1t == null) {
        break missingId;
      }

      id = R.id.fs1T2;
      ConstraintLayout fs1T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs1T2 == null) {
        break missingId;
      }

      id = R.id.fs1T2i2;
      ImageView fs1T2i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs1T2i2 == null) {
        break missingId;
      }

      id = R.id.fs1T2t;
      TextView fs1T2t = ViewBindings.findChildViewById(rootView, id);
      if (fs1T2t == null) {
        break missingId;
      }

      id = R.id.fs1Title;
      TextView fs1Title = ViewBindings.findChildViewById(rootView, id);
      if (fs1Title == null) {
        break missingId;
      }
      // Reached only after all seven lookups found their view. The cast requires the layout's top
      // view to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentFirstStart1Binding((ConstraintLayout) rootView, fs1T1, fs1T1i2, fs1T1t, fs1T2, fs1T2i2, fs1T2t, fs1Title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing fs1T2 gives a name ending in id/fs1T2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to seventeen child views of the fragment_first_start4 layout under a
 * ConstraintLayout root: three ConstraintLayouts, six ImageViews and eight TextViews. inflate
 * turns the layout resource into a view tree and passes it to bind. bind looks up the seventeen
 * ids one by one and builds an instance only when every lookup succeeds, so no public field is
 * ever null. A missing view stops the search at its id and ends in a NullPointerException that
 * names it.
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

public final class FragmentFirstStart4Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to ConstraintLayout, so
   * the layout's root element must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fs4T1;

  @NonNull
  public final ImageView fs4T1i;

  @NonNull
  public final ImageView fs4T1i2;

  @NonNull
  public final TextView fs4T1t;

  @NonNull
  public final TextView fs4T1tt;

  @NonNull
  public final ConstraintLayout fs4T2;

  @NonNull
  public final ImageView fs4T2i;

  @NonNull
  public final ImageView fs4T2i2;

  @NonNull
  public final TextView fs4T2t;

  @NonNull
  public final TextView fs4T2tt;

  @NonNull
  public final ConstraintLayout fs4T3;

  @NonNull
  public final ImageView fs4T3i;

  @NonNull
  public final ImageView fs4T3i2;

  @NonNull
  public final TextView fs4T3t;

  @NonNull
  public final TextView fs4T3tt;

  @NonNull
  public final TextView fs4Title;

  @NonNull
  public final TextView fs4Title2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument against null. Arguments must be given in field order; swapping two of the same type,
   * such as two TextViews, would compile but attach the wrong views.
   */
  private FragmentFirstStart4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fs4T1, @NonNull ImageView fs4T1i, @NonNull ImageView fs4T1i2,
      @NonNull TextView fs4T1t, @NonNull TextView fs4T1tt, @NonNull ConstraintLayout fs4T2,
      @NonNull ImageView fs4T2i, @NonNull ImageView fs4T2i2, @NonNull TextView fs4T2t,
      @NonNull TextView fs4T2tt, @NonNull ConstraintLayout fs4T3, @NonNull ImageView fs4T3i,
      @NonNull ImageView fs4T3i2, @NonNull TextView fs4T3t, @NonNull TextView fs4T3tt,
      @NonNull TextView fs4Title, @NonNull TextView fs4Title2) {
    this.rootView = rootView;
    this.fs4T1 = fs4T1;
    this.fs4T1i = fs4T1i;
    this.fs4T1i2 = fs4T1i2;
    this.fs4T1t = fs4T1t;
    this.fs4T1tt = fs4T1tt;
    this.fs4T2 = fs4T2;
    this.fs4T2i = fs4T2i;
    this.fs4T2i2 = fs4T2i2;
    this.fs4T2t = fs4T2t;
    this.fs4T2tt = fs4T2tt;
    this.fs4T3 = fs4T3;
    this.fs4T3i = fs4T3i;
    this.fs4T3i2 = fs4T3i2;
    this.fs4T3t = fs4T3t;
    this.fs4T3tt = fs4T3tt;
    this.fs4Title = fs4Title;
    this.fs4Title2 = fs4Title2;
  }

  /**
   * Returns the same view object that was passed to bind; when the instance comes from inflate,
   * this is the root of the freshly inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no parent and its layout_ attributes are not
   * turned into layout parameters; the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentFirstStart4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added here only when attachToParent is
   * true. A null parent combined with attachToParent true throws at addView.
   */
  @NonNull
  public static FragmentFirstStart4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_start4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstStart4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field declaration order, and only the earliest missing view is reported.
      // For example, with fs4T2 and fs4T3 both absent, the message names fs4T2 and never reaches
      // fs4T3.
      id = R.id.fs4T1;
      ConstraintLayout fs4T1 = ViewBindings.findChildViewById(rootView, id);
      if (fs4T1 == null) {
        break missingId;
      }

      id = R.id.fs4T1i;
      ImageView fs4T1i = ViewBindings.findChildViewById(rootView, id);
      if (fs4T1i == null) {
        break missingId;
      }

      id = R.id.fs4T1i2;
      ImageView fs4T1i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs4T1i2 == null) {
        break missingId;
      }

      id = R.id.fs4T1t;
      TextView fs4T1t = ViewBindings.findChildViewById(rootView, id);
      if (fs4T1t == null) {
        break missingId;
      }

      id = R.id.fs4T1tt;
      TextView fs4T1tt = ViewBindings.findChildViewById(rootView, id);
      if (fs4T1tt == null) {
        break missingId;
      }

      id = R.id.fs4T2;
      ConstraintLayout fs4T2 = ViewBindings.findChildViewById(rootView, id);
      if (fs4T2 == null) {
        break missingId;
      }

      id = R.id.fs4T2i;
      ImageView fs4T2i = ViewBindings.findChildViewById(rootView, id);
      if (fs4T2i == null) {
        break missingId;
      }

      id = R.id.fs4T2i2;
      ImageView fs4T2i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs4T2i2 == null) {
        break missingId;
      }

      id = R.id.fs4T2t;
      TextView fs4T2t = ViewBindings.findChildViewById(rootView, id);
      if (fs4T2t == null) {
        break missingId;
      }

      id = R.id.fs4T2tt;
      TextView fs4T2tt = ViewBindings.findChildViewById(rootView, id);
      if (fs4T2tt == null) {
        break missingId;
      }

      id = R.id.fs4T3;
      ConstraintLayout fs4T3 = ViewBindings.findChildViewById(rootView, id);
      if (fs4T3 == null) {
        break missingId;
      }

      id = R.id.fs4T3i;
      ImageView fs4T3i = ViewBindings.findChildViewById(rootView, id);
      if (fs4T3i == null) {
        break missingId;
      }

      id = R.id.fs4T3i2;
      ImageView fs4T3i2 = ViewBindings.findChildViewById(rootView, id);
      if (fs4T3i2 == null) {
        break missingId;
      }

      id = R.id.fs4T3t;
      TextView fs4T3t = ViewBindings.findChildViewById(rootView, id);
      if (fs4T3t == null) {
        break missingId;
      }

      id = R.id.fs4T3tt;
      TextView fs4T3tt = ViewBindings.findChildViewById(rootView, id);
      if (fs4T3tt == null) {
        break missingId;
      }

      id = R.id.fs4Title;
      TextView fs4Title = ViewBindings.findChildViewById(rootView, id);
      if (fs4Title == null) {
        break missingId;
      }

      id = R.id.fs4Title2;
      TextView fs4Title2 = ViewBindings.findChildViewById(rootView, id);
      if (fs4Title2 == null) {
        break missingId;
      }

      return new FragmentFirstStart4Binding((ConstraintLayout) rootView, fs4T1, fs4T1i, fs4T1i2,
          fs4T1t, fs4T1tt, fs4T2, fs4T2i, fs4T2i2, fs4T2t, fs4T2tt, fs4T3, fs4T3i, fs4T3i2, fs4T3t,
          fs4T3tt, fs4Title, fs4Title2);
    }
    // The message reads like "Missing required view with ID: taltelin.mstretch:id/fs4T1tt", which
    // points at the layout content rather than at the calling code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

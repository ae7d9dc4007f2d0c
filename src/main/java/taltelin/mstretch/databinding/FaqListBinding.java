/*
 * Binds the faq_list layout, whose LinearLayout root holds two images and two text views. inflate
 * creates that layout and passes its root to bind. bind finds the four child ids in order, reuses
 * the root itself as flParent, and throws a NullPointerException naming the first child id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class FaqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flIcon;

  @NonNull
  public final ImageView flMore;

  /**
   * The same object as the root returned by getRoot, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final TextView flText;

  @NonNull
  public final TextView flTitle;

  private FaqListBinding(@NonNull LinearLayout rootView, @NonNull ImageView flIcon,
      @NonNull ImageView flMore, @NonNull LinearLayout flParent, @NonNull TextView flText,
      @NonNull TextView flTitle) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.flMore = flMore;
    this.flParent = flParent;
    this.flText = flText;
    this.flTitle = flTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind receives the LinearLayout root and not parent.
    View root = inflater.inflate(R.layout.faq_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.flIcon;
      ImageView flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.flMore;
      ImageView flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      // flParent is the root, not a child, so it is cast instead of looked up. findChildViewById
      // searches only below rootView and would never return it. No null check is needed because
      // rootView is non-null.
      LinearLayout flParent = (LinearLayout) rootView;

      id = R.id.flText;
      TextView flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      id = R.id.flTitle;
      TextView flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as flParent.
      return new FaqListBinding((LinearLayout) rootView, flIcon, flMore, flParent, flText, flTitle);
    }
    // id still holds the first child id that was not found. flParent never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

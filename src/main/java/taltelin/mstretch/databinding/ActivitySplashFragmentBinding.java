/*
 * Wraps the activity_splash_fragment layout so callers get its two ImageViews and its
 * ConstraintLayout root as fields. inflate creates the tree and passes it to bind. bind needs both
 * image ids present below the root and throws NullPointerException naming the first absent one.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class ActivitySplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final ImageView sfImage;

  @NonNull
  public final ImageView sfName;

  private ActivitySplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout3, @NonNull ImageView sfImage,
      @NonNull ImageView sfName) {
    this.rootView = rootView;
    this.relativeLayout3 = relativeLayout3;
    this.sfImage = sfImage;
    this.sfName = sfName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. addView below does it instead, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // relativeLayout3 is the root itself and is cast first, so a root of any other type throws
      // ClassCastException before either image is looked up.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      id = R.id.sfImage;
      // The search covers only the root's descendants. If the layout declares sfImage as something
      // other than an ImageView, the assignment throws ClassCastException instead of the
      // missing-view error.
      ImageView sfImage = ViewBindings.findChildViewById(rootView, id);
      if (sfImage == null) {
        break missingId;
      }

      id = R.id.sfName;
      ImageView sfName = ViewBindings.findChildViewById(rootView, id);
      if (sfName == null) {
        break missingId;
      }

      return new ActivitySplashFragmentBinding((ConstraintLayout) rootView, relativeLayout3,
          sfImage, sfName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

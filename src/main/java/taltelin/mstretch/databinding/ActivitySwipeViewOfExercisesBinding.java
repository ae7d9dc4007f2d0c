/*
 * Holds typed references to the activity_swipe_view_of_exercises views: an app bar, a toolbar and
 * a ViewPager from the older androidx.viewpager library, under a ConstraintLayout root. Callers
 * use inflate for a new tree or bind for an existing one, and both paths end in bind. bind
 * resolves all three ids in order or throws NullPointerException naming the first missing one.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mstretch.R;

public final class ActivitySwipeViewOfExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout aswAppBar;

  @NonNull
  public final MaterialToolbar aswToolbar;

  /**
   * Typed as the androidx.viewpager ViewPager, not ViewPager2. The layout must declare that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager svPager;

  private ActivitySwipeViewOfExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout aswAppBar, @NonNull MaterialToolbar aswToolbar,
      @NonNull ViewPager svPager) {
    this.rootView = rootView;
    this.aswAppBar = aswAppBar;
    this.aswToolbar = aswToolbar;
    this.svPager = svPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeViewOfExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeViewOfExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but the root is attached
    // only by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_swipe_view_of_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeViewOfExercisesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups search below the root in this fixed order, and the first absent id ends the block.
      id = R.id.aswAppBar;
      AppBarLayout aswAppBar = ViewBindings.findChildViewById(rootView, id);
      if (aswAppBar == null) {
        break missingId;
      }

      id = R.id.aswToolbar;
      MaterialToolbar aswToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aswToolbar == null) {
        break missingId;
      }

      id = R.id.svPager;
      ViewPager svPager = ViewBindings.findChildViewById(rootView, id);
      if (svPager == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when no id is missing.
      return new ActivitySwipeViewOfExercisesBinding((ConstraintLayout) rootView, aswAppBar,
          aswToolbar, svPager);
    }
    // getResourceName converts the int id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

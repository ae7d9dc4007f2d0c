/*
 * Gives typed access to the views of the activity_settings_tts layout: an app bar, a toolbar and a
 * frame, under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind
 * looks up the three ids in a fixed order and either returns a binding with all fields set, or
 * throws NullPointerException naming the first id it could not find.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mstretch.R;

public final class ActivitySettingsTtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout asetAppBar;

  @NonNull
  public final MaterialToolbar asetToolbar;

  @NonNull
  public final FrameLayout mainFrameTts;

  private ActivitySettingsTtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout asetAppBar, @NonNull MaterialToolbar asetToolbar,
      @NonNull FrameLayout mainFrameTts) {
    this.rootView = rootView;
    this.asetAppBar = asetAppBar;
    this.asetToolbar = asetToolbar;
    this.mainFrameTts = mainFrameTts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsTtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsTtsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order matters only for the error: if asetAppBar and asetToolbar are both missing, only
      // asetAppBar is reported.
      id = R.id.asetAppBar;
      AppBarLayout asetAppBar = ViewBindings.findChildViewById(rootView, id);
      if (asetAppBar == null) {
        break missingId;
      }

      id = R.id.asetToolbar;
      MaterialToolbar asetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asetToolbar == null) {
        break missingId;
      }

      id = R.id.mainFrameTts;
      FrameLayout mainFrameTts = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameTts == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A root that is not a ConstraintLayout,
      // with every id present, fails with ClassCastException rather than the missing-view message.
      return new ActivitySettingsTtsBinding((ConstraintLayout) rootView, asetAppBar, asetToolbar,
          mainFrameTts);
    }
    // getResourceName gives the id's full package:type/entry form, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

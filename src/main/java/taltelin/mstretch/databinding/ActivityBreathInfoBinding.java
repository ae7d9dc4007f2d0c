/*
 * Gives typed access to the activity_breath_info layout, whose only bound child is a toolbar.
 * inflate builds the tree, and bind checks for that single view before wrapping it with the
 * LinearLayout root. If it is absent, bind throws a NullPointerException naming it.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mstretch.R;

public final class ActivityBreathInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar abiToolbar;

  private ActivityBreathInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar abiToolbar) {
    this.rootView = rootView;
    this.abiToolbar = abiToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreathInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view built without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind receives the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_breath_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.abiToolbar;
      MaterialToolbar abiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (abiToolbar == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout, or ClassCastException
      // follows.
      return new ActivityBreathInfoBinding((LinearLayout) rootView, abiToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, id always names the toolbar when this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

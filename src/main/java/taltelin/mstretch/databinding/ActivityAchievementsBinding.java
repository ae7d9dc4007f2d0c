/*
 * Gives typed access to the activity_achievements layout. inflate builds the view tree and hands
 * its root to bind, which looks up the list and then the toolbar by id. Only when both are found
 * does bind wrap them with the root in a new instance. A failed lookup ends in a
 * NullPointerException naming the resource, so an instance never holds a null view field.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mstretch.R;

public final class ActivityAchievementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aList;

  @NonNull
  public final MaterialToolbar aacToolbar;

  private ActivityAchievementsBinding(@NonNull LinearLayout rootView, @NonNull ListView aList, @NonNull MaterialToolbar aacToolbar) {
    this.rootView = rootView;
    this.aList = aList;
    this.aacToolbar = aacToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the root tag are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand afterwards, so bind receives the
    // layout root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.aList;
      ListView aList = ViewBindings.findChildViewById(rootView, id);
      if (aList == null) {
        break missingId;
      }

      id = R.id.aacToolbar;
      MaterialToolbar aacToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aacToolbar == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new ActivityAchievementsBinding((LinearLayout) rootView, aList, aacToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

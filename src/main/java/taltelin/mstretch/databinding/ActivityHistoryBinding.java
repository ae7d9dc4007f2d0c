/*
 * Gives typed access to the activity_history layout: a TabLayout, a toolbar and a ViewPager under
 * a LinearLayout root. inflate builds the tree and hands the root to bind. bind resolves the three
 * views in declaration order and constructs the holder only when all exist. A missing view ends
 * bind with a NullPointerException that names the first id not found.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import taltelin.mstretch.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ahiTabs;

  @NonNull
  public final MaterialToolbar ahiToolbar;

  @NonNull
  public final ViewPager ahiVP;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull TabLayout ahiTabs, @NonNull MaterialToolbar ahiToolbar, @NonNull ViewPager ahiVP) {
    this.rootView = rootView;
    this.ahiTabs = ahiTabs;
    this.ahiToolbar = ahiToolbar;
    this.ahiVP = ahiVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root given to bind is the layout itself; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ahiTabs;
      TabLayout ahiTabs = ViewBindings.findChildViewById(rootView, id);
      if (ahiTabs == null) {
        break missingId;
      }

      id = R.id.ahiToolbar;
      MaterialToolbar ahiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ahiToolbar == null) {
        break missingId;
      }

      id = R.id.ahiVP;
      ViewPager ahiVP = ViewBindings.findChildViewById(rootView, id);
      if (ahiVP == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityHistoryBinding((LinearLayout) rootView, ahiTabs, ahiToolbar, ahiVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because the tabs are checked first, a layout missing all three views reports ahiTabs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

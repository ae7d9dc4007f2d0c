/*
 * Gives typed access to the activity_advice_holder layout, a LinearLayout root that holds a
 * ViewPager and a toolbar. inflate creates the tree and bind resolves the pager first and the
 * toolbar second. The holder is built only when both exist; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

import taltelin.mstretch.R;

public final class ActivityAdviceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager ahHolder;

  @NonNull
  public final MaterialToolbar ahToolbar;

  private ActivityAdviceHolderBinding(@NonNull LinearLayout rootView, @NonNull ViewPager ahHolder, @NonNull MaterialToolbar ahToolbar) {
    this.rootView = rootView;
    this.ahHolder = ahHolder;
    this.ahToolbar = ahToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation so that bind is given the layout root;
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_advice_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceHolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ahHolder;
      ViewPager ahHolder = ViewBindings.findChildViewById(rootView, id);
      if (ahHolder == null) {
        break missingId;
      }

      id = R.id.ahToolbar;
      MaterialToolbar ahToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ahToolbar == null) {
        break missingId;
      }
      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ActivityAdviceHolderBinding((LinearLayout) rootView, ahHolder, ahToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the id that failed, e.g. the pager's name if
    // both views are missing, since the pager is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

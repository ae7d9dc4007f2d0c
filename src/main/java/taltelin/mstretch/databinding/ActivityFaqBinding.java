/*
 * Gives typed access to the activity_faq layout: a RecyclerView and a toolbar under a LinearLayout
 * root. inflate creates the tree and bind looks up the list and then the toolbar. It builds the
 * holder only when both are present and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mstretch.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView afqList;

  @NonNull
  public final MaterialToolbar afqToolbar;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView afqList, @NonNull MaterialToolbar afqToolbar) {
    this.rootView = rootView;
    this.afqList = afqList;
    this.afqToolbar = afqToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned root the layout itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.afqList;
      RecyclerView afqList = ViewBindings.findChildViewById(rootView, id);
      if (afqList == null) {
        break missingId;
      }

      id = R.id.afqToolbar;
      MaterialToolbar afqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (afqToolbar == null) {
        break missingId;
      }
      // ClassCastException results if the layout's top element is not a LinearLayout.
      return new ActivityFaqBinding((LinearLayout) rootView, afqList, afqToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both views are missing, the list is reported, since it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

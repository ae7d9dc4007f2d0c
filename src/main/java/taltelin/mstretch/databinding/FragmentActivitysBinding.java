/*
 * Gives typed access to the fragment_activitys layout: a MaterialButton and a ListView under a
 * LinearLayout root. inflate creates the tree and bind resolves the button and then the list. bind
 * builds the holder only when both exist and otherwise throws a NullPointerException naming the
 * first missing id.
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
import com.google.android.material.button.MaterialButton;

import taltelin.mstretch.R;

public final class FragmentActivitysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton stExer;

  @NonNull
  public final ListView stList;

  private FragmentActivitysBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton stExer, @NonNull ListView stList) {
    this.rootView = rootView;
    this.stExer = stExer;
    this.stList = stList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view built with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind receives the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_activitys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitysBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.stExer;
      MaterialButton stExer = ViewBindings.findChildViewById(rootView, id);
      if (stExer == null) {
        break missingId;
      }

      id = R.id.stList;
      ListView stList = ViewBindings.findChildViewById(rootView, id);
      if (stList == null) {
        break missingId;
      }
      // Any root type other than LinearLayout throws ClassCastException here.
      return new FragmentActivitysBinding((LinearLayout) rootView, stExer, stList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With both views missing, the button is named, as it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_advice_view layout: four TextViews under a LinearLayout root.
 * inflate builds the tree and bind looks the views up in declaration order: avNew, avNumber,
 * avText, avTitle. The holder is constructed only after every lookup succeeds. The first failure
 * makes bind throw a NullPointerException with that view's resource name.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class FragmentAdviceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avNew;

  @NonNull
  public final TextView avNumber;

  @NonNull
  public final TextView avText;

  @NonNull
  public final TextView avTitle;

  private FragmentAdviceViewBinding(@NonNull LinearLayout rootView, @NonNull TextView avNew, @NonNull TextView avNumber, @NonNull TextView avText, @NonNull TextView avTitle) {
    this.rootView = rootView;
    this.avNew = avNew;
    this.avNumber = avNumber;
    this.avText = avText;
    this.avTitle = avTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind works on the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_advice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdviceViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.avNew;
      TextView avNew = ViewBindings.findChildViewById(rootView, id);
      if (avNew == null) {
        break missingId;
      }

      id = R.id.avNumber;
      TextView avNumber = ViewBindings.findChildViewById(rootView, id);
      if (avNumber == null) {
        break missingId;
      }

      id = R.id.avText;
      TextView avText = ViewBindings.findChildViewById(rootView, id);
      if (avText == null) {
        break missingId;
      }

      id = R.id.avTitle;
      TextView avTitle = ViewBindings.findChildViewById(rootView, id);
      if (avTitle == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentAdviceViewBinding((LinearLayout) rootView, avNew, avNumber, avText, avTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If avText and avTitle are both missing, the message names avText, since lookups stop at the
    // first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

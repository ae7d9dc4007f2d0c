/*
 * Holds the three child views of the fragment_notifications layout under its RelativeLayout root:
 * a FloatingActionButton, a ListView and a LinearLayout. inflate creates the tree from the layout
 * and passes it to bind. bind finds the three ids in that order and constructs the object only
 * when all are present; the first id not found ends bind with a NullPointerException.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import taltelin.mstretch.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ListView fnlList;

  @NonNull
  public final LinearLayout fnlND;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ListView fnlList, @NonNull LinearLayout fnlND) {
    this.rootView = rootView;
    this.fab = fab;
    this.fnlList = fnlList;
    this.fnlND = fnlND;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fab;
      // FloatingActionButton comes from the Material Components library, so the view with id fab
      // must be that class or a subclass for this assignment to succeed.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fnlList;
      ListView fnlList = ViewBindings.findChildViewById(rootView, id);
      if (fnlList == null) {
        break missingId;
      }

      id = R.id.fnlND;
      LinearLayout fnlND = ViewBindings.findChildViewById(rootView, id);
      if (fnlND == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((RelativeLayout) rootView, fab, fnlList, fnlND);
    }
    // If fab is present but fnlList is missing, id is R.id.fnlList here and the message ends in
    // taltelin.mstretch:id/fnlList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four required views of the activity_training_sort layout: two app bar
 * views, a button and a RecyclerView. inflate creates the hierarchy and passes it to bind, which
 * finds each view by id in order. bind either returns the finished binding or throws naming the
 * first absent id.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mstretch.R;

public final class ActivityTrainingSortBinding implements ViewBinding {
  /**
   * Requires the layout root to be a ConstraintLayout; bind casts to it only after all four
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar asoToolbar;

  @NonNull
  public final AppBarLayout asoTopBar;

  @NonNull
  public final Button astButton;

  @NonNull
  public final RecyclerView astRList;

  private ActivityTrainingSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar asoToolbar, @NonNull AppBarLayout asoTopBar,
      @NonNull Button astButton, @NonNull RecyclerView astRList) {
    this.rootView = rootView;
    this.asoToolbar = asoToolbar;
    this.asoTopBar = asoTopBar;
    this.astButton = astButton;
    this.astRList = astRList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no layout params until the root is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training_sort, parent, false);
    // Needs a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    // With both astButton and astRList absent, the exception names astButton, since lookups stop
    // at the first null.
    missingId: {
      id = R.id.asoToolbar;
      MaterialToolbar asoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asoToolbar == null) {
        break missingId;
      }

      id = R.id.asoTopBar;
      AppBarLayout asoTopBar = ViewBindings.findChildViewById(rootView, id);
      if (asoTopBar == null) {
        break missingId;
      }

      id = R.id.astButton;
      Button astButton = ViewBindings.findChildViewById(rootView, id);
      if (astButton == null) {
        break missingId;
      }

      id = R.id.astRList;
      RecyclerView astRList = ViewBindings.findChildViewById(rootView, id);
      if (astRList == null) {
        break missingId;
      }

      // A root of another class that contains all four ids throws ClassCastException here instead
      // of the missing-id error.
      return new ActivityTrainingSortBinding((ConstraintLayout) rootView, asoToolbar, asoTopBar,
          astButton, astRList);
    }
    // Produces text such as "<package>:id/astRList" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

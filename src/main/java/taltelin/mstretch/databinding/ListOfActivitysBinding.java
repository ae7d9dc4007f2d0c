/*
 * Binds the list_of_activitys layout, a ConstraintLayout root, to three ImageViews and one
 * TextView. The three images are the chb, hard and icon views, and the text is the name. A binding
 * comes either from an inflate overload, which inflates the layout and then calls bind, or from
 * bind applied to an existing root. bind checks the four ids in declaration order and returns only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class ListOfActivitysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loaChb;

  @NonNull
  public final ImageView loaHard;

  @NonNull
  public final ImageView loaIcon;

  @NonNull
  public final TextView loaName;

  /**
   * Private, so every instance is built by bind after all four lookups have returned views.
   */
  private ListOfActivitysBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loaChb,
      @NonNull ImageView loaHard, @NonNull ImageView loaIcon, @NonNull TextView loaName) {
    this.rootView = rootView;
    this.loaChb = loaChb;
    this.loaHard = loaHard;
    this.loaIcon = loaIcon;
    this.loaName = loaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. With true it would
    // return the parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.list_of_activitys, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfActivitysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loaChb;
      // The lookup returns null when no view under rootView has the id, and the null check then
      // breaks out with id pointing at this view.
      ImageView loaChb = ViewBindings.findChildViewById(rootView, id);
      if (loaChb == null) {
        break missingId;
      }

      id = R.id.loaHard;
      ImageView loaHard = ViewBindings.findChildViewById(rootView, id);
      if (loaHard == null) {
        break missingId;
      }

      id = R.id.loaIcon;
      ImageView loaIcon = ViewBindings.findChildViewById(rootView, id);
      if (loaIcon == null) {
        break missingId;
      }

      id = R.id.loaName;
      TextView loaName = ViewBindings.findChildViewById(rootView, id);
      if (loaName == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListOfActivitysBinding((ConstraintLayout) rootView, loaChb, loaHard, loaIcon,
          loaName);
    }
    // If loaHard is the first absent view, id equals R.id.loaHard, so the message names it, and
    // loaIcon and loaName are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

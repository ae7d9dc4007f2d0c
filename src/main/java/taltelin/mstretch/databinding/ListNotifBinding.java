/*
 * Gives typed access to the four child views of the list_notif layout, whose root is a
 * ConstraintLayout: an icon and three text views named for a name, a repeat value and a time.
 * inflate builds the tree and passes its root to bind. bind resolves the four ids in order and
 * either returns a binding with all of them set or throws naming the first id it could not find.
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

public final class ListNotifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lnIcon;

  @NonNull
  public final TextView lnName;

  @NonNull
  public final TextView lnRepeat;

  @NonNull
  public final TextView lnTime;

  /**
   * Private, so instances are created only by bind after the four null checks pass.
   */
  private ListNotifBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lnIcon,
      @NonNull TextView lnName, @NonNull TextView lnRepeat, @NonNull TextView lnTime) {
    this.rootView = rootView;
    this.lnIcon = lnIcon;
    this.lnName = lnName;
    this.lnRepeat = lnRepeat;
    this.lnTime = lnTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the ConstraintLayout root and not the parent is passed to
    // bind. addView below does any attaching.
    View root = inflater.inflate(R.layout.list_notif, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, because addView is called directly
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches under rootView and returns null for an absent id. The id is stored
      // first so that the throw after the block can report it.
      id = R.id.lnIcon;
      ImageView lnIcon = ViewBindings.findChildViewById(rootView, id);
      if (lnIcon == null) {
        break missingId;
      }

      id = R.id.lnName;
      TextView lnName = ViewBindings.findChildViewById(rootView, id);
      if (lnName == null) {
        break missingId;
      }

      id = R.id.lnRepeat;
      TextView lnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (lnRepeat == null) {
        break missingId;
      }

      id = R.id.lnTime;
      TextView lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ListNotifBinding((ConstraintLayout) rootView, lnIcon, lnName, lnRepeat, lnTime);
    }
    // With lnRepeat missing, for example, id is R.id.lnRepeat, the message names that resource,
    // and lnTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the ten views of the dialog_ach_view layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or from bind on a tree they inflated themselves. bind checks each id in a fixed
 * order. It either returns a fully populated, unchanging instance or throws naming the first
 * absent id. Nothing else is stored, so an instance stays tied to the single view tree it was
 * built from.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogAchViewBinding implements ViewBinding {
  /**
   * Stored already cast, so getRoot can return a RelativeLayout without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aLine0;

  @NonNull
  public final ImageView aLine1;

  @NonNull
  public final ImageView aLine2;

  @NonNull
  public final TextView davComment;

  @NonNull
  public final TextView davCompleted;

  @NonNull
  public final TextView davDescr;

  @NonNull
  public final ImageView davIcon;

  @NonNull
  public final ImageView davMedal;

  @NonNull
  public final TextView davName;

  @NonNull
  public final Button davOk;

  private DialogAchViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView aLine0,
      @NonNull ImageView aLine1, @NonNull ImageView aLine2, @NonNull TextView davComment,
      @NonNull TextView davCompleted, @NonNull TextView davDescr, @NonNull ImageView davIcon,
      @NonNull ImageView davMedal, @NonNull TextView davName, @NonNull Button davOk) {
    this.rootView = rootView;
    this.aLine0 = aLine0;
    this.aLine1 = aLine1;
    this.aLine2 = aLine2;
    this.davComment = davComment;
    this.davCompleted = davCompleted;
    this.davDescr = davDescr;
    this.davIcon = davIcon;
    this.davMedal = davMedal;
    this.davName = davName;
    this.davOk = davOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root is detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the call returns the new root and not
    // parent. When the flag is true, the root is added afterwards by addView, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_ach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order from aLine0 to davOk. For instance, if only davMedal were
      // absent, the first seven lookups succeed and the exception names davMedal, because id was
      // set to R.id.davMedal just before its check.
      id = R.id.aLine0;
      TextView aLine0 = ViewBindings.findChildViewById(rootView, id);
      if (aLine0 == null) {
        break missingId;
      }

      id = R.id.aLine1;
      ImageView aLine1 = ViewBindings.findChildViewById(rootView, id);
      if (aLine1 == null) {
        break missingId;
      }

      id = R.id.aLine2;
      ImageView aLine2 = ViewBindings.findChildViewById(rootView, id);
      if (aLine2 == null) {
        break missingId;
      }

      id = R.id.davComment;
      TextView davComment = ViewBindings.findChildViewById(rootView, id);
      if (davComment == null) {
        break missingId;
      }

      id = R.id.davCompleted;
      TextView davCompleted = ViewBindings.findChildViewById(rootView, id);
      if (davCompleted == null) {
        break missingId;
      }

      id = R.id.davDescr;
      TextView davDescr = ViewBindings.findChildViewById(rootView, id);
      if (davDescr == null) {
        break missingId;
      }

      id = R.id.davIcon;
      ImageView davIcon = ViewBindings.findChildViewById(rootView, id);
      if (davIcon == null) {
        break missingId;
      }

      id = R.id.davMedal;
      ImageView davMedal = ViewBindings.findChildViewById(rootView, id);
      if (davMedal == null) {
        break missingId;
      }

      id = R.id.davName;
      TextView davName = ViewBindings.findChildViewById(rootView, id);
      if (davName == null) {
        break missingId;
      }

      id = R.id.davOk;
      Button davOk = ViewBindings.findChildViewById(rootView, id);
      if (davOk == null) {
        break missingId;
      }

      // Reached only if all ten views were found; the cast fails with ClassCastException when
      // rootView is not a RelativeLayout.
      return new DialogAchViewBinding((RelativeLayout) rootView, aLine0, aLine1, aLine2, davComment,
          davCompleted, davDescr, davIcon, davMedal, davName, davOk);
    }
    // id still holds the value set before the failing lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six views of the dialog_ach_view_null layout, whose root is a
 * CardView. Both inflate methods end in bind. bind finds every view by id in a fixed order and
 * builds the instance only when none is absent; otherwise it throws with the first absent id's
 * name. The instance keeps nothing but these references.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogAchViewNullBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the card itself; it is set from the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView davnComment;

  @NonNull
  public final TextView davnDescr;

  @NonNull
  public final ImageView davnIcon;

  @NonNull
  public final ImageView davnMedal;

  @NonNull
  public final TextView davnName;

  @NonNull
  public final Button davnOk;

  private DialogAchViewNullBinding(@NonNull CardView rootView, @NonNull TextView davnComment,
      @NonNull TextView davnDescr, @NonNull ImageView davnIcon, @NonNull ImageView davnMedal,
      @NonNull TextView davnName, @NonNull Button davnOk) {
    this.rootView = rootView;
    this.davnComment = davnComment;
    this.davnDescr = davnDescr;
    this.davnIcon = davnIcon;
    this.davnMedal = davnMedal;
    this.davnName = davnName;
    this.davnOk = davnOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchViewNullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchViewNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the new root as the return value even when a parent
    // is given; parent then only supplies layout params. Attaching happens through addView when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ach_view_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchViewNullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because id is set before every lookup, a tree lacking both davnIcon and davnOk reports
      // only davnIcon: the block is left at the first failure, and davnOk is never looked up.
      id = R.id.davnComment;
      TextView davnComment = ViewBindings.findChildViewById(rootView, id);
      if (davnComment == null) {
        break missingId;
      }

      id = R.id.davnDescr;
      TextView davnDescr = ViewBindings.findChildViewById(rootView, id);
      if (davnDescr == null) {
        break missingId;
      }

      id = R.id.davnIcon;
      ImageView davnIcon = ViewBindings.findChildViewById(rootView, id);
      if (davnIcon == null) {
        break missingId;
      }

      id = R.id.davnMedal;
      ImageView davnMedal = ViewBindings.findChildViewById(rootView, id);
      if (davnMedal == null) {
        break missingId;
      }

      id = R.id.davnName;
      TextView davnName = ViewBindings.findChildViewById(rootView, id);
      if (davnName == null) {
        break missingId;
      }

      id = R.id.davnOk;
      Button davnOk = ViewBindings.findChildViewById(rootView, id);
      if (davnOk == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if bind is given a tree whose root is
      // another type, even when all six views are present.
      return new DialogAchViewNullBinding((CardView) rootView, davnComment, davnDescr, davnIcon,
          davnMedal, davnName, davnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

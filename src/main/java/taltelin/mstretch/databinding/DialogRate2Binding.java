/*
 * Gives typed access to the second rating dialog layout, a LinearLayout holding an ImageView, a
 * Button, a RatingBar and three TextViews. Either inflate overload builds the view tree and calls
 * bind. bind checks the six ids one by one in field order and ends in one of two ways: a new
 * binding carrying all six views, or an exception naming the first id it could not find.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogRate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dr2Icon;

  @NonNull
  public final Button dr2Rate;

  @NonNull
  public final RatingBar dr2Rating;

  @NonNull
  public final TextView dr2T1;

  @NonNull
  public final TextView dr2T2;

  /**
   * drTitle is bound from R.id.drTitle, without the 2 that its neighbours carry. Renaming the id
   * in the layout means renaming this field and its lookup together.
   */
  @NonNull
  public final TextView drTitle;

  private DialogRate2Binding(@NonNull LinearLayout rootView, @NonNull ImageView dr2Icon,
      @NonNull Button dr2Rate, @NonNull RatingBar dr2Rating, @NonNull TextView dr2T1,
      @NonNull TextView dr2T2, @NonNull TextView drTitle) {
    this.rootView = rootView;
    this.dr2Icon = dr2Icon;
    this.dr2Rate = dr2Rate;
    this.dr2Rating = dr2Rating;
    this.dr2T1 = dr2T1;
    this.dr2T2 = dr2T2;
    this.drTitle = drTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRate2Binding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.dr2Icon;
      ImageView dr2Icon = ViewBindings.findChildViewById(rootView, id);
      if (dr2Icon == null) {
        break missingId;
      }

      id = R.id.dr2Rate;
      Button dr2Rate = ViewBindings.findChildViewById(rootView, id);
      if (dr2Rate == null) {
        break missingId;
      }

      id = R.id.dr2Rating;
      // The RatingBar is looked up like the others. If the view under dr2Rating is some other
      // widget, the assignment cast throws ClassCastException instead of the missing-view
      // exception below.
      RatingBar dr2Rating = ViewBindings.findChildViewById(rootView, id);
      if (dr2Rating == null) {
        break missingId;
      }

      id = R.id.dr2T1;
      TextView dr2T1 = ViewBindings.findChildViewById(rootView, id);
      if (dr2T1 == null) {
        break missingId;
      }

      id = R.id.dr2T2;
      TextView dr2T2 = ViewBindings.findChildViewById(rootView, id);
      if (dr2T2 == null) {
        break missingId;
      }

      id = R.id.drTitle;
      TextView drTitle = ViewBindings.findChildViewById(rootView, id);
      if (drTitle == null) {
        break missingId;
      }

      // Argument order matches the constructor: the icon, the rate button and the rating bar, then
      // the three TextViews.
      return new DialogRate2Binding((LinearLayout) rootView, dr2Icon, dr2Rate, dr2Rating, dr2T1,
          dr2T2, drTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

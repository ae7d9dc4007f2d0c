/*
 * Binds the rate dialog layout, a LinearLayout, to two TextViews and a Button, so code handling
 * the dialog reaches them through fields. inflate creates the views and calls bind. bind looks up
 * drLater, drNever and drRate in that order and throws on the first missing one, so a returned
 * binding has every field set.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drLater;

  @NonNull
  public final TextView drNever;

  @NonNull
  public final Button drRate;

  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView drLater,
      @NonNull TextView drNever, @NonNull Button drRate) {
    this.rootView = rootView;
    this.drLater = drLater;
    this.drNever = drNever;
    this.drRate = drRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false; use this overload when no
    // container exists yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.drLater;
      TextView drLater = ViewBindings.findChildViewById(rootView, id);
      if (drLater == null) {
        break missingId;
      }

      id = R.id.drNever;
      TextView drNever = ViewBindings.findChildViewById(rootView, id);
      if (drNever == null) {
        break missingId;
      }

      id = R.id.drRate;
      Button drRate = ViewBindings.findChildViewById(rootView, id);
      if (drRate == null) {
        break missingId;
      }

      // The root cast means bind accepts only views whose top is a LinearLayout, as inflate
      // produces from R.layout.dialog_rate.
      return new DialogRateBinding((LinearLayout) rootView, drLater, drNever, drRate);
    }
    // With drNever missing, id holds R.id.drNever when the block is left, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

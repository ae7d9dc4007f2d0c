/*
 * Binds the permission-request dialog layout, rooted at a CardView, to two TextViews and a Button.
 * inflate builds the views from R.layout.dialog_request_permission. bind then looks up drpCancel,
 * drpOk and drpText and either constructs the binding or throws for the first absent id.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView drpCancel;

  @NonNull
  public final Button drpOk;

  @NonNull
  public final TextView drpText;

  private DialogRequestPermissionBinding(@NonNull CardView rootView, @NonNull TextView drpCancel,
      @NonNull Button drpOk, @NonNull TextView drpText) {
    this.rootView = rootView;
    this.drpCancel = drpCancel;
    this.drpOk = drpOk;
    this.drpText = drpText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView fixed at construction; the field is final, so it never changes for this
    // binding.
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the CardView itself because attachToRoot is false. addView below
    // puts it into parent only on request, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.drpCancel;
      TextView drpCancel = ViewBindings.findChildViewById(rootView, id);
      if (drpCancel == null) {
        break missingId;
      }

      id = R.id.drpOk;
      Button drpOk = ViewBindings.findChildViewById(rootView, id);
      if (drpOk == null) {
        break missingId;
      }

      id = R.id.drpText;
      TextView drpText = ViewBindings.findChildViewById(rootView, id);
      if (drpText == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast fails with ClassCastException if bind is
      // given a root that is not a CardView.
      return new DialogRequestPermissionBinding((CardView) rootView, drpCancel, drpOk, drpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

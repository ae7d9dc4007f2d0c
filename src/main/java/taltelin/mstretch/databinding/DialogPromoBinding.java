/*
 * Binds the promo dialog layout, a LinearLayout with an EditText and a Button, to two typed
 * fields. Both inflate overloads end in bind, which finds dpCode and then dpContinue. It then
 * either constructs the binding or throws, naming the first id it did not find.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dpCode;

  @NonNull
  public final Button dpContinue;

  private DialogPromoBinding(@NonNull LinearLayout rootView, @NonNull EditText dpCode,
      @NonNull Button dpContinue) {
    this.rootView = rootView;
    this.dpCode = dpCode;
    this.dpContinue = dpContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows the parent's layout parameters for the root without
    // attaching it. Attaching happens separately below, only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.dpCode;
      EditText dpCode = ViewBindings.findChildViewById(rootView, id);
      if (dpCode == null) {
        break missingId;
      }

      id = R.id.dpContinue;
      Button dpContinue = ViewBindings.findChildViewById(rootView, id);
      if (dpContinue == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a LinearLayout.
      return new DialogPromoBinding((LinearLayout) rootView, dpCode, dpContinue);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

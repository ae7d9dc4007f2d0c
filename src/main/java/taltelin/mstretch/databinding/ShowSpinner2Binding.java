/*
 * Binds the show_spinner2 layout, whose LinearLayout root carries two TextViews, an ImageView and
 * a nested LinearLayout, to typed fields. inflate builds the view tree and passes it to bind,
 * which resolves each child in a fixed order and either returns a complete binding or throws
 * naming the missing ID.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class ShowSpinner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ssNext;

  @NonNull
  public final ImageView sspI1;

  /**
   * Same object as rootView: bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout sspL;

  @NonNull
  public final TextView sspT1;

  @NonNull
  public final TextView sspT2;

  private ShowSpinner2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ssNext,
      @NonNull ImageView sspI1, @NonNull LinearLayout sspL, @NonNull TextView sspT1,
      @NonNull TextView sspT2) {
    this.rootView = rootView;
    this.ssNext = ssNext;
    this.sspI1 = sspI1;
    this.sspL = sspL;
    this.sspT1 = sspT1;
    this.sspT2 = sspT2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSpinner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSpinner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.show_spinner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSpinner2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ssNext, sspI1, sspT1, sspT2; if both ssNext and sspT2 are absent, id still holds
    // ssNext's ID when the block exits, so only that one is reported.
    missingId: {
      id = R.id.ssNext;
      LinearLayout ssNext = ViewBindings.findChildViewById(rootView, id);
      if (ssNext == null) {
        break missingId;
      }

      id = R.id.sspI1;
      ImageView sspI1 = ViewBindings.findChildViewById(rootView, id);
      if (sspI1 == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself is sspL, so this step can never reach the
      // missing-ID path.
      LinearLayout sspL = (LinearLayout) rootView;

      id = R.id.sspT1;
      TextView sspT1 = ViewBindings.findChildViewById(rootView, id);
      if (sspT1 == null) {
        break missingId;
      }

      id = R.id.sspT2;
      TextView sspT2 = ViewBindings.findChildViewById(rootView, id);
      if (sspT2 == null) {
        break missingId;
      }

      return new ShowSpinner2Binding((LinearLayout) rootView, ssNext, sspI1, sspL, sspT1, sspT2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

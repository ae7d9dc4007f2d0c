/*
 * Binds the fragment_main_slider_new layout, a CardView root with a single Button exposed as
 * msnCreate. inflate builds the view tree and calls bind. bind checks that msnCreate exists and
 * wraps both views, or throws a NullPointerException naming the missing id.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class FragmentMainSliderNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button msnCreate;

  private FragmentMainSliderNewBinding(@NonNull CardView rootView, @NonNull Button msnCreate) {
    this.rootView = rootView;
    this.msnCreate = msnCreate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSliderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FragmentMainSliderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_slider_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSliderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msnCreate;
      Button msnCreate = ViewBindings.findChildViewById(rootView, id);
      if (msnCreate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView. It runs only after the
      // button lookup succeeds, so a missing button is reported first even if the root type is
      // also wrong.
      return new FragmentMainSliderNewBinding((CardView) rootView, msnCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

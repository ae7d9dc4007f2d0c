/*
 * Wraps the fragment_main layout, whose FrameLayout root contains one RecyclerView exposed as
 * fmRV. inflate creates the tree and passes it to bind. bind finds fmRV by id and returns an
 * instance, or throws a NullPointerException naming the id when it is absent.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fmRV;

  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView fmRV) {
    this.rootView = rootView;
    this.fmRV = fmRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fmRV;
      RecyclerView fmRV = ViewBindings.findChildViewById(rootView, id);
      if (fmRV == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this layout's root element must be a FrameLayout or a
      // subclass. The RecyclerView check runs first, so a missing child is reported before any
      // cast error.
      return new FragmentMainBinding((FrameLayout) rootView, fmRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

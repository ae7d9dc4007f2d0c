/*
 * Binds the home_programs layout, a LinearLayout root holding one RecyclerView, so callers get the
 * list view without searching for it themselves. inflate creates the tree and defers to bind,
 * which either finds the RecyclerView by id or throws.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class HomeProgramsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fhPrograms;

  private HomeProgramsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView fhPrograms) {
    this.rootView = rootView;
    this.fhPrograms = fhPrograms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root, not the parent, is what bind receives. Attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProgramsBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labelled block has only one exit. If fhPrograms is absent,
    // the code falls through to the throw with id set to R.id.fhPrograms.
    missingId: {
      id = R.id.fhPrograms;
      RecyclerView fhPrograms = ViewBindings.findChildViewById(rootView, id);
      if (fhPrograms == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeProgramsBinding((LinearLayout) rootView, fhPrograms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

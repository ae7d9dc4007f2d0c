/*
 * Binds the four views of the dialog_add_program layout under a LinearLayout root. inflate creates
 * the tree and hands it to bind. bind finds each view by id and returns an instance once all four
 * are found, or throws naming the first id it could not find.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogAddProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dapeDelete;

  @NonNull
  public final TextView dapeTitle;

  @NonNull
  public final Button dapeok;

  @NonNull
  public final EditText dapet1;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogAddProgramBinding(@NonNull LinearLayout rootView, @NonNull TextView dapeDelete,
      @NonNull TextView dapeTitle, @NonNull Button dapeok, @NonNull EditText dapet1) {
    this.rootView = rootView;
    this.dapeDelete = dapeDelete;
    this.dapeTitle = dapeTitle;
    this.dapeok = dapeok;
    this.dapet1 = dapet1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. A given parent only provides
    // layout params until addView attaches the root, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both dapeok and dapet1 are absent, the
      // message names dapeok, because the block exits at the first failure.
      id = R.id.dapeDelete;
      TextView dapeDelete = ViewBindings.findChildViewById(rootView, id);
      if (dapeDelete == null) {
        break missingId;
      }

      id = R.id.dapeTitle;
      TextView dapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dapeTitle == null) {
        break missingId;
      }

      id = R.id.dapeok;
      Button dapeok = ViewBindings.findChildViewById(rootView, id);
      if (dapeok == null) {
        break missingId;
      }

      id = R.id.dapet1;
      EditText dapet1 = ViewBindings.findChildViewById(rootView, id);
      if (dapet1 == null) {
        break missingId;
      }

      // Only reached with all four views present; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogAddProgramBinding((LinearLayout) rootView, dapeDelete, dapeTitle, dapeok,
          dapet1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

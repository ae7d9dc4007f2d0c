/*
 * Gives typed access to the five views of the dialog_exercise_info layout, whose root is a
 * ScrollView. The inflate methods create the tree and pass its root to bind. bind looks up each id
 * in order and either returns a fixed set of non-null references or throws with the name of the
 * first id not found.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogExerciseInfoBinding implements ViewBinding {
  /**
   * Stored as ScrollView so getRoot can return the scrolling container directly.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deiBreathing;

  @NonNull
  public final TextView deiBreathingT;

  @NonNull
  public final Button deiOk;

  @NonNull
  public final TextView deiText;

  @NonNull
  public final TextView deiTitle;

  private DialogExerciseInfoBinding(@NonNull ScrollView rootView, @NonNull TextView deiBreathing,
      @NonNull TextView deiBreathingT, @NonNull Button deiOk, @NonNull TextView deiText,
      @NonNull TextView deiTitle) {
    this.rootView = rootView;
    this.deiBreathing = deiBreathing;
    this.deiBreathingT = deiBreathingT;
    this.deiOk = deiOk;
    this.deiText = deiText;
    this.deiTitle = deiTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the new root, not parent, is returned; attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exercise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If deiBreathing is found but deiBreathingT is not, id is left at R.id.deiBreathingT, and
      // the exception message carries that resource's name.
      id = R.id.deiBreathing;
      TextView deiBreathing = ViewBindings.findChildViewById(rootView, id);
      if (deiBreathing == null) {
        break missingId;
      }

      id = R.id.deiBreathingT;
      TextView deiBreathingT = ViewBindings.findChildViewById(rootView, id);
      if (deiBreathingT == null) {
        break missingId;
      }

      id = R.id.deiOk;
      Button deiOk = ViewBindings.findChildViewById(rootView, id);
      if (deiOk == null) {
        break missingId;
      }

      id = R.id.deiText;
      TextView deiText = ViewBindings.findChildViewById(rootView, id);
      if (deiText == null) {
        break missingId;
      }

      id = R.id.deiTitle;
      TextView deiTitle = ViewBindings.findChildViewById(rootView, id);
      if (deiTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if rootView is
      // not a ScrollView.
      return new DialogExerciseInfoBinding((ScrollView) rootView, deiBreathing, deiBreathingT,
          deiOk, deiText, deiTitle);
    }
    // The failure surfaces as a NullPointerException, so a caller that catches by type must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

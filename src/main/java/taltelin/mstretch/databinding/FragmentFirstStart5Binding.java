/*
 * Binds the fragment_first_start5 layout to four typed fields: a title TextView, two ImageViews
 * and a CountDown view from the app's trainingprogressbar helpers. inflate builds the tree from
 * the layout and calls bind. bind looks up the four ids in order and constructs the object only
 * when all are found; otherwise it throws with the first missing id.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;
import taltelin.mstretch.helpers.trainingprogressbar.CountDown;

public final class FragmentFirstStart5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ag5Title;

  @NonNull
  public final ImageView fs5Check;

  @NonNull
  public final ImageView fs5Img;

  /**
   * Typed as the app's CountDown class, so the view with id fs5Progress must be that class or a
   * subclass. Any other view class there makes the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final CountDown fs5Progress;

  private FragmentFirstStart5Binding(@NonNull ConstraintLayout rootView, @NonNull TextView ag5Title,
      @NonNull ImageView fs5Check, @NonNull ImageView fs5Img, @NonNull CountDown fs5Progress) {
    this.rootView = rootView;
    this.ag5Title = ag5Title;
    this.fs5Check = fs5Check;
    this.fs5Img = fs5Img;
    this.fs5Progress = fs5Progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstStart5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater without attaching lets the root's layout_ attributes resolve
   * against parent. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentFirstStart5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_start5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstStart5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ag5Title;
      TextView ag5Title = ViewBindings.findChildViewById(rootView, id);
      if (ag5Title == null) {
        break missingId;
      }

      id = R.id.fs5Check;
      ImageView fs5Check = ViewBindings.findChildViewById(rootView, id);
      if (fs5Check == null) {
        break missingId;
      }

      id = R.id.fs5Img;
      ImageView fs5Img = ViewBindings.findChildViewById(rootView, id);
      if (fs5Img == null) {
        break missingId;
      }

      id = R.id.fs5Progress;
      CountDown fs5Progress = ViewBindings.findChildViewById(rootView, id);
      if (fs5Progress == null) {
        break missingId;
      }

      return new FragmentFirstStart5Binding((ConstraintLayout) rootView, ag5Title, fs5Check, fs5Img,
          fs5Progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives one object holding ten child views of the fragment_main_slider layout under a FrameLayout
 * root: a ConstraintLayout, three ImageViews, four TextViews, a ProgressBar and a Button. Callers
 * get it from inflate, which builds the tree and then calls bind, or from bind on an existing
 * tree. bind tries every id in a fixed order and builds the object only after all ten are found;
 * the first missing id becomes a NullPointerException.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class FragmentMainSliderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to FrameLayout, so the
   * layout's root element must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ms1BG;

  @NonNull
  public final ImageView ms1Hard;

  @NonNull
  public final ImageView ms1Icon;

  @NonNull
  public final TextView ms1Name;

  @NonNull
  public final ProgressBar ms1Progress;

  @NonNull
  public final TextView ms1ProgressDays;

  @NonNull
  public final TextView ms1ProgressT;

  @NonNull
  public final Button ms1Start;

  @NonNull
  public final TextView ms1View;

  @NonNull
  public final ImageView msEdit;

  /**
   * Receives views that bind has already found non-null, in field declaration order. Swapping two
   * arguments of the same type, such as ms1Name and ms1View, would compile but bind the wrong
   * views.
   */
  private FragmentMainSliderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ms1BG, @NonNull ImageView ms1Hard, @NonNull ImageView ms1Icon,
      @NonNull TextView ms1Name, @NonNull ProgressBar ms1Progress,
      @NonNull TextView ms1ProgressDays, @NonNull TextView ms1ProgressT, @NonNull Button ms1Start,
      @NonNull TextView ms1View, @NonNull ImageView msEdit) {
    this.rootView = rootView;
    this.ms1BG = ms1BG;
    this.ms1Hard = ms1Hard;
    this.ms1Icon = ms1Icon;
    this.ms1Name = ms1Name;
    this.ms1Progress = ms1Progress;
    this.ms1ProgressDays = ms1ProgressDays;
    this.ms1ProgressT = ms1ProgressT;
    this.ms1Start = ms1Start;
    this.ms1View = ms1View;
    this.msEdit = msEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is unattached and its own layout_ attributes are not
   * turned into layout parameters.
   */
  @NonNull
  public static FragmentMainSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order follows the field list and decides which id is reported when several are
      // missing. For example, with both ms1Start and msEdit absent, the exception names ms1Start.
      id = R.id.ms1BG;
      ConstraintLayout ms1BG = ViewBindings.findChildViewById(rootView, id);
      if (ms1BG == null) {
        break missingId;
      }

      id = R.id.ms1Hard;
      ImageView ms1Hard = ViewBindings.findChildViewById(rootView, id);
      if (ms1Hard == null) {
        break missingId;
      }

      id = R.id.ms1Icon;
      ImageView ms1Icon = ViewBindings.findChildViewById(rootView, id);
      if (ms1Icon == null) {
        break missingId;
      }

      id = R.id.ms1Name;
      TextView ms1Name = ViewBindings.findChildViewById(rootView, id);
      if (ms1Name == null) {
        break missingId;
      }

      id = R.id.ms1Progress;
      ProgressBar ms1Progress = ViewBindings.findChildViewById(rootView, id);
      if (ms1Progress == null) {
        break missingId;
      }

      id = R.id.ms1ProgressDays;
      TextView ms1ProgressDays = ViewBindings.findChildViewById(rootView, id);
      if (ms1ProgressDays == null) {
        break missingId;
      }

      id = R.id.ms1ProgressT;
      TextView ms1ProgressT = ViewBindings.findChildViewById(rootView, id);
      if (ms1ProgressT == null) {
        break missingId;
      }

      // The view with this id must be a Button or a subclass of it; an unrelated view class fails
      // here with a ClassCastException rather than with the missing-view message.
      id = R.id.ms1Start;
      Button ms1Start = ViewBindings.findChildViewById(rootView, id);
      if (ms1Start == null) {
        break missingId;
      }

      id = R.id.ms1View;
      TextView ms1View = ViewBindings.findChildViewById(rootView, id);
      if (ms1View == null) {
        break missingId;
      }

      id = R.id.msEdit;
      ImageView msEdit = ViewBindings.findChildViewById(rootView, id);
      if (msEdit == null) {
        break missingId;
      }

      return new FragmentMainSliderBinding((FrameLayout) rootView, ms1BG, ms1Hard, ms1Icon, ms1Name,
          ms1Progress, ms1ProgressDays, ms1ProgressT, ms1Start, ms1View, msEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

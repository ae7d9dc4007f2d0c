/*
 * Binds the views of the activity_training_competed layout, whose root must be a ConstraintLayout,
 * into final typed fields. The inflate overloads create the hierarchy and pass its root to bind.
 * bind can also be called directly on a root that already exists. bind looks up 24 required views
 * by id in a fixed order and returns a finished binding only when every one is found. Otherwise it
 * throws with the resource name of the first id it could not find. The binding keeps only the root
 * and these view references, all set once in the private constructor.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mstretch.R;

public final class ActivityTrainingCompetedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind casts its root to that class and getRoot can hand it back
   * with no further cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atdActNum;

  @NonNull
  public final ImageView atdActNumIC;

  @NonNull
  public final TextView atdActNumT;

  @NonNull
  public final AppBarLayout atdAppBar;

  @NonNull
  public final TextView atdCalories;

  @NonNull
  public final ImageView atdCaloriesIC;

  @NonNull
  public final TextView atdCaloriesT;

  @NonNull
  public final Button atdFinish;

  /**
   * Container fields such as this one, atdL4, atdL5 and atdLLL are looked up independently of the
   * views named after them; bind checks only that each id exists beneath the root, not which
   * container holds it.
   */
  @NonNull
  public final ConstraintLayout atdL1;

  @NonNull
  public final TextView atdL1Comment;

  @NonNull
  public final TextView atdL1Congrat;

  @NonNull
  public final ConstraintLayout atdL4;

  @NonNull
  public final TextView atdL4Comment;

  @NonNull
  public final ImageView atdL4Icon;

  @NonNull
  public final TextView atdL4Title;

  @NonNull
  public final ConstraintLayout atdL5;

  @NonNull
  public final TextView atdL5Comment;

  @NonNull
  public final ImageView atdL5Icon;

  @NonNull
  public final TextView atdL5Title;

  @NonNull
  public final ConstraintLayout atdLLL;

  @NonNull
  public final TextView atdLength;

  @NonNull
  public final ImageView atdLengthIC;

  @NonNull
  public final TextView atdLengthT;

  /**
   * Last in bind's lookup order, so it is reported missing only when the other 23 views were all
   * found.
   */
  @NonNull
  public final MaterialToolbar atdToolbar;

  /**
   * Private so that bind is the only source of instances; every argument reaching it has already
   * passed a null check there.
   */
  private ActivityTrainingCompetedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atdActNum, @NonNull ImageView atdActNumIC, @NonNull TextView atdActNumT,
      @NonNull AppBarLayout atdAppBar, @NonNull TextView atdCalories,
      @NonNull ImageView atdCaloriesIC, @NonNull TextView atdCaloriesT, @NonNull Button atdFinish,
      @NonNull ConstraintLayout atdL1, @NonNull TextView atdL1Comment,
      @NonNull TextView atdL1Congrat, @NonNull ConstraintLayout atdL4,
      @NonNull TextView atdL4Comment, @NonNull ImageView atdL4Icon, @NonNull TextView atdL4Title,
      @NonNull ConstraintLayout atdL5, @NonNull TextView atdL5Comment,
      @NonNull ImageView atdL5Icon, @NonNull TextView atdL5Title, @NonNull ConstraintLayout atdLLL,
      @NonNull TextView atdLength, @NonNull ImageView atdLengthIC, @NonNull TextView atdLengthT,
      @NonNull MaterialToolbar atdToolbar) {
    this.rootView = rootView;
    this.atdActNum = atdActNum;
    this.atdActNumIC = atdActNumIC;
    this.atdActNumT = atdActNumT;
    this.atdAppBar = atdAppBar;
    this.atdCalories = atdCalories;
    this.atdCaloriesIC = atdCaloriesIC;
    this.atdCaloriesT = atdCaloriesT;
    this.atdFinish = atdFinish;
    this.atdL1 = atdL1;
    this.atdL1Comment = atdL1Comment;
    this.atdL1Congrat = atdL1Congrat;
    this.atdL4 = atdL4;
    this.atdL4Comment = atdL4Comment;
    this.atdL4Icon = atdL4Icon;
    this.atdL4Title = atdL4Title;
    this.atdL5 = atdL5;
    this.atdL5Comment = atdL5Comment;
    this.atdL5Icon = atdL5Icon;
    this.atdL5Title = atdL5Title;
    this.atdLLL = atdLLL;
    this.atdLength = atdLength;
    this.atdLengthIC = atdLengthIC;
    this.atdLengthT = atdLengthT;
    this.atdToolbar = atdToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingCompetedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingCompetedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it, while
    // the decision to add the view stays with attachToParent below.
    View root = inflater.inflate(R.layout.activity_training_competed, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Handing the fresh root to bind applies the same missing-view check whether the layout was
    // just inflated or supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingCompetedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    // The first null lookup breaks out with its id still in id; for example, if atdL4Icon and
    // atdToolbar are both absent, the exception names atdL4Icon because it is checked first.
    missingId: {
      id = R.id.atdActNum;
      TextView atdActNum = ViewBindings.findChildViewById(rootView, id);
      if (atdActNum == null) {
        break missingId;
      }

      id = R.id.atdActNumIC;
      ImageView atdActNumIC = ViewBindings.findChildViewById(rootView, id);
      if (atdActNumIC == null) {
        break missingId;
      }

      id = R.id.atdActNumT;
      TextView atdActNumT = ViewBindings.findChildViewById(rootView, id);
      if (atdActNumT == null) {
        break missingId;
      }

      id = R.id.atdAppBar;
      AppBarLayout atdAppBar = ViewBindings.findChildViewById(rootView, id);
      if (atdAppBar == null) {
        break missingId;
      }

      id = R.id.atdCalories;
      TextView atdCalories = ViewBindings.findChildViewById(rootView, id);
      if (atdCalories == null) {
        break missingId;
      }

      id = R.id.atdCaloriesIC;
      ImageView atdCaloriesIC = ViewBindings.findChildViewById(rootView, id);
      if (atdCaloriesIC == null) {
        break missingId;
      }

      id = R.id.atdCaloriesT;
      TextView atdCaloriesT = ViewBindings.findChildViewById(rootView, id);
      if (atdCaloriesT == null) {
        break missingId;
      }

      id = R.id.atdFinish;
      Button atdFinish = ViewBindings.findChildViewById(rootView, id);
      if (atdFinish == null) {
        break missingId;
      }

      id = R.id.atdL1;
      ConstraintLayout atdL1 = ViewBindings.findChildViewById(rootView, id);
      if (atdL1 == null) {
        break missingId;
      }

      id = R.id.atdL1Comment;
      TextView atdL1Comment = ViewBindings.findChildViewById(rootView, id);
      if (atdL1Comment == null) {
        break missingId;
      }

      id = R.id.atdL1Congrat;
      TextView atdL1Congrat = ViewBindings.findChildViewById(rootView, id);
      if (atdL1Congrat == null) {
        break missingId;
      }

      id = R.id.atdL4;
      ConstraintLayout atdL4 = ViewBindings.findChildViewById(rootView, id);
      if (atdL4 == null) {
        break missingId;
      }

      id = R.id.atdL4Comment;
      TextView atdL4Comment = ViewBindings.findChildViewById(rootView, id);
      if (atdL4Comment == null) {
        break missingId;
      }

      id = R.id.atdL4Icon;
      ImageView atdL4Icon = ViewBindings.findChildViewById(rootView, id);
      if (atdL4Icon == null) {
        break missingId;
      }

      id = R.id.atdL4Title;
      TextView atdL4Title = ViewBindings.findChildViewById(rootView, id);
      if (atdL4Title == null) {
        break missingId;
      }

      id = R.id.atdL5;
      ConstraintLayout atdL5 = ViewBindings.findChildViewById(rootView, id);
      if (atdL5 == null) {
        break missingId;
      }

      id = R.id.atdL5Comment;
      TextView atdL5Comment = ViewBindings.findChildViewById(rootView, id);
      if (atdL5Comment == null) {
        break missingId;
      }

      id = R.id.atdL5Icon;
      ImageView atdL5Icon = ViewBindings.findChildViewById(rootView, id);
      if (atdL5Icon == null) {
        break missingId;
      }

      id = R.id.atdL5Title;
      TextView atdL5Title = ViewBindings.findChildViewById(rootView, id);
      if (atdL5Title == null) {
        break missingId;
      }

      id = R.id.atdLLL;
      ConstraintLayout atdLLL = ViewBindings.findChildViewById(rootView, id);
      if (atdLLL == null) {
        break missingId;
      }

      id = R.id.atdLength;
      TextView atdLength = ViewBindings.findChildViewById(rootView, id);
      if (atdLength == null) {
        break missingId;
      }

      id = R.id.atdLengthIC;
      ImageView atdLengthIC = ViewBindings.findChildViewById(rootView, id);
      if (atdLengthIC == null) {
        break missingId;
      }

      id = R.id.atdLengthT;
      TextView atdLengthT = ViewBindings.findChildViewById(rootView, id);
      if (atdLengthT == null) {
        break missingId;
      }

      id = R.id.atdToolbar;
      MaterialToolbar atdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atdToolbar == null) {
        break missingId;
      }

      // The cast comes after all 24 lookups, so a root of another class that still contains every
      // id fails with ClassCastException rather than the missing-id message.
      return new ActivityTrainingCompetedBinding((ConstraintLayout) rootView, atdActNum, atdActNumIC,
          atdActNumT, atdAppBar, atdCalories, atdCaloriesIC, atdCaloriesT, atdFinish, atdL1,
          atdL1Comment, atdL1Congrat, atdL4, atdL4Comment, atdL4Icon, atdL4Title, atdL5,
          atdL5Comment, atdL5Icon, atdL5Title, atdLLL, atdLength, atdLengthIC, atdLengthT,
          atdToolbar);
    }
    // getResourceName turns the numeric id into package:id/entry text, for example
    // "<package>:id/atdFinish", which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees each field of any binding a caller receives is
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the activity_training_start layout, so callers
 * do not repeat id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves every required child by id in a fixed order, then builds the object through
 * the private constructor. All fields are final and set once. If the layout lacks any listed id,
 * bind throws instead of returning a partly filled object.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mstretch.R;

/**
 * Meets the ViewBinding contract by returning the layout root from getRoot. Every public field
 * refers to a view inside that root, and bind finds each one before the constructor runs.
 */
public final class ActivityTrainingStartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it receives,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView astHard;

  @NonNull
  public final TextView astName;

  @NonNull
  public final TextView astName2;

  @NonNull
  public final AppBarLayout atsAppBar;

  @NonNull
  public final ImageView atsBg;

  /**
   * This is the root view itself, taken in bind by cast rather than by an id lookup, so this field
   * and getRoot return one and the same instance.
   */
  @NonNull
  public final ConstraintLayout atsParent;

  @NonNull
  public final MaterialToolbar atsToolbar;

  @NonNull
  public final ConstraintLayout atsTop;

  @NonNull
  public final TextView stActNum;

  @NonNull
  public final ImageView stActNumIC;

  @NonNull
  public final TextView stActNumT;

  @NonNull
  public final TextView stCalories;

  @NonNull
  public final ImageView stCaloriesIC;

  @NonNull
  public final TextView stCaloriesT;

  @NonNull
  public final TextView stCircles;

  @NonNull
  public final LinearLayout stCirclesL;

  @NonNull
  public final ImageView stCirclesMinus;

  @NonNull
  public final ImageView stCirclesPlus;

  @NonNull
  public final TextView stDo;

  @NonNull
  public final LinearLayout stDoL;

  @NonNull
  public final ImageView stDoMinus;

  @NonNull
  public final ImageView stDoPlus;

  @NonNull
  public final TextView stEditExercises;

  @NonNull
  public final ImageView stEditExercisesLock;

  /**
   * The only RecyclerView field; bind stores it as found and sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView stExercisesImgs;

  @NonNull
  public final TextView stExercisesImgsT;

  @NonNull
  public final ImageView stHard;

  @NonNull
  public final LinearLayout stHardL;

  @NonNull
  public final ImageView stHardMinus;

  @NonNull
  public final ImageView stHardPlus;

  @NonNull
  public final TextView stLength;

  @NonNull
  public final ImageView stLengthIC;

  @NonNull
  public final TextView stLengthT;

  @NonNull
  public final TextView stPrepare;

  @NonNull
  public final ImageView stPrepareMinus;

  @NonNull
  public final ImageView stPreparePlus;

  @NonNull
  public final TextView stRest;

  @NonNull
  public final ImageView stRestMinus;

  @NonNull
  public final ImageView stRestPlus;

  /**
   * Button extends TextView, so a plain TextView under this id would fail the cast in bind even
   * though it would display the same way.
   */
  @NonNull
  public final Button stStart;

  @NonNull
  public final LinearLayout stStartL;

  @NonNull
  public final TextView stStartStart;

  @NonNull
  public final TextView stTimeSettingsT;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, so the argument order in bind must match this list exactly: a swap would still
   * compile but would wire the wrong view to a field.
   */
  private ActivityTrainingStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView astHard, @NonNull TextView astName, @NonNull TextView astName2,
      @NonNull AppBarLayout atsAppBar, @NonNull ImageView atsBg,
      @NonNull ConstraintLayout atsParent, @NonNull MaterialToolbar atsToolbar,
      @NonNull ConstraintLayout atsTop, @NonNull TextView stActNum, @NonNull ImageView stActNumIC,
      @NonNull TextView stActNumT, @NonNull TextView stCalories, @NonNull ImageView stCaloriesIC,
      @NonNull TextView stCaloriesT, @NonNull TextView stCircles, @NonNull LinearLayout stCirclesL,
      @NonNull ImageView stCirclesMinus, @NonNull ImageView stCirclesPlus, @NonNull TextView stDo,
      @NonNull LinearLayout stDoL, @NonNull ImageView stDoMinus, @NonNull ImageView stDoPlus,
      @NonNull TextView stEditExercises, @NonNull ImageView stEditExercisesLock,
      @NonNull RecyclerView stExercisesImgs, @NonNull TextView stExercisesImgsT,
      @NonNull ImageView stHard, @NonNull LinearLayout stHardL, @NonNull ImageView stHardMinus,
      @NonNull ImageView stHardPlus, @NonNull TextView stLength, @NonNull ImageView stLengthIC,
      @NonNull TextView stLengthT, @NonNull TextView stPrepare, @NonNull ImageView stPrepareMinus,
      @NonNull ImageView stPreparePlus, @NonNull TextView stRest, @NonNull ImageView stRestMinus,
      @NonNull ImageView stRestPlus, @NonNull Button stStart, @NonNull LinearLayout stStartL,
      @NonNull TextView stStartStart, @NonNull TextView stTimeSettingsT) {
    this.rootView = rootView;
    this.astHard = astHard;
    this.astName = astName;
    this.astName2 = astName2;
    this.atsAppBar = atsAppBar;
    this.atsBg = atsBg;
    this.atsParent = atsParent;
    this.atsToolbar = atsToolbar;
    this.atsTop = atsTop;
    this.stActNum = stActNum;
    this.stActNumIC = stActNumIC;
    this.stActNumT = stActNumT;
    this.stCalories = stCalories;
    this.stCaloriesIC = stCaloriesIC;
    this.stCaloriesT = stCaloriesT;
    this.stCircles = stCircles;
    this.stCirclesL = stCirclesL;
    this.stCirclesMinus = stCirclesMinus;
    this.stCirclesPlus = stCirclesPlus;
    this.stDo = stDo;
    this.stDoL = stDoL;
    this.stDoMinus = stDoMinus;
    this.stDoPlus = stDoPlus;
    this.stEditExercises = stEditExercises;
    this.stEditExercisesLock = stEditExercisesLock;
    this.stExercisesImgs = stExercisesImgs;
    this.stExercisesImgsT = stExercisesImgsT;
    this.stHard = stHard;
    this.stHardL = stHardL;
    this.stHardMinus = stHardMinus;
    this.stHardPlus = stHardPlus;
    this.stLength = stLength;
    this.stLengthIC = stLengthIC;
    this.stLengthT = stLengthT;
    this.stPrepare = stPrepare;
    this.stPrepareMinus = stPrepareMinus;
    this.stPreparePlus = stPreparePlus;
    this.stRest = stRest;
    this.stRestMinus = stRestMinus;
    this.stRestPlus = stRestPlus;
    this.stStart = stStart;
    this.stStartL = stStartL;
    this.stStartStart = stStartStart;
    this.stTimeSettingsT = stTimeSettingsT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent still supplies
    // layout params, and the call returns the layout's own root rather than the parent, which bind
    // needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_training_start, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the instance that gets attached is the same one
      // that is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The block always ends in a return, so the code after it runs only when a check has broken
    // out.
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that failed.
      // Example: if astName is absent, id ends as R.id.astName and astName2 and the later checks
      // never run.
      id = R.id.astHard;
      // The generic result is cast to the local's type on assignment. A view of another class
      // under this id therefore throws ClassCastException rather than taking the break.
      ImageView astHard = ViewBindings.findChildViewById(rootView, id);
      if (astHard == null) {
        break missingId;
      }

      id = R.id.astName;
      TextView astName = ViewBindings.findChildViewById(rootView, id);
      if (astName == null) {
        break missingId;
      }

      id = R.id.astName2;
      TextView astName2 = ViewBindings.findChildViewById(rootView, id);
      if (astName2 == null) {
        break missingId;
      }

      id = R.id.atsAppBar;
      AppBarLayout atsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (atsAppBar == null) {
        break missingId;
      }

      id = R.id.atsBg;
      ImageView atsBg = ViewBindings.findChildViewById(rootView, id);
      if (atsBg == null) {
        break missingId;
      }

      // There is no lookup for the root, because ViewBindings.findChildViewById searches only
      // among the root's children. The root is taken by cast instead, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout atsParent = (ConstraintLayout) rootView;

      id = R.id.atsToolbar;
      MaterialToolbar atsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atsToolbar == null) {
        break missingId;
      }

      id = R.id.atsTop;
      ConstraintLayout atsTop = ViewBindings.findChildViewById(rootView, id);
      if (atsTop == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern. Their order only decides which id is
      // reported when several are missing, not how the views are used.
      id = R.id.stActNum;
      TextView stActNum = ViewBindings.findChildViewById(rootView, id);
      if (stActNum == null) {
        break missingId;
      }

      id = R.id.stActNumIC;
      ImageView stActNumIC = ViewBindings.findChildViewById(rootView, id);
      if (stActNumIC == null) {
        break missingId;
      }

      id = R.id.stActNumT;
      TextView stActNumT = ViewBindings.findChildViewById(rootView, id);
      if (stActNumT == null) {
        break missingId;
      }

      id = R.id.stCalories;
      TextView stCalories = ViewBindings.findChildViewById(rootView, id);
      if (stCalories == null) {
        break missingId;
      }

      id = R.id.stCaloriesIC;
      ImageView stCaloriesIC = ViewBindings.findChildViewById(rootView, id);
      if (stCaloriesIC == null) {
        break missingId;
      }

      id = R.id.stCaloriesT;
      TextView stCaloriesT = ViewBindings.findChildViewById(rootView, id);
      if (stCaloriesT == null) {
        break missingId;
      }

      id = R.id.stCircles;
      TextView stCircles = ViewBindings.findChildViewById(rootView, id);
      if (stCircles == null) {
        break missingId;
      }

      id = R.id.stCirclesL;
      LinearLayout stCirclesL = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesL == null) {
        break missingId;
      }

      id = R.id.stCirclesMinus;
      ImageView stCirclesMinus = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesMinus == null) {
        break missingId;
      }

      id = R.id.stCirclesPlus;
      ImageView stCirclesPlus = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesPlus == null) {
        break missingId;
      }

      id = R.id.stDo;
      TextView stDo = ViewBindings.findChildViewById(rootView, id);
      if (stDo == null) {
        break missingId;
      }

      id = R.id.stDoL;
      LinearLayout stDoL = ViewBindings.findChildViewById(rootView, id);
      if (stDoL == null) {
        break missingId;
      }

      id = R.id.stDoMinus;
      ImageView stDoMinus = ViewBindings.findChildViewById(rootView, id);
      if (stDoMinus == null) {
        break missingId;
      }

      id = R.id.stDoPlus;
      ImageView stDoPlus = ViewBindings.findChildViewById(rootView, id);
      if (stDoPlus == null) {
        break missingId;
      }

      id = R.id.stEditExercises;
      TextView stEditExercises = ViewBindings.findChildViewById(rootView, id);
      if (stEditExercises == null) {
        break missingId;
      }

      id = R.id.stEditExercisesLock;
      ImageView stEditExercisesLock = ViewBindings.findChildViewById(rootView, id);
      if (stEditExercisesLock == null) {
        break missingId;
      }

      // Assigning to the androidx RecyclerView requires the view under this id to be that class or
      // a subclass of it.
      id = R.id.stExercisesImgs;
      RecyclerView stExercisesImgs = ViewBindings.findChildViewById(rootView, id);
      if (stExercisesImgs == null) {
        break missingId;
      }

      id = R.id.stExercisesImgsT;
      TextView stExercisesImgsT = ViewBindings.findChildViewById(rootView, id);
      if (stExercisesImgsT == null) {
        break missingId;
      }

      id = R.id.stHard;
      ImageView stHard = ViewBindings.findChildViewById(rootView, id);
      if (stHard == null) {
        break missingId;
      }

      id = R.id.stHardL;
      LinearLayout stHardL = ViewBindings.findChildViewById(rootView, id);
      if (stHardL == null) {
        break missingId;
      }

      id = R.id.stHardMinus;
      ImageView stHardMinus = ViewBindings.findChildViewById(rootView, id);
      if (stHardMinus == null) {
        break missingId;
      }

      id = R.id.stHardPlus;
      ImageView stHardPlus = ViewBindings.findChildViewById(rootView, id);
      if (stHardPlus == null) {
        break missingId;
      }

      id = R.id.stLength;
      TextView stLength = ViewBindings.findChildViewById(rootView, id);
      if (stLength == null) {
        break missingId;
      }

      id = R.id.stLengthIC;
      ImageView stLengthIC = ViewBindings.findChildViewById(rootView, id);
      if (stLengthIC == null) {
        break missingId;
      }

      id = R.id.stLengthT;
      TextView stLengthT = ViewBindings.findChildViewById(rootView, id);
      if (stLengthT == null) {
        break missingId;
      }

      id = R.id.stPrepare;
      TextView stPrepare = ViewBindings.findChildViewById(rootView, id);
      if (stPrepare == null) {
        break missingId;
      }

      id = R.id.stPrepareMinus;
      ImageView stPrepareMinus = ViewBindings.findChildViewById(rootView, id);
      if (stPrepareMinus == null) {
        break missingId;
      }

      id = R.id.stPreparePlus;
      ImageView stPreparePlus = ViewBindings.findChildViewById(rootView, id);
      if (stPreparePlus == null) {
        break missingId;
      }

      id = R.id.stRest;
      TextView stRest = ViewBindings.findChildViewById(rootView, id);
      if (stRest == null) {
        break missingId;
      }

      id = R.id.stRestMinus;
      ImageView stRestMinus = ViewBindings.findChildViewById(rootView, id);
      if (stRestMinus == null) {
        break missingId;
      }

      id = R.id.stRestPlus;
      ImageView stRestPlus = ViewBindings.findChildViewById(rootView, id);
      if (stRestPlus == null) {
        break missingId;
      }

      id = R.id.stStart;
      Button stStart = ViewBindings.findChildViewById(rootView, id);
      if (stStart == null) {
        break missingId;
      }

      id = R.id.stStartL;
      LinearLayout stStartL = ViewBindings.findChildViewById(rootView, id);
      if (stStartL == null) {
        break missingId;
      }

      id = R.id.stStartStart;
      TextView stStartStart = ViewBindings.findChildViewById(rootView, id);
      if (stStartStart == null) {
        break missingId;
      }

      id = R.id.stTimeSettingsT;
      TextView stTimeSettingsT = ViewBindings.findChildViewById(rootView, id);
      if (stTimeSettingsT == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again here and is
      // the same instance as atsParent, so rootView and atsParent hold one object.
      return new ActivityTrainingStartBinding((ConstraintLayout) rootView, astHard, astName,
          astName2, atsAppBar, atsBg, atsParent, atsToolbar, atsTop, stActNum, stActNumIC, stActNumT,
          stCalories, stCaloriesIC, stCaloriesT, stCircles, stCirclesL, stCirclesMinus,
          stCirclesPlus, stDo, stDoL, stDoMinus, stDoPlus, stEditExercises, stEditExercisesLock,
          stExercisesImgs, stExercisesImgsT, stHard, stHardL, stHardMinus, stHardPlus, stLength,
          stLengthIC, stLengthT, stPrepare, stPrepareMinus, stPreparePlus, stRest, stRestMinus,
          stRestPlus, stStart, stStartL, stStartStart, stTimeSettingsT);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and itself throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: for a missing stRest, the message is the prefix followed by the name from
    // getResourceName, so the log shows the id's name rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

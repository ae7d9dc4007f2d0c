/*
 * Holds typed references to the views of the activity_training layout so callers avoid repeated id
 * lookups. Callers either inflate the layout through one of the inflate overloads, which hands the
 * new root to bind, or pass an existing root straight to bind. bind looks up each of the 23
 * required views in a fixed order. If every one is present it builds the binding, whose fields are
 * all final; the first absent id instead ends the lookup with an exception naming that id. After
 * construction the binding keeps no state beyond the views it was given.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import taltelin.mstretch.R;
import taltelin.mstretch.helpers.trainingprogressbar.TrainProgress;

public final class ActivityTrainingBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a layout subtype, so bind stores whatever root it receives
   * without a cast, unlike bindings whose getRoot returns a narrower type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tCalories;

  @NonNull
  public final TableLayout tData;

  @NonNull
  public final TableRow tData1;

  @NonNull
  public final TableRow tData2;

  @NonNull
  public final ImageView tExerciseInfo;

  @NonNull
  public final ImageView tExit;

  @NonNull
  public final ImageView tImg;

  @NonNull
  public final ImageView tNext;

  @NonNull
  public final ImageView tPause;

  /**
   * The layout element with this id must inflate as TrainProgress or a subclass; otherwise
   * assigning the generic lookup result in bind fails with a ClassCastException.
   */
  @NonNull
  public final TrainProgress tProgressView;

  @NonNull
  public final ConstraintLayout tProgressViewL;

  @NonNull
  public final TextView tSides;

  @NonNull
  public final ImageView tSound;

  @NonNull
  public final TextView tStatus;

  @NonNull
  public final TextView tTime;

  @NonNull
  public final LinearLayout tTimeBar;

  @NonNull
  public final TextView tTimeFrom;

  @NonNull
  public final TextView tTimePassed;

  @NonNull
  public final TextView tTitle;

  @NonNull
  public final RelativeLayout tTop;

  @NonNull
  public final TextView tTrFrom;

  @NonNull
  public final PlayerView tVideo;

  @NonNull
  public final RelativeLayout tVideoL;

  /**
   * Private so instances come only from bind, which passes each argument only after checking it is
   * non-null; the assignments just copy the references.
   */
  private ActivityTrainingBinding(@NonNull View rootView, @NonNull TextView tCalories,
      @NonNull TableLayout tData, @NonNull TableRow tData1, @NonNull TableRow tData2,
      @NonNull ImageView tExerciseInfo, @NonNull ImageView tExit, @NonNull ImageView tImg,
      @NonNull ImageView tNext, @NonNull ImageView tPause, @NonNull TrainProgress tProgressView,
      @NonNull ConstraintLayout tProgressViewL, @NonNull TextView tSides, @NonNull ImageView tSound,
      @NonNull TextView tStatus, @NonNull TextView tTime, @NonNull LinearLayout tTimeBar,
      @NonNull TextView tTimeFrom, @NonNull TextView tTimePassed, @NonNull TextView tTitle,
      @NonNull RelativeLayout tTop, @NonNull TextView tTrFrom, @NonNull PlayerView tVideo,
      @NonNull RelativeLayout tVideoL) {
    this.rootView = rootView;
    this.tCalories = tCalories;
    this.tData = tData;
    this.tData1 = tData1;
    this.tData2 = tData2;
    this.tExerciseInfo = tExerciseInfo;
    this.tExit = tExit;
    this.tImg = tImg;
    this.tNext = tNext;
    this.tPause = tPause;
    this.tProgressView = tProgressView;
    this.tProgressViewL = tProgressViewL;
    this.tSides = tSides;
    this.tSound = tSound;
    this.tStatus = tStatus;
    this.tTime = tTime;
    this.tTimeBar = tTimeBar;
    this.tTimeFrom = tTimeFrom;
    this.tTimePassed = tTimePassed;
    this.tTitle = tTitle;
    this.tTop = tTop;
    this.tTrFrom = tTrFrom;
    this.tVideo = tVideo;
    this.tVideoL = tVideoL;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; without a parent the inflater cannot build layout params for the
    // root, so the root's layout_ attributes have no effect until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so it can build layout params from the
    // parent while the actual addView stays under this method's control.
    View root = inflater.inflate(R.layout.activity_training, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a freshly inflated layout gets the same
    // missing-view check as an externally supplied root.
    return bind(root);
  }

  /**
   * Each id is searched for beneath rootView. A view found with the wrong class for its field
   * fails on assignment with ClassCastException, not through the missing-id message.
   */
  @NonNull
  public static ActivityTrainingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    // Lookups run top to bottom, so when several views are absent the message names the first in
    // this order; for example, with both tSound and tVideo absent it reports tSound.
    missingId: {
      id = R.id.tCalories;
      TextView tCalories = ViewBindings.findChildViewById(rootView, id);
      if (tCalories == null) {
        break missingId;
      }

      id = R.id.tData;
      TableLayout tData = ViewBindings.findChildViewById(rootView, id);
      if (tData == null) {
        break missingId;
      }

      id = R.id.tData1;
      TableRow tData1 = ViewBindings.findChildViewById(rootView, id);
      if (tData1 == null) {
        break missingId;
      }

      id = R.id.tData2;
      TableRow tData2 = ViewBindings.findChildViewById(rootView, id);
      if (tData2 == null) {
        break missingId;
      }

      id = R.id.tExerciseInfo;
      ImageView tExerciseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tExerciseInfo == null) {
        break missingId;
      }

      id = R.id.tExit;
      ImageView tExit = ViewBindings.findChildViewById(rootView, id);
      if (tExit == null) {
        break missingId;
      }

      id = R.id.tImg;
      ImageView tImg = ViewBindings.findChildViewById(rootView, id);
      if (tImg == null) {
        break missingId;
      }

      id = R.id.tNext;
      ImageView tNext = ViewBindings.findChildViewById(rootView, id);
      if (tNext == null) {
        break missingId;
      }

      id = R.id.tPause;
      ImageView tPause = ViewBindings.findChildViewById(rootView, id);
      if (tPause == null) {
        break missingId;
      }

      id = R.id.tProgressView;
      TrainProgress tProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tProgressView == null) {
        break missingId;
      }

      id = R.id.tProgressViewL;
      ConstraintLayout tProgressViewL = ViewBindings.findChildViewById(rootView, id);
      if (tProgressViewL == null) {
        break missingId;
      }

      id = R.id.tSides;
      TextView tSides = ViewBindings.findChildViewById(rootView, id);
      if (tSides == null) {
        break missingId;
      }

      id = R.id.tSound;
      ImageView tSound = ViewBindings.findChildViewById(rootView, id);
      if (tSound == null) {
        break missingId;
      }

      id = R.id.tStatus;
      TextView tStatus = ViewBindings.findChildViewById(rootView, id);
      if (tStatus == null) {
        break missingId;
      }

      id = R.id.tTime;
      TextView tTime = ViewBindings.findChildViewById(rootView, id);
      if (tTime == null) {
        break missingId;
      }

      id = R.id.tTimeBar;
      LinearLayout tTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (tTimeBar == null) {
        break missingId;
      }

      id = R.id.tTimeFrom;
      TextView tTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tTimeFrom == null) {
        break missingId;
      }

      id = R.id.tTimePassed;
      TextView tTimePassed = ViewBindings.findChildViewById(rootView, id);
      if (tTimePassed == null) {
        break missingId;
      }

      id = R.id.tTitle;
      TextView tTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTitle == null) {
        break missingId;
      }

      id = R.id.tTop;
      RelativeLayout tTop = ViewBindings.findChildViewById(rootView, id);
      if (tTop == null) {
        break missingId;
      }

      id = R.id.tTrFrom;
      TextView tTrFrom = ViewBindings.findChildViewById(rootView, id);
      if (tTrFrom == null) {
        break missingId;
      }

      id = R.id.tVideo;
      PlayerView tVideo = ViewBindings.findChildViewById(rootView, id);
      if (tVideo == null) {
        break missingId;
      }

      id = R.id.tVideoL;
      RelativeLayout tVideoL = ViewBindings.findChildViewById(rootView, id);
      if (tVideoL == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new ActivityTrainingBinding(rootView, tCalories, tData, tData1, tData2, tExerciseInfo,
          tExit, tImg, tNext, tPause, tProgressView, tProgressViewL, tSides, tSound, tStatus, tTime,
          tTimeBar, tTimeFrom, tTimePassed, tTitle, tTop, tTrFrom, tVideo, tVideoL);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

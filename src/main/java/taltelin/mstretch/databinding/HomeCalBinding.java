/*
 * Binds the home_cal layout, whose ConstraintLayout root holds a MaterialCalendarView, two
 * ImageViews and four TextViews. The static inflate methods create the tree and pass its root to
 * bind. bind checks seven views in declaration order and builds the holder only when all are
 * found. Otherwise it throws a NullPointerException with the missing view's resource name, so the
 * fields of any returned instance are never null.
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

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import taltelin.mstretch.R;

public final class HomeCalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Calendar widget from the materialcalendarview library. Like every field here, it is set once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final MaterialCalendarView fhCal;

  @NonNull
  public final ImageView fhCalendar;

  @NonNull
  public final TextView fhWorkoutsComment;

  @NonNull
  public final TextView fhWorkoutsWeek;

  @NonNull
  public final TextView fhWorkoutsWeekText;

  @NonNull
  public final ImageView hcHistory;

  @NonNull
  public final TextView hcTitle;

  private HomeCalBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCalendarView fhCal,
      @NonNull ImageView fhCalendar, @NonNull TextView fhWorkoutsComment,
      @NonNull TextView fhWorkoutsWeek, @NonNull TextView fhWorkoutsWeekText,
      @NonNull ImageView hcHistory, @NonNull TextView hcTitle) {
    this.rootView = rootView;
    this.fhCal = fhCal;
    this.fhCalendar = fhCalendar;
    this.fhWorkoutsComment = fhWorkoutsComment;
    this.fhWorkoutsWeek = fhWorkoutsWeek;
    this.fhWorkoutsWeekText = fhWorkoutsWeekText;
    this.hcHistory = hcHistory;
    this.hcTitle = hcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but never attaches to it. The root gets layout params matching
   * parent, and addView then attaches it only if asked, which requires parent to be non-null.
   */
  @NonNull
  public static HomeCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each of the seven lookups, so a break out of missingId leaves it on the
   * first view not found. Example: if hcHistory were missing, the first five lookups succeed and
   * the message ends with the resource name of R.id.hcHistory.
   */
  @NonNull
  public static HomeCalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fhCal;
      MaterialCalendarView fhCal = ViewBindings.findChildViewById(rootView, id);
      if (fhCal == null) {
        break missingId;
      }

      id = R.id.fhCalendar;
      ImageView fhCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fhCalendar == null) {
        break missingId;
      }

      id = R.id.fhWorkoutsComment;
      TextView fhWorkoutsComment = ViewBindings.findChildViewById(rootView, id);
      if (fhWorkoutsComment == null) {
        break missingId;
      }

      id = R.id.fhWorkoutsWeek;
      TextView fhWorkoutsWeek = ViewBindings.findChildViewById(rootView, id);
      if (fhWorkoutsWeek == null) {
        break missingId;
      }

      id = R.id.fhWorkoutsWeekText;
      TextView fhWorkoutsWeekText = ViewBindings.findChildViewById(rootView, id);
      if (fhWorkoutsWeekText == null) {
        break missingId;
      }

      id = R.id.hcHistory;
      ImageView hcHistory = ViewBindings.findChildViewById(rootView, id);
      if (hcHistory == null) {
        break missingId;
      }

      id = R.id.hcTitle;
      TextView hcTitle = ViewBindings.findChildViewById(rootView, id);
      if (hcTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException if handed a root
      // of another type, even when all seven children are present.
      return new HomeCalBinding((ConstraintLayout) rootView, fhCal, fhCalendar, fhWorkoutsComment,
          fhWorkoutsWeek, fhWorkoutsWeekText, hcHistory, hcTitle);
    }
    // Only reachable through break; getResourceName formats id as package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

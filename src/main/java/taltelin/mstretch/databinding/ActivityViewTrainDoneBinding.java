/*
 * Wraps the views of the activity_view_train_done layout so callers reach them through typed final
 * fields instead of repeated lookups. An instance comes either from one of the two inflate
 * methods, which both end in bind, or from calling bind directly on a tree the caller already
 * inflated. bind looks up fourteen child views by id in a fixed order and builds the object only
 * when every one is present. Otherwise it throws with the name of the first absent id. The object
 * holds no other state and never changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mstretch.R;

public final class ActivityViewTrainDoneBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to ConstraintLayout; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView avtdActNum;

  @NonNull
  public final ImageView avtdActNumIC;

  @NonNull
  public final TextView avtdActNumT;

  @NonNull
  public final AppBarLayout avtdAppBar;

  @NonNull
  public final TextView avtdCalories;

  @NonNull
  public final ImageView avtdCaloriesIC;

  @NonNull
  public final TextView avtdCaloriesT;

  @NonNull
  public final TextView avtdLength;

  @NonNull
  public final ImageView avtdLengthIC;

  @NonNull
  public final TextView avtdLengthT;

  @NonNull
  public final MaterialToolbar avtdToolbar;

  @NonNull
  public final TextView vtdCompName;

  @NonNull
  public final TextView vtdCompName2;

  @NonNull
  public final RecyclerView vtdSpinner;

  /**
   * Private so that bind is the only way to get an instance, which is what guarantees that every
   * argument is non-null.
   */
  private ActivityViewTrainDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avtdActNum, @NonNull ImageView avtdActNumIC, @NonNull TextView avtdActNumT,
      @NonNull AppBarLayout avtdAppBar, @NonNull TextView avtdCalories,
      @NonNull ImageView avtdCaloriesIC, @NonNull TextView avtdCaloriesT,
      @NonNull TextView avtdLength, @NonNull ImageView avtdLengthIC, @NonNull TextView avtdLengthT,
      @NonNull MaterialToolbar avtdToolbar, @NonNull TextView vtdCompName,
      @NonNull TextView vtdCompName2, @NonNull RecyclerView vtdSpinner) {
    this.rootView = rootView;
    this.avtdActNum = avtdActNum;
    this.avtdActNumIC = avtdActNumIC;
    this.avtdActNumT = avtdActNumT;
    this.avtdAppBar = avtdAppBar;
    this.avtdCalories = avtdCalories;
    this.avtdCaloriesIC = avtdCaloriesIC;
    this.avtdCaloriesT = avtdCaloriesT;
    this.avtdLength = avtdLength;
    this.avtdLengthIC = avtdLengthIC;
    this.avtdLengthT = avtdLengthT;
    this.avtdToolbar = avtdToolbar;
    this.vtdCompName = vtdCompName;
    this.vtdCompName2 = vtdCompName2;
    this.vtdSpinner = vtdSpinner;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use constraint-layout
   * members on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTrainDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container;
    // the caller has to place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTrainDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the inflated root itself rather than parent;
    // a given parent only supplies the root's layout params. Attaching is then done by hand below,
    // and when attachToParent is true parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_view_train_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTrainDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so whichever check breaks out leaves id naming
      // exactly that view. For example, if avtdActNum and avtdActNumIC are found but avtdActNumT
      // is not, the break happens with id equal to R.id.avtdActNumT, and the eleven later views
      // are never searched.
      id = R.id.avtdActNum;
      TextView avtdActNum = ViewBindings.findChildViewById(rootView, id);
      if (avtdActNum == null) {
        break missingId;
      }

      id = R.id.avtdActNumIC;
      ImageView avtdActNumIC = ViewBindings.findChildViewById(rootView, id);
      if (avtdActNumIC == null) {
        break missingId;
      }

      id = R.id.avtdActNumT;
      TextView avtdActNumT = ViewBindings.findChildViewById(rootView, id);
      if (avtdActNumT == null) {
        break missingId;
      }

      id = R.id.avtdAppBar;
      AppBarLayout avtdAppBar = ViewBindings.findChildViewById(rootView, id);
      if (avtdAppBar == null) {
        break missingId;
      }

      id = R.id.avtdCalories;
      TextView avtdCalories = ViewBindings.findChildViewById(rootView, id);
      if (avtdCalories == null) {
        break missingId;
      }

      id = R.id.avtdCaloriesIC;
      ImageView avtdCaloriesIC = ViewBindings.findChildViewById(rootView, id);
      if (avtdCaloriesIC == null) {
        break missingId;
      }

      id = R.id.avtdCaloriesT;
      TextView avtdCaloriesT = ViewBindings.findChildViewById(rootView, id);
      if (avtdCaloriesT == null) {
        break missingId;
      }

      id = R.id.avtdLength;
      TextView avtdLength = ViewBindings.findChildViewById(rootView, id);
      if (avtdLength == null) {
        break missingId;
      }

      id = R.id.avtdLengthIC;
      ImageView avtdLengthIC = ViewBindings.findChildViewById(rootView, id);
      if (avtdLengthIC == null) {
        break missingId;
      }

      id = R.id.avtdLengthT;
      TextView avtdLengthT = ViewBindings.findChildViewById(rootView, id);
      if (avtdLengthT == null) {
        break missingId;
      }

      id = R.id.avtdToolbar;
      MaterialToolbar avtdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (avtdToolbar == null) {
        break missingId;
      }

      id = R.id.vtdCompName;
      TextView vtdCompName = ViewBindings.findChildViewById(rootView, id);
      if (vtdCompName == null) {
        break missingId;
      }

      id = R.id.vtdCompName2;
      TextView vtdCompName2 = ViewBindings.findChildViewById(rootView, id);
      if (vtdCompName2 == null) {
        break missingId;
      }

      id = R.id.vtdSpinner;
      RecyclerView vtdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vtdSpinner == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityViewTrainDoneBinding((ConstraintLayout) rootView, avtdActNum, avtdActNumIC,
          avtdActNumT, avtdAppBar, avtdCalories, avtdCaloriesIC, avtdCaloriesT, avtdLength,
          avtdLengthIC, avtdLengthT, avtdToolbar, vtdCompName, vtdCompName2, vtdSpinner);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

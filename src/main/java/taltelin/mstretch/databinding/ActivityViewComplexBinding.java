/*
 * Holds typed, non-null references to the views of the activity_view_complex layout, whose root
 * must be a LinearLayout. Both inflate overloads build the tree and hand its root to bind. bind
 * looks up the required children by id in order and constructs the object only when all of them
 * are found. Otherwise it throws with the resource name of the missing id.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mstretch.R;

public final class ActivityViewComplexBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind fills it by casting, so the bound view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout avcAppBar;

  @NonNull
  public final TextView avcDays;

  @NonNull
  public final GridView avcGrid;

  @NonNull
  public final Button avcNew;

  /**
   * This is the root itself, set by cast in bind, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout avcParent;

  @NonNull
  public final TextView avcProgress;

  @NonNull
  public final ProgressBar avcProgressBar;

  @NonNull
  public final MaterialToolbar avcToolbar;

  @NonNull
  public final LinearLayout vcNoTrain;

  private ActivityViewComplexBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout avcAppBar, @NonNull TextView avcDays, @NonNull GridView avcGrid,
      @NonNull Button avcNew, @NonNull LinearLayout avcParent, @NonNull TextView avcProgress,
      @NonNull ProgressBar avcProgressBar, @NonNull MaterialToolbar avcToolbar,
      @NonNull LinearLayout vcNoTrain) {
    this.rootView = rootView;
    this.avcAppBar = avcAppBar;
    this.avcDays = avcDays;
    this.avcGrid = avcGrid;
    this.avcNew = avcNew;
    this.avcParent = avcParent;
    this.avcProgress = avcProgress;
    this.avcProgressBar = avcProgressBar;
    this.avcToolbar = avcToolbar;
    this.vcNoTrain = vcNoTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewComplexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is set before each lookup, so after a break it names the first absent view in this order.
    missingId: {
      id = R.id.avcAppBar;
      AppBarLayout avcAppBar = ViewBindings.findChildViewById(rootView, id);
      if (avcAppBar == null) {
        break missingId;
      }

      id = R.id.avcDays;
      TextView avcDays = ViewBindings.findChildViewById(rootView, id);
      if (avcDays == null) {
        break missingId;
      }

      id = R.id.avcGrid;
      GridView avcGrid = ViewBindings.findChildViewById(rootView, id);
      if (avcGrid == null) {
        break missingId;
      }

      id = R.id.avcNew;
      Button avcNew = ViewBindings.findChildViewById(rootView, id);
      if (avcNew == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById looks only among the root's
      // children. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout avcParent = (LinearLayout) rootView;

      id = R.id.avcProgress;
      TextView avcProgress = ViewBindings.findChildViewById(rootView, id);
      if (avcProgress == null) {
        break missingId;
      }

      id = R.id.avcProgressBar;
      ProgressBar avcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (avcProgressBar == null) {
        break missingId;
      }

      id = R.id.avcToolbar;
      MaterialToolbar avcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (avcToolbar == null) {
        break missingId;
      }

      id = R.id.vcNoTrain;
      LinearLayout vcNoTrain = ViewBindings.findChildViewById(rootView, id);
      if (vcNoTrain == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; avcParent and the cast root are one
      // object.
      return new ActivityViewComplexBinding((LinearLayout) rootView, avcAppBar, avcDays, avcGrid,
          avcNew, avcParent, avcProgress, avcProgressBar, avcToolbar, vcNoTrain);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

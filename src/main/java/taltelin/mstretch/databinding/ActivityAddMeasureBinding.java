/*
 * Gives typed access to the activity_add_measure layout: a toolbar, a native ad view and five
 * EditText fields. inflate builds the tree and passes its root to bind. bind resolves each view by
 * id in the order the fields are declared, and constructs the holder only after all seven are
 * found, so every public field of a returned instance is non-null. The first id that cannot be
 * found stops the lookup with a NullPointerException that carries the resource name.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appodeal.ads.nativead.NativeAdViewNewsFeed;

import taltelin.mstretch.R;

public final class ActivityAddMeasureBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar aamToolbar;

  /**
   * Ad view from the ads library; bind requires it in the layout just as it requires the input
   * fields.
   */
  @NonNull
  public final NativeAdViewNewsFeed amAds;

  @NonNull
  public final EditText amBedra;

  @NonNull
  public final EditText amDate;

  @NonNull
  public final EditText amGryd;

  @NonNull
  public final EditText amTalia;

  @NonNull
  public final EditText amWeight;

  private ActivityAddMeasureBinding(@NonNull LinearLayout rootView, @NonNull Toolbar aamToolbar, @NonNull NativeAdViewNewsFeed amAds, @NonNull EditText amBedra, @NonNull EditText amDate, @NonNull EditText amGryd, @NonNull EditText amTalia, @NonNull EditText amWeight) {
    this.rootView = rootView;
    this.aamToolbar = aamToolbar;
    this.amAds = amAds;
    this.amBedra = amBedra;
    this.amDate = amDate;
    this.amGryd = amGryd;
    this.amTalia = amTalia;
    this.amWeight = amWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always gets the inflated root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMeasureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.aamToolbar;
      Toolbar aamToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aamToolbar == null) {
        break missingId;
      }

      id = R.id.amAds;
      NativeAdViewNewsFeed amAds = ViewBindings.findChildViewById(rootView, id);
      if (amAds == null) {
        break missingId;
      }

      id = R.id.amBedra;
      EditText amBedra = ViewBindings.findChildViewById(rootView, id);
      if (amBedra == null) {
        break missingId;
      }

      id = R.id.amDate;
      EditText amDate = ViewBindings.findChildViewById(rootView, id);
      if (amDate == null) {
        break missingId;
      }

      id = R.id.amGryd;
      EditText amGryd = ViewBindings.findChildViewById(rootView, id);
      if (amGryd == null) {
        break missingId;
      }

      id = R.id.amTalia;
      EditText amTalia = ViewBindings.findChildViewById(rootView, id);
      if (amTalia == null) {
        break missingId;
      }

      id = R.id.amWeight;
      EditText amWeight = ViewBindings.findChildViewById(rootView, id);
      if (amWeight == null) {
        break missingId;
      }
      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityAddMeasureBinding((LinearLayout) rootView, aamToolbar, amAds, amBedra, amDate, amGryd, amTalia, amWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If amDate is missing, id still holds R.id.amDate and the message ends with its full name in
    // package:id/amDate form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

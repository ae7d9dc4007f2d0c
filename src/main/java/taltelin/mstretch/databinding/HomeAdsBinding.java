/*
 * Wraps the home_ads layout, whose LinearLayout root must hold a NativeAdViewNewsFeed with id
 * fhAds. inflate builds the tree, and bind looks up the ad view and stores it beside the root.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.nativead.NativeAdViewNewsFeed;

import taltelin.mstretch.R;

public final class HomeAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdViewNewsFeed fhAds;

  private HomeAdsBinding(@NonNull LinearLayout rootView, @NonNull NativeAdViewNewsFeed fhAds) {
    this.rootView = rootView;
    this.fhAds = fhAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdsBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: a failed lookup throws at once, and the
    // message names R.id.fhAds in the form package:id/fhAds.
    NativeAdViewNewsFeed fhAds = ViewBindings.findChildViewById(rootView, R.id.fhAds);
    if (fhAds == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.fhAds)));
    }
    // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
    return new HomeAdsBinding((LinearLayout) rootView, fhAds);
  }
}

/*
 * Provides typed access to the tab_icon layout: a RelativeLayout root with an ImageView and a
 * TextView. Construction goes through inflate, then bind, which requires both children to exist
 * before building the object.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class TabIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  private TabIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachment, if asked for, happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.tab_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These children use platform IDs from android.R rather than the app's R, so the layout must
      // declare them as @android:id/icon and @android:id/text1.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new TabIconBinding((RelativeLayout) rootView, icon, text1);
    }
    // getResourceName returns the package:type/entry form, so a missing icon yields "Missing
    // required view with ID: android:id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

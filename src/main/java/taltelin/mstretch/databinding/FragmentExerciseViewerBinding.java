/*
 * Gives typed access to the fragment_exercise_viewer layout: five text and image views, three
 * image views, a time label, a nested LinearLayout and an ExoPlayer PlayerView under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves all eleven
 * views in declaration order before calling the constructor, so a returned instance never has a
 * null field. The first view that cannot be found stops bind with a NullPointerException naming
 * its resource, and later views are not looked up.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;

import taltelin.mstretch.R;

public final class FragmentExerciseViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aBreathe;

  @NonNull
  public final TextView aDescr;

  @NonNull
  public final ImageView aHard;

  @NonNull
  public final TextView aMuscles;

  @NonNull
  public final TextView aName;

  @NonNull
  public final ImageView fevMinus;

  @NonNull
  public final ImageView fevPhoto;

  @NonNull
  public final ImageView fevPlus;

  @NonNull
  public final TextView fevTime;

  /**
   * A LinearLayout inside the root, distinct from rootView; bind finds it by id like any other
   * child.
   */
  @NonNull
  public final LinearLayout fevTimes;

  /**
   * ExoPlayer view; bind requires it in the layout alongside the image view fevPhoto.
   */
  @NonNull
  public final PlayerView fevVideo;

  /**
   * Private: instances come only from bind, which has checked every argument for null first.
   */
  private FragmentExerciseViewerBinding(@NonNull LinearLayout rootView, @NonNull TextView aBreathe, @NonNull TextView aDescr, @NonNull ImageView aHard, @NonNull TextView aMuscles, @NonNull TextView aName, @NonNull ImageView fevMinus, @NonNull ImageView fevPhoto, @NonNull ImageView fevPlus, @NonNull TextView fevTime, @NonNull LinearLayout fevTimes, @NonNull PlayerView fevVideo) {
    this.rootView = rootView;
    this.aBreathe = aBreathe;
    this.aDescr = aDescr;
    this.aHard = aHard;
    this.aMuscles = aMuscles;
    this.aName = aName;
    this.fevMinus = fevMinus;
    this.fevPhoto = fevPhoto;
    this.fevPlus = fevPlus;
    this.fevTime = fevTime;
    this.fevTimes = fevTimes;
    this.fevVideo = fevVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind always gets the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exercise_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseViewerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.aBreathe;
      TextView aBreathe = ViewBindings.findChildViewById(rootView, id);
      if (aBreathe == null) {
        break missingId;
      }

      id = R.id.aDescr;
      TextView aDescr = ViewBindings.findChildViewById(rootView, id);
      if (aDescr == null) {
        break missingId;
      }

      id = R.id.aHard;
      ImageView aHard = ViewBindings.findChildViewById(rootView, id);
      if (aHard == null) {
        break missingId;
      }

      id = R.id.aMuscles;
      TextView aMuscles = ViewBindings.findChildViewById(rootView, id);
      if (aMuscles == null) {
        break missingId;
      }

      id = R.id.aName;
      TextView aName = ViewBindings.findChildViewById(rootView, id);
      if (aName == null) {
        break missingId;
      }

      id = R.id.fevMinus;
      ImageView fevMinus = ViewBindings.findChildViewById(rootView, id);
      if (fevMinus == null) {
        break missingId;
      }

      id = R.id.fevPhoto;
      ImageView fevPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fevPhoto == null) {
        break missingId;
      }

      id = R.id.fevPlus;
      ImageView fevPlus = ViewBindings.findChildViewById(rootView, id);
      if (fevPlus == null) {
        break missingId;
      }

      id = R.id.fevTime;
      TextView fevTime = ViewBindings.findChildViewById(rootView, id);
      if (fevTime == null) {
        break missingId;
      }

      id = R.id.fevTimes;
      LinearLayout fevTimes = ViewBindings.findChildViewById(rootView, id);
      if (fevTimes == null) {
        break missingId;
      }

      id = R.id.fevVideo;
      PlayerView fevVideo = ViewBindings.findChildViewById(rootView, id);
      if (fevVideo == null) {
        break missingId;
      }
      // Lookups are complete at this point, and the cast requires the layout's top element to be a
      // LinearLayout or ClassCastException follows.
      return new FragmentExerciseViewerBinding((LinearLayout) rootView, aBreathe, aDescr, aHard, aMuscles, aName, fevMinus, fevPhoto, fevPlus, fevTime, fevTimes, fevVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever lookup failed first; if fevPlus and fevVideo are both missing, the
    // message names fevPlus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

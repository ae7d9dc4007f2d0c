/*
 * Binds the list_achievements layout, a LinearLayout root, to fifteen typed children. Three
 * numbered slots each have an icon, a RelativeLayout container, a medal image and a name text,
 * followed by a category name, a progress text and a separator LinearLayout. Callers either
 * inflate the layout or pass an existing root, and both routes end in bind. bind looks up every id
 * in the order icons, containers, medals, names, then the category views. It returns a complete
 * binding or throws for the first missing id. Slot n of each group is a separate field rather than
 * an array element, so index arithmetic does not reach these views.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class ListAchievementsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout. This is the inflated root itself, distinct from the
   * loaSeparator child that shares its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lachIcon1;

  @NonNull
  public final ImageView lachIcon2;

  @NonNull
  public final ImageView lachIcon3;

  @NonNull
  public final RelativeLayout lachL1;

  @NonNull
  public final RelativeLayout lachL2;

  @NonNull
  public final RelativeLayout lachL3;

  @NonNull
  public final ImageView lachMedal1;

  @NonNull
  public final ImageView lachMedal2;

  @NonNull
  public final ImageView lachMedal3;

  @NonNull
  public final TextView lachName1;

  @NonNull
  public final TextView lachName2;

  @NonNull
  public final TextView lachName3;

  @NonNull
  public final TextView loaCatName;

  @NonNull
  public final TextView loaCatProgress;

  @NonNull
  public final LinearLayout loaSeparator;

  /**
   * Private, so an instance only exists after bind has found all fifteen views. The parameter
   * order must match the argument order of the call at the end of bind.
   */
  private ListAchievementsBinding(@NonNull LinearLayout rootView, @NonNull ImageView lachIcon1,
      @NonNull ImageView lachIcon2, @NonNull ImageView lachIcon3, @NonNull RelativeLayout lachL1,
      @NonNull RelativeLayout lachL2, @NonNull RelativeLayout lachL3,
      @NonNull ImageView lachMedal1, @NonNull ImageView lachMedal2,
      @NonNull ImageView lachMedal3, @NonNull TextView lachName1, @NonNull TextView lachName2,
      @NonNull TextView lachName3, @NonNull TextView loaCatName, @NonNull TextView loaCatProgress,
      @NonNull LinearLayout loaSeparator) {
    this.rootView = rootView;
    this.lachIcon1 = lachIcon1;
    this.lachIcon2 = lachIcon2;
    this.lachIcon3 = lachIcon3;
    this.lachL1 = lachL1;
    this.lachL2 = lachL2;
    this.lachL3 = lachL3;
    this.lachMedal1 = lachMedal1;
    this.lachMedal2 = lachMedal2;
    this.lachMedal3 = lachMedal3;
    this.lachName1 = lachName1;
    this.lachName2 = lachName2;
    this.lachName3 = lachName3;
    this.loaCatName = loaCatName;
    this.loaCatProgress = loaCatProgress;
    this.loaSeparator = loaSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent. The parent
    // contributes only layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.list_achievements, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAchievementsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run group by group, so the order of breaks follows the field order and not the
      // on-screen slot order.
      id = R.id.lachIcon1;
      ImageView lachIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (lachIcon1 == null) {
        break missingId;
      }

      id = R.id.lachIcon2;
      ImageView lachIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (lachIcon2 == null) {
        break missingId;
      }

      id = R.id.lachIcon3;
      ImageView lachIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (lachIcon3 == null) {
        break missingId;
      }

      // The three containers are checked only after all three icons, so a missing lachIcon3 is
      // reported before a missing lachL1.
      id = R.id.lachL1;
      RelativeLayout lachL1 = ViewBindings.findChildViewById(rootView, id);
      if (lachL1 == null) {
        break missingId;
      }

      id = R.id.lachL2;
      RelativeLayout lachL2 = ViewBindings.findChildViewById(rootView, id);
      if (lachL2 == null) {
        break missingId;
      }

      id = R.id.lachL3;
      RelativeLayout lachL3 = ViewBindings.findChildViewById(rootView, id);
      if (lachL3 == null) {
        break missingId;
      }

      id = R.id.lachMedal1;
      ImageView lachMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (lachMedal1 == null) {
        break missingId;
      }

      id = R.id.lachMedal2;
      ImageView lachMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (lachMedal2 == null) {
        break missingId;
      }

      id = R.id.lachMedal3;
      ImageView lachMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (lachMedal3 == null) {
        break missingId;
      }

      id = R.id.lachName1;
      TextView lachName1 = ViewBindings.findChildViewById(rootView, id);
      if (lachName1 == null) {
        break missingId;
      }

      id = R.id.lachName2;
      TextView lachName2 = ViewBindings.findChildViewById(rootView, id);
      if (lachName2 == null) {
        break missingId;
      }

      id = R.id.lachName3;
      TextView lachName3 = ViewBindings.findChildViewById(rootView, id);
      if (lachName3 == null) {
        break missingId;
      }

      // The category views come after all twelve slot views. If a slot view and loaCatName are
      // both absent, only the slot view is named.
      id = R.id.loaCatName;
      TextView loaCatName = ViewBindings.findChildViewById(rootView, id);
      if (loaCatName == null) {
        break missingId;
      }

      id = R.id.loaCatProgress;
      TextView loaCatProgress = ViewBindings.findChildViewById(rootView, id);
      if (loaCatProgress == null) {
        break missingId;
      }

      id = R.id.loaSeparator;
      // Found by id like any other child, so it is a separate view from rootView even though both
      // are LinearLayouts.
      LinearLayout loaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (loaSeparator == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ListAchievementsBinding((LinearLayout) rootView, lachIcon1, lachIcon2, lachIcon3,
          lachL1, lachL2, lachL3, lachMedal1, lachMedal2, lachMedal3, lachName1, lachName2,
          lachName3, loaCatName, loaCatProgress, loaSeparator);
    }
    // id holds the failed lookup. For example, if lachName2 is missing, the message names
    // lachName2, and lachName3, loaCatName, loaCatProgress and loaSeparator are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

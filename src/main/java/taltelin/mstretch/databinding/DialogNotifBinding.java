/*
 * Gives typed access to the notification dialog layout, a ScrollView containing fifteen required
 * child views: an EditText, a Button, two RadioButtons, a LinearLayout and ten TextViews. inflate
 * creates the view tree from the layout and hands it to bind. bind looks up each id in a fixed
 * order, stops at the first one not found and reports it by resource name. Otherwise it casts the
 * root and passes all fifteen views to the private constructor. The fields are final, so a binding
 * keeps pointing at the views of one inflation, and inflating again yields a separate object.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class DialogNotifBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dnDelete;

  @NonNull
  public final EditText dnName;

  @NonNull
  public final Button dnSet;

  @NonNull
  public final RadioButton dnT1;

  @NonNull
  public final RadioButton dnT2;

  /**
   * dnT2LL is bound as a LinearLayout, so the layout must declare that id on a LinearLayout or a
   * subclass. A different view type under that id fails the generic assignment with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final LinearLayout dnT2LL;

  @NonNull
  public final TextView dnTime;

  @NonNull
  public final TextView dnTitle;

  /**
   * The seven lldof fields are all TextViews, filled in numeric order from lldof1 to lldof7, each
   * from the id of the same name.
   */
  @NonNull
  public final TextView lldof1;

  @NonNull
  public final TextView lldof2;

  @NonNull
  public final TextView lldof3;

  @NonNull
  public final TextView lldof4;

  @NonNull
  public final TextView lldof5;

  @NonNull
  public final TextView lldof6;

  @NonNull
  public final TextView lldof7;

  /**
   * Takes the views in the same order bind finds them. Because many arguments share the type
   * TextView, swapping two of them at the call site would still compile, so the argument order in
   * bind's return must match this parameter list.
   */
  private DialogNotifBinding(@NonNull ScrollView rootView, @NonNull TextView dnDelete,
      @NonNull EditText dnName, @NonNull Button dnSet, @NonNull RadioButton dnT1,
      @NonNull RadioButton dnT2, @NonNull LinearLayout dnT2LL, @NonNull TextView dnTime,
      @NonNull TextView dnTitle, @NonNull TextView lldof1, @NonNull TextView lldof2,
      @NonNull TextView lldof3, @NonNull TextView lldof4, @NonNull TextView lldof5,
      @NonNull TextView lldof6, @NonNull TextView lldof7) {
    this.rootView = rootView;
    this.dnDelete = dnDelete;
    this.dnName = dnName;
    this.dnSet = dnSet;
    this.dnT1 = dnT1;
    this.dnT2 = dnT2;
    this.dnT2LL = dnT2LL;
    this.dnTime = dnTime;
    this.dnTitle = dnTitle;
    this.lldof1 = lldof1;
    this.lldof2 = lldof2;
    this.lldof3 = lldof3;
    this.lldof4 = lldof4;
    this.lldof5 = lldof5;
    this.lldof6 = lldof6;
    this.lldof7 = lldof7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no layout parameters
    // from a container when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.dnDelete;
      TextView dnDelete = ViewBindings.findChildViewById(rootView, id);
      if (dnDelete == null) {
        break missingId;
      }

      id = R.id.dnName;
      EditText dnName = ViewBindings.findChildViewById(rootView, id);
      if (dnName == null) {
        break missingId;
      }

      id = R.id.dnSet;
      Button dnSet = ViewBindings.findChildViewById(rootView, id);
      if (dnSet == null) {
        break missingId;
      }

      id = R.id.dnT1;
      RadioButton dnT1 = ViewBindings.findChildViewById(rootView, id);
      if (dnT1 == null) {
        break missingId;
      }

      id = R.id.dnT2;
      RadioButton dnT2 = ViewBindings.findChildViewById(rootView, id);
      if (dnT2 == null) {
        break missingId;
      }

      id = R.id.dnT2LL;
      LinearLayout dnT2LL = ViewBindings.findChildViewById(rootView, id);
      if (dnT2LL == null) {
        break missingId;
      }

      id = R.id.dnTime;
      TextView dnTime = ViewBindings.findChildViewById(rootView, id);
      if (dnTime == null) {
        break missingId;
      }

      id = R.id.dnTitle;
      TextView dnTitle = ViewBindings.findChildViewById(rootView, id);
      if (dnTitle == null) {
        break missingId;
      }

      id = R.id.lldof1;
      TextView lldof1 = ViewBindings.findChildViewById(rootView, id);
      if (lldof1 == null) {
        break missingId;
      }

      id = R.id.lldof2;
      TextView lldof2 = ViewBindings.findChildViewById(rootView, id);
      if (lldof2 == null) {
        break missingId;
      }

      id = R.id.lldof3;
      TextView lldof3 = ViewBindings.findChildViewById(rootView, id);
      if (lldof3 == null) {
        break missingId;
      }

      id = R.id.lldof4;
      TextView lldof4 = ViewBindings.findChildViewById(rootView, id);
      if (lldof4 == null) {
        break missingId;
      }

      id = R.id.lldof5;
      TextView lldof5 = ViewBindings.findChildViewById(rootView, id);
      if (lldof5 == null) {
        break missingId;
      }

      id = R.id.lldof6;
      TextView lldof6 = ViewBindings.findChildViewById(rootView, id);
      if (lldof6 == null) {
        break missingId;
      }

      id = R.id.lldof7;
      TextView lldof7 = ViewBindings.findChildViewById(rootView, id);
      if (lldof7 == null) {
        break missingId;
      }

      // Reaching this return means all fifteen lookups found a view; the cast requires the root to
      // be a ScrollView.
      return new DialogNotifBinding((ScrollView) rootView, dnDelete, dnName, dnSet, dnT1, dnT2,
          dnT2LL, dnTime, dnTitle, lldof1, lldof2, lldof3, lldof4, lldof5, lldof6, lldof7);
    }
    // Example: a layout missing only lldof4 passes the first eleven checks and breaks at the
    // twelfth with id set to R.id.lldof4, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

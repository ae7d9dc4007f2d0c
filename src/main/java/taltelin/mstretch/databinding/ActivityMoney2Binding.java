/*
 * Maps the activity_money2 layout onto 29 typed view fields plus its ConstraintLayout root, so
 * code can set texts and wire controls without searching the tree. Instances come through inflate,
 * which builds the tree and passes its root to bind, or through bind on an existing tree. bind
 * resolves the ids one at a time in field order, stops at the first absent one, and throws with
 * that id's resource name. A binding is returned only when all 29 are found, so none of its fields
 * is null.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import taltelin.mstretch.R;

public final class ActivityMoney2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields repeat one pattern for the suffixes 1, 2 and 3: a container view followed by three
   * TextViews ending in P, PM and Title. The containers differ in type, a LinearLayout here but a
   * CardView for am3L2 and am3L3, so code that treats all three alike can rely only on View
   * methods.
   */
  @NonNull
  public final LinearLayout am3L1;

  @NonNull
  public final TextView am3L1P;

  @NonNull
  public final TextView am3L1PM;

  @NonNull
  public final TextView am3L1Title;

  @NonNull
  public final CardView am3L2;

  @NonNull
  public final TextView am3L2P;

  @NonNull
  public final TextView am3L2PM;

  @NonNull
  public final TextView am3L2Title;

  @NonNull
  public final CardView am3L3;

  @NonNull
  public final TextView am3L3P;

  @NonNull
  public final TextView am3L3PM;

  @NonNull
  public final TextView am3L3Title;

  /**
   * The views from am3LoadingL through am3Terms must keep the types declared here, because bind
   * assigns each lookup straight to its field type.
   */
  @NonNull
  public final LinearLayout am3LoadingL;

  @NonNull
  public final TextView am3PayComment;

  @NonNull
  public final TextView am3Policy;

  @NonNull
  public final TextView am3Restore;

  @NonNull
  public final TextView am3Rules;

  @NonNull
  public final ImageView am3RulesIcon;

  @NonNull
  public final LinearLayout am3RulesL;

  @NonNull
  public final TextView am3Terms;

  /**
   * A ViewPager2 from androidx.viewpager2, so the layout must declare that class for bind to
   * succeed.
   */
  @NonNull
  public final ViewPager2 am3VP;

  @NonNull
  public final TabLayout am3VPTabs;

  /**
   * The m2 fields form the second naming group. m2Open is the only Button, and m2SubL is a nested
   * ConstraintLayout separate from the root.
   */
  @NonNull
  public final AppBarLayout m2AppBar;

  @NonNull
  public final ImageView m2Bg;

  @NonNull
  public final Button m2Open;

  @NonNull
  public final LinearLayout m2PrL;

  @NonNull
  public final TextView m2Price;

  @NonNull
  public final ConstraintLayout m2SubL;

  @NonNull
  public final MaterialToolbar m2Toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMoney2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout am3L1,
      @NonNull TextView am3L1P, @NonNull TextView am3L1PM, @NonNull TextView am3L1Title,
      @NonNull CardView am3L2, @NonNull TextView am3L2P, @NonNull TextView am3L2PM,
      @NonNull TextView am3L2Title, @NonNull CardView am3L3, @NonNull TextView am3L3P,
      @NonNull TextView am3L3PM, @NonNull TextView am3L3Title, @NonNull LinearLayout am3LoadingL,
      @NonNull TextView am3PayComment, @NonNull TextView am3Policy, @NonNull TextView am3Restore,
      @NonNull TextView am3Rules, @NonNull ImageView am3RulesIcon, @NonNull LinearLayout am3RulesL,
      @NonNull TextView am3Terms, @NonNull ViewPager2 am3VP, @NonNull TabLayout am3VPTabs,
      @NonNull AppBarLayout m2AppBar, @NonNull ImageView m2Bg, @NonNull Button m2Open,
      @NonNull LinearLayout m2PrL, @NonNull TextView m2Price, @NonNull ConstraintLayout m2SubL,
      @NonNull MaterialToolbar m2Toolbar) {
    this.rootView = rootView;
    this.am3L1 = am3L1;
    this.am3L1P = am3L1P;
    this.am3L1PM = am3L1PM;
    this.am3L1Title = am3L1Title;
    this.am3L2 = am3L2;
    this.am3L2P = am3L2P;
    this.am3L2PM = am3L2PM;
    this.am3L2Title = am3L2Title;
    this.am3L3 = am3L3;
    this.am3L3P = am3L3P;
    this.am3L3PM = am3L3PM;
    this.am3L3Title = am3L3Title;
    this.am3LoadingL = am3LoadingL;
    this.am3PayComment = am3PayComment;
    this.am3Policy = am3Policy;
    this.am3Restore = am3Restore;
    this.am3Rules = am3Rules;
    this.am3RulesIcon = am3RulesIcon;
    this.am3RulesL = am3RulesL;
    this.am3Terms = am3Terms;
    this.am3VP = am3VP;
    this.am3VPTabs = am3VPTabs;
    this.m2AppBar = m2AppBar;
    this.m2Bg = m2Bg;
    this.m2Open = m2Open;
    this.m2PrL = m2PrL;
    this.m2Price = m2Price;
    this.m2SubL = m2SubL;
    this.m2Toolbar = m2Toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoney2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but the root is never
    // attached here. Attaching happens below through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_money2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoney2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The root is not one of the named views here, so every field comes from a search below the
      // root, starting with am3L1.
      id = R.id.am3L1;
      LinearLayout am3L1 = ViewBindings.findChildViewById(rootView, id);
      if (am3L1 == null) {
        break missingId;
      }

      id = R.id.am3L1P;
      TextView am3L1P = ViewBindings.findChildViewById(rootView, id);
      if (am3L1P == null) {
        break missingId;
      }

      id = R.id.am3L1PM;
      TextView am3L1PM = ViewBindings.findChildViewById(rootView, id);
      if (am3L1PM == null) {
        break missingId;
      }

      id = R.id.am3L1Title;
      TextView am3L1Title = ViewBindings.findChildViewById(rootView, id);
      if (am3L1Title == null) {
        break missingId;
      }

      id = R.id.am3L2;
      // Typed as CardView. If the layout gives am3L2 another class, this assignment throws
      // ClassCastException instead of reaching the missing-view error.
      CardView am3L2 = ViewBindings.findChildViewById(rootView, id);
      if (am3L2 == null) {
        break missingId;
      }

      id = R.id.am3L2P;
      TextView am3L2P = ViewBindings.findChildViewById(rootView, id);
      if (am3L2P == null) {
        break missingId;
      }

      id = R.id.am3L2PM;
      TextView am3L2PM = ViewBindings.findChildViewById(rootView, id);
      if (am3L2PM == null) {
        break missingId;
      }

      id = R.id.am3L2Title;
      TextView am3L2Title = ViewBindings.findChildViewById(rootView, id);
      if (am3L2Title == null) {
        break missingId;
      }

      id = R.id.am3L3;
      CardView am3L3 = ViewBindings.findChildViewById(rootView, id);
      if (am3L3 == null) {
        break missingId;
      }

      id = R.id.am3L3P;
      TextView am3L3P = ViewBindings.findChildViewById(rootView, id);
      if (am3L3P == null) {
        break missingId;
      }

      id = R.id.am3L3PM;
      TextView am3L3PM = ViewBindings.findChildViewById(rootView, id);
      if (am3L3PM == null) {
        break missingId;
      }

      id = R.id.am3L3Title;
      TextView am3L3Title = ViewBindings.findChildViewById(rootView, id);
      if (am3L3Title == null) {
        break missingId;
      }

      // Checks keep the same order as the fields. If am3Policy and m2Price are both absent, the
      // error names only am3Policy, because the block is left at the first gap.
      id = R.id.am3LoadingL;
      LinearLayout am3LoadingL = ViewBindings.findChildViewById(rootView, id);
      if (am3LoadingL == null) {
        break missingId;
      }

      id = R.id.am3PayComment;
      TextView am3PayComment = ViewBindings.findChildViewById(rootView, id);
      if (am3PayComment == null) {
        break missingId;
      }

      id = R.id.am3Policy;
      TextView am3Policy = ViewBindings.findChildViewById(rootView, id);
      if (am3Policy == null) {
        break missingId;
      }

      id = R.id.am3Restore;
      TextView am3Restore = ViewBindings.findChildViewById(rootView, id);
      if (am3Restore == null) {
        break missingId;
      }

      id = R.id.am3Rules;
      TextView am3Rules = ViewBindings.findChildViewById(rootView, id);
      if (am3Rules == null) {
        break missingId;
      }

      id = R.id.am3RulesIcon;
      ImageView am3RulesIcon = ViewBindings.findChildViewById(rootView, id);
      if (am3RulesIcon == null) {
        break missingId;
      }

      id = R.id.am3RulesL;
      LinearLayout am3RulesL = ViewBindings.findChildViewById(rootView, id);
      if (am3RulesL == null) {
        break missingId;
      }

      id = R.id.am3Terms;
      TextView am3Terms = ViewBindings.findChildViewById(rootView, id);
      if (am3Terms == null) {
        break missingId;
      }

      id = R.id.am3VP;
      ViewPager2 am3VP = ViewBindings.findChildViewById(rootView, id);
      if (am3VP == null) {
        break missingId;
      }

      id = R.id.am3VPTabs;
      TabLayout am3VPTabs = ViewBindings.findChildViewById(rootView, id);
      if (am3VPTabs == null) {
        break missingId;
      }

      id = R.id.m2AppBar;
      AppBarLayout m2AppBar = ViewBindings.findChildViewById(rootView, id);
      if (m2AppBar == null) {
        break missingId;
      }

      id = R.id.m2Bg;
      ImageView m2Bg = ViewBindings.findChildViewById(rootView, id);
      if (m2Bg == null) {
        break missingId;
      }

      id = R.id.m2Open;
      Button m2Open = ViewBindings.findChildViewById(rootView, id);
      if (m2Open == null) {
        break missingId;
      }

      id = R.id.m2PrL;
      LinearLayout m2PrL = ViewBindings.findChildViewById(rootView, id);
      if (m2PrL == null) {
        break missingId;
      }

      id = R.id.m2Price;
      TextView m2Price = ViewBindings.findChildViewById(rootView, id);
      if (m2Price == null) {
        break missingId;
      }

      // Found by a search of the descendants, so this is a ConstraintLayout below the root, even
      // though it shares the root's type.
      id = R.id.m2SubL;
      ConstraintLayout m2SubL = ViewBindings.findChildViewById(rootView, id);
      if (m2SubL == null) {
        break missingId;
      }

      id = R.id.m2Toolbar;
      MaterialToolbar m2Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (m2Toolbar == null) {
        break missingId;
      }

      // The root is cast only after all 29 lookups succeed. A root of another type therefore fails
      // here with ClassCastException, and only when no id is missing.
      return new ActivityMoney2Binding((ConstraintLayout) rootView, am3L1, am3L1P, am3L1PM,
          am3L1Title, am3L2, am3L2P, am3L2PM, am3L2Title, am3L3, am3L3P, am3L3PM, am3L3Title,
          am3LoadingL, am3PayComment, am3Policy, am3Restore, am3Rules, am3RulesIcon, am3RulesL,
          am3Terms, am3VP, am3VPTabs, m2AppBar, m2Bg, m2Open, m2PrL, m2Price, m2SubL, m2Toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name, which the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_stats1 layout. These are three cards, each
 * with its own data text, icon and title; a native ad view with its container; four line charts
 * with their containers; a chip group with three chips; and the scrolling root. inflate builds the
 * tree and passes it to bind, which looks up twenty-seven child views in a fixed order and stops
 * at the first missing one with a NullPointerException naming it. A successful bind returns a
 * holder in which every field is non-null, and the root appears twice, as rootView and as
 * stats1Scroll.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.nativead.NativeAdViewNewsFeed;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import taltelin.mstretch.R;

public final class FragmentStats1Binding implements ViewBinding {

   @NonNull
   private final ScrollView rootView;

   /**
    * fsT1, fsT2 and fsT3 are CardViews. Each card's Data and Title TextViews and Icon ImageView
    * are looked up by their own ids under the root, not reached through the card.
    */
   @NonNull
   public final CardView fsT1;

   @NonNull
   public final TextView fsT1Data;

   @NonNull
   public final ImageView fsT1Icon;

   @NonNull
   public final TextView fsT1Title;

   @NonNull
   public final CardView fsT2;

   @NonNull
   public final TextView fsT2Data;

   @NonNull
   public final ImageView fsT2Icon;

   @NonNull
   public final TextView fsT2Title;

   @NonNull
   public final CardView fsT3;

   @NonNull
   public final TextView fsT3Data;

   @NonNull
   public final ImageView fsT3Icon;

   @NonNull
   public final TextView fsT3Title;

   /**
    * Ad view type from the Appodeal SDK; fssAdsL is the LinearLayout stored next to it.
    */
   @NonNull
   public final NativeAdViewNewsFeed fssAds;

   @NonNull
   public final LinearLayout fssAdsL;

   /**
    * Each LineChart from the com.github.mikephil.charting library is paired with a LinearLayout
    * whose name adds L. Only stChart4 has a second one, stChart4LL.
    */
   @NonNull
   public final LineChart stChart1;

   @NonNull
   public final LinearLayout stChart1L;

   @NonNull
   public final LineChart stChart2;

   @NonNull
   public final LinearLayout stChart2L;

   @NonNull
   public final LineChart stChart3;

   @NonNull
   public final LinearLayout stChart3L;

   @NonNull
   public final LineChart stChart4;

   @NonNull
   public final LinearLayout stChart4L;

   @NonNull
   public final LinearLayout stChart4LL;

   /**
    * The ChipGroup and its three Chips are separate lookups, so each chip is reached directly
    * without walking the group's children.
    */
   @NonNull
   public final ChipGroup stChartsLeanForwardChipGroup;

   @NonNull
   public final Chip stChartsLeanForwardChipGroup1;

   @NonNull
   public final Chip stChartsLeanForwardChipGroup2;

   @NonNull
   public final Chip stChartsLeanForwardChipGroup3;

   /**
    * Same object as rootView, because bind fills both from the one root view.
    */
   @NonNull
   public final ScrollView stats1Scroll;

   /**
    * Private; bind is the only caller. It passes views it has already checked for null, in the
    * same order as the fields.
    */
   private FragmentStats1Binding(@NonNull ScrollView rootView, @NonNull CardView fsT1,
       @NonNull TextView fsT1Data, @NonNull ImageView fsT1Icon, @NonNull TextView fsT1Title,
       @NonNull CardView fsT2, @NonNull TextView fsT2Data, @NonNull ImageView fsT2Icon,
       @NonNull TextView fsT2Title, @NonNull CardView fsT3, @NonNull TextView fsT3Data,
       @NonNull ImageView fsT3Icon, @NonNull TextView fsT3Title,
       @NonNull NativeAdViewNewsFeed fssAds, @NonNull LinearLayout fssAdsL,
       @NonNull LineChart stChart1, @NonNull LinearLayout stChart1L, @NonNull LineChart stChart2,
       @NonNull LinearLayout stChart2L, @NonNull LineChart stChart3, @NonNull LinearLayout stChart3L,
       @NonNull LineChart stChart4, @NonNull LinearLayout stChart4L,
       @NonNull LinearLayout stChart4LL, @NonNull ChipGroup stChartsLeanForwardChipGroup,
       @NonNull Chip stChartsLeanForwardChipGroup1, @NonNull Chip stChartsLeanForwardChipGroup2,
       @NonNull Chip stChartsLeanForwardChipGroup3, @NonNull ScrollView stats1Scroll) {
     this.rootView = rootView;
     this.fsT1 = fsT1;
     this.fsT1Data = fsT1Data;
     this.fsT1Icon = fsT1Icon;
     this.fsT1Title = fsT1Title;
     this.fsT2 = fsT2;
     this.fsT2Data = fsT2Data;
     this.fsT2Icon = fsT2Icon;
     this.fsT2Title = fsT2Title;
     this.fsT3 = fsT3;
     this.fsT3Data = fsT3Data;
     this.fsT3Icon = fsT3Icon;
     this.fsT3Title = fsT3Title;
     this.fssAds = fssAds;
     this.fssAdsL = fssAdsL;
     this.stChart1 = stChart1;
     this.stChart1L = stChart1L;
     this.stChart2 = stChart2;
     this.stChart2L = stChart2L;
     this.stChart3 = stChart3;
     this.stChart3L = stChart3L;
     this.stChart4 = stChart4;
     this.stChart4L = stChart4L;
     this.stChart4LL = stChart4LL;
     this.stChartsLeanForwardChipGroup = stChartsLeanForwardChipGroup;
     this.stChartsLeanForwardChipGroup1 = stChartsLeanForwardChipGroup1;
     this.stChartsLeanForwardChipGroup2 = stChartsLeanForwardChipGroup2;
     this.stChartsLeanForwardChipGroup3 = stChartsLeanForwardChipGroup3;
     this.stats1Scroll = stats1Scroll;
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
     // Returns the ScrollView the layout was inflated into, which is the same object as
     // stats1Scroll.
     return rootView;
   }

   @NonNull
   public static FragmentStats1Binding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root is not attached and gets no parent-based layout
     // params; the caller must add it to a hierarchy.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentStats1Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false here. Passing parent only shapes the layout params, and the
     // addView below does the attaching, which needs a non-null parent when attachToParent is
     // true.
     View root = inflater.inflate(R.layout.fragment_stats1, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // bind runs after addView, so with attachToParent true a missing view throws while the root
     // is already inside parent.
     return bind(root);
   }

   @NonNull
   public static FragmentStats1Binding bind(@NonNull View rootView) {
     // id is written just before each lookup, so after a break out of missingId it names the view
     // that was not found. The lookups run in field order and stop at the first miss.
     int id;
     missingId: {
       id = R.id.fsT1;
       CardView fsT1 = ViewBindings.findChildViewById(rootView, id);
       if (fsT1 == null) {
         break missingId;
       }

       id = R.id.fsT1Data;
       TextView fsT1Data = ViewBindings.findChildViewById(rootView, id);
       if (fsT1Data == null) {
         break missingId;
       }

       id = R.id.fsT1Icon;
       ImageView fsT1Icon = ViewBindings.findChildViewById(rootView, id);
       if (fsT1Icon == null) {
         break missingId;
       }

       id = R.id.fsT1Title;
       TextView fsT1Title = ViewBindings.findChildViewById(rootView, id);
       if (fsT1Title == null) {
         break missingId;
       }

       id = R.id.fsT2;
       CardView fsT2 = ViewBindings.findChildViewById(rootView, id);
       if (fsT2 == null) {
         break missingId;
       }

       id = R.id.fsT2Data;
       TextView fsT2Data = ViewBindings.findChildViewById(rootView, id);
       if (fsT2Data == null) {
         break missingId;
       }

       id = R.id.fsT2Icon;
       ImageView fsT2Icon = ViewBindings.findChildViewById(rootView, id);
       if (fsT2Icon == null) {
         break missingId;
       }

       id = R.id.fsT2Title;
       TextView fsT2Title = ViewBindings.findChildViewById(rootView, id);
       if (fsT2Title == null) {
         break missingId;
       }

       id = R.id.fsT3;
       CardView fsT3 = ViewBindings.findChildViewById(rootView, id);
       if (fsT3 == null) {
         break missingId;
       }

       id = R.id.fsT3Data;
       TextView fsT3Data = ViewBindings.findChildViewById(rootView, id);
       if (fsT3Data == null) {
         break missingId;
       }

       id = R.id.fsT3Icon;
       ImageView fsT3Icon = ViewBindings.findChildViewById(rootView, id);
       if (fsT3Icon == null) {
         break missingId;
       }

       id = R.id.fsT3Title;
       TextView fsT3Title = ViewBindings.findChildViewById(rootView, id);
       if (fsT3Title == null) {
         break missingId;
       }

       // The generic lookup's result is assigned to NativeAdViewNewsFeed, so a view with this id
       // but of another class fails at the assignment instead of returning null.
       id = R.id.fssAds;
       NativeAdViewNewsFeed fssAds = ViewBindings.findChildViewById(rootView, id);
       if (fssAds == null) {
         break missingId;
       }

       id = R.id.fssAdsL;
       LinearLayout fssAdsL = ViewBindings.findChildViewById(rootView, id);
       if (fssAdsL == null) {
         break missingId;
       }

       id = R.id.stChart1;
       LineChart stChart1 = ViewBindings.findChildViewById(rootView, id);
       if (stChart1 == null) {
         break missingId;
       }

       id = R.id.stChart1L;
       LinearLayout stChart1L = ViewBindings.findChildViewById(rootView, id);
       if (stChart1L == null) {
         break missingId;
       }

       // Example: if the layout had no stChart2, the first sixteen lookups succeed, id is set to
       // R.id.stChart2, and the null check breaks out. The thrown message then ends with that
       // resource's name.
       id = R.id.stChart2;
       LineChart stChart2 = ViewBindings.findChildViewById(rootView, id);
       if (stChart2 == null) {
         break missingId;
       }

       id = R.id.stChart2L;
       LinearLayout stChart2L = ViewBindings.findChildViewById(rootView, id);
       if (stChart2L == null) {
         break missingId;
       }

       id = R.id.stChart3;
       LineChart stChart3 = ViewBindings.findChildViewById(rootView, id);
       if (stChart3 == null) {
         break missingId;
       }

       id = R.id.stChart3L;
       LinearLayout stChart3L = ViewBindings.findChildViewById(rootView, id);
       if (stChart3L == null) {
         break missingId;
       }

       id = R.id.stChart4;
       LineChart stChart4 = ViewBindings.findChildViewById(rootView, id);
       if (stChart4 == null) {
         break missingId;
       }

       id = R.id.stChart4L;
       LinearLayout stChart4L = ViewBindings.findChildViewById(rootView, id);
       if (stChart4L == null) {
         break missingId;
       }

       // stChart4LL is the one extra container in the chart series. It is checked like the rest,
       // so its absence fails bind even when all four charts are present.
       id = R.id.stChart4LL;
       LinearLayout stChart4LL = ViewBindings.findChildViewById(rootView, id);
       if (stChart4LL == null) {
         break missingId;
       }

       id = R.id.stChartsLeanForwardChipGroup;
       ChipGroup stChartsLeanForwardChipGroup = ViewBindings.findChildViewById(rootView, id);
       if (stChartsLeanForwardChipGroup == null) {
         break missingId;
       }

       id = R.id.stChartsLeanForwardChipGroup1;
       Chip stChartsLeanForwardChipGroup1 = ViewBindings.findChildViewById(rootView, id);
       if (stChartsLeanForwardChipGroup1 == null) {
         break missingId;
       }

       id = R.id.stChartsLeanForwardChipGroup2;
       Chip stChartsLeanForwardChipGroup2 = ViewBindings.findChildViewById(rootView, id);
       if (stChartsLeanForwardChipGroup2 == null) {
         break missingId;
       }

       id = R.id.stChartsLeanForwardChipGroup3;
       Chip stChartsLeanForwardChipGroup3 = ViewBindings.findChildViewById(rootView, id);
       if (stChartsLeanForwardChipGroup3 == null) {
         break missingId;
       }

       // The root itself is stats1Scroll, so it is taken by cast rather than searched for. A root
       // that is not a ScrollView throws ClassCastException here rather than the
       // NullPointerException used for missing children.
       ScrollView stats1Scroll = (ScrollView) rootView;

       // The root is cast a second time for rootView, so rootView and stats1Scroll end up as the
       // same object.
       return new FragmentStats1Binding((ScrollView) rootView, fsT1, fsT1Data, fsT1Icon, fsT1Title,
           fsT2, fsT2Data, fsT2Icon, fsT2Title, fsT3, fsT3Data, fsT3Icon, fsT3Title, fssAds,
           fssAdsL, stChart1, stChart1L, stChart2, stChart2L, stChart3, stChart3L, stChart4,
           stChart4L, stChart4LL, stChartsLeanForwardChipGroup, stChartsLeanForwardChipGroup1,
           stChartsLeanForwardChipGroup2, stChartsLeanForwardChipGroup3, stats1Scroll);
     }
     // Reached only through a break. getResourceName turns the numeric id into a name of the form
     // package:id/entry for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }

/*
 * Gives typed access to the views of the fragment_sport_list layout. inflate builds the view tree
 * and hands it to bind, which looks up fslList, fslND and fslNDStart under the root and stores
 * them with the root in a holder whose fields never change. If any of the three is absent, bind
 * stops with a NullPointerException naming that view's resource, so a returned object always has
 * every field set.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class FragmentSportListBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ListView fslList;

   @NonNull
   public final LinearLayout fslND;

   @NonNull
   public final Button fslNDStart;

   /**
    * Private, so instances come only from bind, which has already checked each view for null
    * before calling it.
    */
   private FragmentSportListBinding(@NonNull LinearLayout rootView,
           @NonNull ListView fslList, @NonNull LinearLayout fslND, @NonNull Button fslNDStart) {
     this.rootView = rootView;
     this.fslList = fslList;
     this.fslND = fslND;
     this.fslNDStart = fslNDStart;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentSportListBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentSportListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing parent lets the layout root get layout params that suit that parent, while
     // attaching is left to the explicit addView below. With attachToParent true, parent must
     // therefore be non-null.
     View root = inflater.inflate(R.layout.fragment_sport_list, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentSportListBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.fslList;
       ListView fslList = ViewBindings.findChildViewById(rootView, id);
       if (fslList == null) {
         break missingId;
       }

       id = R.id.fslND;
       LinearLayout fslND = ViewBindings.findChildViewById(rootView, id);
       if (fslND == null) {
         break missingId;
       }

       id = R.id.fslNDStart;
       Button fslNDStart = ViewBindings.findChildViewById(rootView, id);
       if (fslNDStart == null) {
         break missingId;
       }

       return new FragmentSportListBinding((LinearLayout) rootView, fslList, fslND, fslNDStart);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }

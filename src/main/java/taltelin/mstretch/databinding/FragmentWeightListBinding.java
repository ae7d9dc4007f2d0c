/*
 * Gives typed access to the fragment_weight_list layout. inflate creates the views and passes the
 * root to bind, which finds fwlList, fwlND and fwlNDAdd beneath it and keeps them, with the root,
 * in fields that are set once. A lookup that comes back null ends bind with a NullPointerException
 * carrying that view's resource name, so no instance exists with a missing view.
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

public final class FragmentWeightListBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ListView fwlList;

   @NonNull
   public final LinearLayout fwlND;

   @NonNull
   public final Button fwlNDAdd;

   /**
    * Private, so the only way in is bind, which calls it after every lookup has succeeded.
    */
   private FragmentWeightListBinding(@NonNull LinearLayout rootView, @NonNull ListView fwlList,
       @NonNull LinearLayout fwlND, @NonNull Button fwlNDAdd) {
     this.rootView = rootView;
     this.fwlList = fwlList;
     this.fwlND = fwlND;
     this.fwlNDAdd = fwlNDAdd;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentWeightListBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentWeightListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // parent is passed only so the inflated root gets matching layout params; attaching happens
     // through addView, which fails on a null parent if attachToParent is true.
     View root = inflater.inflate(R.layout.fragment_weight_list, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentWeightListBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.fwlList;
       ListView fwlList = ViewBindings.findChildViewById(rootView, id);
       if (fwlList == null) {
         break missingId;
       }

       id = R.id.fwlND;
       LinearLayout fwlND = ViewBindings.findChildViewById(rootView, id);
       if (fwlND == null) {
         break missingId;
       }

       id = R.id.fwlNDAdd;
       Button fwlNDAdd = ViewBindings.findChildViewById(rootView, id);
       if (fwlNDAdd == null) {
         break missingId;
       }

       return new FragmentWeightListBinding((LinearLayout) rootView, fwlList, fwlND, fwlNDAdd);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }

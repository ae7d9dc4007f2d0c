/*
 * Gives typed access to the seven child views of the list_view_program layout, whose root is a
 * CardView. Both inflate overloads inflate R.layout.list_view_program and pass the root to bind.
 * bind looks up each required id in a fixed order and calls the private constructor only if all
 * are found. Among the bound views are one ConstraintLayout and two LinearLayouts as well as
 * TextViews and ImageViews, and each is typed by its field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class ListViewProgramBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CardView; getRoot returns exactly this reference.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView lvpDay;

    @NonNull
    public final ImageView lvpHard;

    @NonNull
    public final ImageView lvpLocked;

    @NonNull
    public final ConstraintLayout lvpParent;

    @NonNull
    public final LinearLayout lvpParent1;

    @NonNull
    public final LinearLayout lvpParent2;

    @NonNull
    public final TextView lvpTime;

    private ListViewProgramBinding(@NonNull CardView rootView, @NonNull TextView lvpDay,
            @NonNull ImageView lvpHard, @NonNull ImageView lvpLocked,
            @NonNull ConstraintLayout lvpParent, @NonNull LinearLayout lvpParent1,
            @NonNull LinearLayout lvpParent2, @NonNull TextView lvpTime) {
        this.rootView = rootView;
        this.lvpDay = lvpDay;
        this.lvpHard = lvpHard;
        this.lvpLocked = lvpLocked;
        this.lvpParent = lvpParent;
        this.lvpParent1 = lvpParent1;
        this.lvpParent2 = lvpParent2;
        this.lvpTime = lvpTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListViewProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach off means the root's XML layout_ attributes are ignored and
        // the caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListViewProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_view_program, parent, false);
        // Inflation above always uses false, so this addView is the only attach; it requires
        // parent to be non-null when attachToParent is true, or it throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first id whose lookup returns null ends the search, and only that id is reported. For
     * example, with lvpDay, lvpHard, lvpLocked and lvpParent present but lvpParent1 absent, id
     * holds R.id.lvpParent1, so that name appears in the message and lvpParent2 and lvpTime are
     * never searched.
     */
    @NonNull
    public static ListViewProgramBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.lvpDay;
            TextView lvpDay = ViewBindings.findChildViewById(rootView, id);
            if (lvpDay == null) {
                break missingId;
            }

            id = R.id.lvpHard;
            ImageView lvpHard = ViewBindings.findChildViewById(rootView, id);
            if (lvpHard == null) {
                break missingId;
            }

            id = R.id.lvpLocked;
            ImageView lvpLocked = ViewBindings.findChildViewById(rootView, id);
            if (lvpLocked == null) {
                break missingId;
            }

            id = R.id.lvpParent;
            // The variable type fixes the expected class, so a view with this id that is not a
            // ConstraintLayout throws ClassCastException before the null check.
            ConstraintLayout lvpParent = ViewBindings.findChildViewById(rootView, id);
            if (lvpParent == null) {
                break missingId;
            }

            id = R.id.lvpParent1;
            LinearLayout lvpParent1 = ViewBindings.findChildViewById(rootView, id);
            if (lvpParent1 == null) {
                break missingId;
            }

            id = R.id.lvpParent2;
            LinearLayout lvpParent2 = ViewBindings.findChildViewById(rootView, id);
            if (lvpParent2 == null) {
                break missingId;
            }

            id = R.id.lvpTime;
            TextView lvpTime = ViewBindings.findChildViewById(rootView, id);
            if (lvpTime == null) {
                break missingId;
            }

            // Runs only when all seven views were found; a root that is not a CardView throws
            // ClassCastException here.
            return new ListViewProgramBinding((CardView) rootView, lvpDay, lvpHard, lvpLocked,
                    lvpParent, lvpParent1, lvpParent2, lvpTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

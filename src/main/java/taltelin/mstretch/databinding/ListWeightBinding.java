/*
 * Gives typed access to the eleven child views of the list_weight layout under a LinearLayout
 * root. The inflate overloads build R.layout.list_weight and pass its root to bind, which resolves
 * every child id before calling the private constructor. bind can also wrap a view that was
 * already inflated, for example a reused row, and the same lookup rules apply. The bound views
 * include TextViews, LinearLayouts and an ImageView, and each field keeps its own declared type. A
 * missing view throws, and the error names the first absent id.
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

import taltelin.mstretch.R;

public final class ListWeightBinding implements ViewBinding {
    /**
     * The root given to bind, cast to LinearLayout; getRoot returns it as is.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView listdate;

    @NonNull
    public final TextView listweight;

    @NonNull
    public final ImageView listweightI;

    @NonNull
    public final TextView lwChest;

    @NonNull
    public final LinearLayout lwChestL;

    @NonNull
    public final TextView lwHips;

    @NonNull
    public final LinearLayout lwHipsL;

    @NonNull
    public final LinearLayout lwParameters;

    @NonNull
    public final TextView lwSeparator;

    @NonNull
    public final TextView lwWaist;

    @NonNull
    public final LinearLayout lwWaistL;

    private ListWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView listdate,
            @NonNull TextView listweight, @NonNull ImageView listweightI, @NonNull TextView lwChest,
            @NonNull LinearLayout lwChestL, @NonNull TextView lwHips,
            @NonNull LinearLayout lwHipsL, @NonNull LinearLayout lwParameters,
            @NonNull TextView lwSeparator, @NonNull TextView lwWaist,
            @NonNull LinearLayout lwWaistL) {
        this.rootView = rootView;
        this.listdate = listdate;
        this.listweight = listweight;
        this.listweightI = listweightI;
        this.lwChest = lwChest;
        this.lwChestL = lwChestL;
        this.lwHips = lwHips;
        this.lwHipsL = lwHipsL;
        this.lwParameters = lwParameters;
        this.lwSeparator = lwSeparator;
        this.lwWaist = lwWaist;
        this.lwWaistL = lwWaistL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null as parent and false for attach, so the root's layout_ attributes from the
        // XML do not apply and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_weight, parent, false);
        // Attaching is done here rather than by the inflater, so the parent may be used for layout
        // params alone; attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the eleven ids in declaration order and breaks out at the first one not found, leaving
     * id set to it. For example, if listdate, listweight and listweightI resolve but lwChest does
     * not, the message names lwChest and no later ids are searched. Only when all resolve does the
     * block return an instance.
     */
    @NonNull
    public static ListWeightBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.listdate;
            TextView listdate = ViewBindings.findChildViewById(rootView, id);
            if (listdate == null) {
                break missingId;
            }

            id = R.id.listweight;
            TextView listweight = ViewBindings.findChildViewById(rootView, id);
            if (listweight == null) {
                break missingId;
            }

            id = R.id.listweightI;
            ImageView listweightI = ViewBindings.findChildViewById(rootView, id);
            if (listweightI == null) {
                break missingId;
            }

            id = R.id.lwChest;
            TextView lwChest = ViewBindings.findChildViewById(rootView, id);
            if (lwChest == null) {
                break missingId;
            }

            id = R.id.lwChestL;
            // The lookup is typed to LinearLayout, so a view with this id of any other class
            // throws ClassCastException instead of reaching the null check.
            LinearLayout lwChestL = ViewBindings.findChildViewById(rootView, id);
            if (lwChestL == null) {
                break missingId;
            }

            id = R.id.lwHips;
            TextView lwHips = ViewBindings.findChildViewById(rootView, id);
            if (lwHips == null) {
                break missingId;
            }

            id = R.id.lwHipsL;
            LinearLayout lwHipsL = ViewBindings.findChildViewById(rootView, id);
            if (lwHipsL == null) {
                break missingId;
            }

            id = R.id.lwParameters;
            LinearLayout lwParameters = ViewBindings.findChildViewById(rootView, id);
            if (lwParameters == null) {
                break missingId;
            }

            id = R.id.lwSeparator;
            TextView lwSeparator = ViewBindings.findChildViewById(rootView, id);
            if (lwSeparator == null) {
                break missingId;
            }

            id = R.id.lwWaist;
            TextView lwWaist = ViewBindings.findChildViewById(rootView, id);
            if (lwWaist == null) {
                break missingId;
            }

            id = R.id.lwWaistL;
            LinearLayout lwWaistL = ViewBindings.findChildViewById(rootView, id);
            if (lwWaistL == null) {
                break missingId;
            }

            // All eleven views are non-null at this point; a root that is not a LinearLayout
            // throws ClassCastException at the cast.
            return new ListWeightBinding((LinearLayout) rootView, listdate, listweight, listweightI,
                    lwChest, lwChestL, lwHips, lwHipsL, lwParameters, lwSeparator, lwWaist,
                    lwWaistL);
        }
        // getResourceName turns the int id into its package:type/entry name for the message; it
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the seven child views of the list_sports layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from R.layout.list_sports and pass its
 * root to bind. bind finds every child id in a fixed order before it calls the private
 * constructor, and it can also be called on a view inflated elsewhere. Once an instance exists,
 * each public field holds a view that bind found.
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

public final class ListSportsBinding implements ViewBinding {
    /**
     * The exact view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lsCalory;

    @NonNull
    public final TextView lsCmp;

    @NonNull
    public final TextView lsDate;

    @NonNull
    public final TextView lsExer;

    @NonNull
    public final ImageView lsIcon;

    @NonNull
    public final TextView lsTimeD;

    @NonNull
    public final TextView lsseparator;

    private ListSportsBinding(@NonNull LinearLayout rootView, @NonNull TextView lsCalory,
            @NonNull TextView lsCmp, @NonNull TextView lsDate, @NonNull TextView lsExer,
            @NonNull ImageView lsIcon, @NonNull TextView lsTimeD, @NonNull TextView lsseparator) {
        this.rootView = rootView;
        this.lsCalory = lsCalory;
        this.lsCmp = lsCmp;
        this.lsDate = lsDate;
        this.lsExer = lsExer;
        this.lsIcon = lsIcon;
        this.lsTimeD = lsTimeD;
        this.lsseparator = lsseparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSportsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root's own layout_ attributes from the XML are
        // not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_sports, parent, false);
        // Inflation always passes false, so the parent only supplies layout params and attaching
        // happens here; attachToParent true with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first id that is not found, so only that one is reported. For example, if
     * lsCalory is found but lsCmp is not, id still holds R.id.lsCmp when the block is left, the
     * message names lsCmp, and the later ids are never looked up.
     */
    @NonNull
    public static ListSportsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.lsCalory;
            TextView lsCalory = ViewBindings.findChildViewById(rootView, id);
            if (lsCalory == null) {
                break missingId;
            }

            id = R.id.lsCmp;
            TextView lsCmp = ViewBindings.findChildViewById(rootView, id);
            if (lsCmp == null) {
                break missingId;
            }

            id = R.id.lsDate;
            TextView lsDate = ViewBindings.findChildViewById(rootView, id);
            if (lsDate == null) {
                break missingId;
            }

            id = R.id.lsExer;
            TextView lsExer = ViewBindings.findChildViewById(rootView, id);
            if (lsExer == null) {
                break missingId;
            }

            id = R.id.lsIcon;
            ImageView lsIcon = ViewBindings.findChildViewById(rootView, id);
            if (lsIcon == null) {
                break missingId;
            }

            id = R.id.lsTimeD;
            TextView lsTimeD = ViewBindings.findChildViewById(rootView, id);
            if (lsTimeD == null) {
                break missingId;
            }

            id = R.id.lsseparator;
            TextView lsseparator = ViewBindings.findChildViewById(rootView, id);
            if (lsseparator == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; a root that is not a LinearLayout fails
            // here with ClassCastException.
            return new ListSportsBinding((LinearLayout) rootView, lsCalory, lsCmp, lsDate, lsExer,
                    lsIcon, lsTimeD, lsseparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

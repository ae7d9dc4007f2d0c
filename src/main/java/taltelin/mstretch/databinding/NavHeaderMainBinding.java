/*
 * Gives typed access to the two child views of the nav_header_main layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate R.layout.nav_header_main and pass the root to
 * bind. bind finds both ids before it calls the private constructor.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class NavHeaderMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView nhIcon;

    @NonNull
    public final TextView nhTitle;

    private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nhIcon,
            @NonNull TextView nhTitle) {
        this.rootView = rootView;
        this.nhIcon = nhIcon;
        this.nhTitle = nhTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout_ attributes are ignored and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        // The inflater never attaches, so attaching happens here and needs a non-null parent; a
        // null one throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * nhIcon is looked up before nhTitle, so if both are missing only nhIcon is named in the
     * error.
     */
    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.nhIcon;
            ImageView nhIcon = ViewBindings.findChildViewById(rootView, id);
            if (nhIcon == null) {
                break missingId;
            }

            id = R.id.nhTitle;
            TextView nhTitle = ViewBindings.findChildViewById(rootView, id);
            if (nhTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new NavHeaderMainBinding((ConstraintLayout) rootView, nhIcon, nhTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

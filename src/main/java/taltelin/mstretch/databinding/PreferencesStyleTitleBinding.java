/*
 * Gives typed access to the summary and title TextViews of the preferences_style_title layout,
 * whose root is a LinearLayout. Both inflate overloads inflate R.layout.preferences_style_title
 * and pass the result to bind. bind resolves both platform ids before it builds the instance.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class PreferencesStyleTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    private PreferencesStyleTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView summary,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.summary = summary;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferencesStyleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout_ attributes are
        // ignored and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferencesStyleTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preferences_style_title, parent, false);
        // The only attach step, since inflation above never attaches; a null parent combined with
        // attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up android.R.id.summary and then android.R.id.title, and stops at the first one that
     * is missing. If summary is absent, the message names android:id/summary and title is not
     * searched.
     */
    @NonNull
    public static PreferencesStyleTitleBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = android.R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both views exist; a root that is not a LinearLayout throws
            // ClassCastException.
            return new PreferencesStyleTitleBinding((LinearLayout) rootView, summary, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

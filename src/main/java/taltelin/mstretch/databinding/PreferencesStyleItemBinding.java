/*
 * Gives typed access to four platform-id views of the preferences_style_item layout: an icon,
 * summary and title text, and a widget frame, all under a LinearLayout root. The inflate overloads
 * inflate R.layout.preferences_style_item and pass the root to bind. bind looks up the four views
 * and calls the private constructor only if every one exists. Otherwise it throws and names the
 * first view it did not find.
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

public final class PreferencesStyleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    /**
     * Bound from android.R.id.widget_frame, which must be a LinearLayout in the layout; a view of
     * another class with that id throws ClassCastException during bind.
     */
    @NonNull
    public final LinearLayout widgetFrame;

    private PreferencesStyleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView summary, @NonNull TextView title,
            @NonNull LinearLayout widgetFrame) {
        this.rootView = rootView;
        this.icon = icon;
        this.summary = summary;
        this.title = title;
        this.widgetFrame = widgetFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferencesStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout_ attributes are dropped and the
        // result is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferencesStyleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preferences_style_item, parent, false);
        // Attaching is done here, not by the inflater; attachToParent true requires a non-null
        // parent or it throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferencesStyleItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = android.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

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

            id = android.R.id.widget_frame;
            LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
            if (widgetFrame == null) {
                break missingId;
            }

            // Reached only when all four views were found; a root that is not a LinearLayout
            // throws ClassCastException.
            return new PreferencesStyleItemBinding((LinearLayout) rootView, icon, summary, title,
                    widgetFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

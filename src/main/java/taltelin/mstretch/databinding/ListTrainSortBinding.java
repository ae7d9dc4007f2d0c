/*
 * Gives typed access to the ten child views of the list_train_sort layout under a RelativeLayout
 * root. Both inflate overloads inflate R.layout.list_train_sort, optionally add the result to a
 * parent, and pass the root to bind. bind looks up every child id in declaration order and builds
 * an instance only when all ten are present. If one is missing it throws, naming that view. Apart
 * from the root, seven of the fields are ImageViews, two are TextViews and one is a LinearLayout.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mstretch.R;

public final class ListTrainSortBinding implements ViewBinding {
    /**
     * Holds the view given to bind after its cast to RelativeLayout; getRoot returns this same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ltsChecked;

    @NonNull
    public final ImageView ltsHard;

    @NonNull
    public final ImageView ltsIcon;

    @NonNull
    public final ImageView ltsMinus;

    @NonNull
    public final TextView ltsName;

    @NonNull
    public final ImageView ltsPlus;

    @NonNull
    public final TextView ltsSides;

    @NonNull
    public final ImageView ltsSort;

    @NonNull
    public final TextView ltsTime;

    @NonNull
    public final LinearLayout ltsTimes;

    private ListTrainSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ltsChecked,
            @NonNull ImageView ltsHard, @NonNull ImageView ltsIcon, @NonNull ImageView ltsMinus,
            @NonNull TextView ltsName, @NonNull ImageView ltsPlus, @NonNull TextView ltsSides,
            @NonNull ImageView ltsSort, @NonNull TextView ltsTime, @NonNull LinearLayout ltsTimes) {
        this.rootView = rootView;
        this.ltsChecked = ltsChecked;
        this.ltsHard = ltsHard;
        this.ltsIcon = ltsIcon;
        this.ltsMinus = ltsMinus;
        this.ltsName = ltsName;
        this.ltsPlus = ltsPlus;
        this.ltsSides = ltsSides;
        this.ltsSort = ltsSort;
        this.ltsTime = ltsTime;
        this.ltsTimes = ltsTimes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListTrainSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach off, so the root gets no layout params from any
        // parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTrainSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_train_sort, parent, false);
        // The inflate call above never attaches, so adding the root here is the only attach step;
        // this needs a non-null parent, and a null one throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ten ids one by one and leaves the labeled block at the first miss, with id still
     * set to that miss. For example, if ltsChecked is present and ltsHard is absent, the error
     * names ltsHard, and ltsIcon through ltsTimes are never searched.
     */
    @NonNull
    public static ListTrainSortBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ltsChecked;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself, and returns null rather than throwing when the id is absent; a view with
            // this id but another type throws ClassCastException on assignment.
            ImageView ltsChecked = ViewBindings.findChildViewById(rootView, id);
            if (ltsChecked == null) {
                break missingId;
            }

            id = R.id.ltsHard;
            ImageView ltsHard = ViewBindings.findChildViewById(rootView, id);
            if (ltsHard == null) {
                break missingId;
            }

            id = R.id.ltsIcon;
            ImageView ltsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ltsIcon == null) {
                break missingId;
            }

            id = R.id.ltsMinus;
            ImageView ltsMinus = ViewBindings.findChildViewById(rootView, id);
            if (ltsMinus == null) {
                break missingId;
            }

            id = R.id.ltsName;
            TextView ltsName = ViewBindings.findChildViewById(rootView, id);
            if (ltsName == null) {
                break missingId;
            }

            id = R.id.ltsPlus;
            ImageView ltsPlus = ViewBindings.findChildViewById(rootView, id);
            if (ltsPlus == null) {
                break missingId;
            }

            id = R.id.ltsSides;
            TextView ltsSides = ViewBindings.findChildViewById(rootView, id);
            if (ltsSides == null) {
                break missingId;
            }

            id = R.id.ltsSort;
            ImageView ltsSort = ViewBindings.findChildViewById(rootView, id);
            if (ltsSort == null) {
                break missingId;
            }

            id = R.id.ltsTime;
            TextView ltsTime = ViewBindings.findChildViewById(rootView, id);
            if (ltsTime == null) {
                break missingId;
            }

            id = R.id.ltsTimes;
            LinearLayout ltsTimes = ViewBindings.findChildViewById(rootView, id);
            if (ltsTimes == null) {
                break missingId;
            }

            // Only reached after every lookup returned non-null, so every field is non-null; a
            // root that is not a RelativeLayout throws ClassCastException at this cast.
            return new ListTrainSortBinding((RelativeLayout) rootView, ltsChecked, ltsHard, ltsIcon,
                    ltsMinus, ltsName, ltsPlus, ltsSides, ltsSort, ltsTime, ltsTimes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

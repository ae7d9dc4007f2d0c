/*
 * Binds the views of a ViewComplex screen into the target's fields and makes avcNew clickable.
 * avcNew is the only view with a listener. Its clicks call target.onViewClicked with no argument,
 * so that method needs no view to know what was tapped. unbind clears the fields, then detaches
 * the listener through a saved reference.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViewComplex_ViewBinding implements Unbinder {
    private ViewComplex target;

    /**
     * Holds avcNew apart from the target's field so unbind can still reach it after target.avcNew
     * is nulled.
     */
    private View avcNewView;

    public ViewComplex_ViewBinding(ViewComplex target) {
        this(target, target.getWindow().getDecorView());
    }

    public ViewComplex_ViewBinding(final ViewComplex target, View source) {
        this.target = target;

        // Used only for the avcNew lookup, which needs the raw View to attach its listener.
        View view;
        target.avcSpinner = Utils.findRequiredViewAsType(source, R.id.avcSpinner, "field 'avcSpinner'", RecyclerView.class);
        target.avcSpinnerL = Utils.findRequiredViewAsType(source, R.id.avcSpinnerL, "field 'avcSpinnerL'", CardView.class);
        view = Utils.findRequiredView(source, R.id.avcNew, "field 'avcNew' and method 'onViewClicked'");
        target.avcNew = Utils.castView(view, R.id.avcNew, "field 'avcNew'", LinearLayout.class);
        avcNewView = view;
        // Debounced: a click that lands before the last debounced click's re-enable post has run
        // is dropped instead of calling onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.vcNoTrain = Utils.findRequiredViewAsType(source, R.id.vcNoTrain, "field 'vcNoTrain'", LinearLayout.class);
        target.avcGrid = Utils.findRequiredViewAsType(source, R.id.avcGrid, "field 'avcGrid'", GridView.class);
        target.avcParent = Utils.findRequiredViewAsType(source, R.id.avcParent, "field 'avcParent'", LinearLayout.class);
        target.avcProgress = Utils.findRequiredViewAsType(source, R.id.avcProgress, "field 'avcProgress'", TextView.class);
        target.avcDays = Utils.findRequiredViewAsType(source, R.id.avcDays, "field 'avcDays'", TextView.class);
        target.avcProgressBar = Utils.findRequiredViewAsType(source, R.id.avcProgressBar, "field 'avcProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ViewComplex target = this.target;
        // Throws if called twice; the target is nulled first so the check sees the earlier call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avcSpinner = null;
        target.avcSpinnerL = null;
        target.avcNew = null;
        target.vcNoTrain = null;
        target.avcGrid = null;
        target.avcParent = null;
        target.avcProgress = null;
        target.avcDays = null;
        target.avcProgressBar = null;

        avcNewView.setOnClickListener(null);
        avcNewView = null;
    }
}

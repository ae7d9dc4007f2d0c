/*
 * Binds the views of a ViewTrainDone screen, a RecyclerView and five text views, into the target's
 * fields and clears them on unbind; no listeners are attached.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewTrainDone_ViewBinding implements Unbinder {
    private ViewTrainDone target;

    public ViewTrainDone_ViewBinding(ViewTrainDone target) {
        // Searches the window's decor view, so the content layout must already be set or the first
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public ViewTrainDone_ViewBinding(ViewTrainDone target, View source) {
        // An absent id or a mismatched view type makes the library throw with the quoted field
        // name, and the fields bound before it stay set.
        this.target = target;

        target.vtdSpinner = Utils.findRequiredViewAsType(source, R.id.vtdSpinner, "field 'vtdSpinner'", RecyclerView.class);
        target.vtdDate = Utils.findRequiredViewAsType(source, R.id.vtdDate, "field 'vtdDate'", TextView.class);
        target.vtdExer = Utils.findRequiredViewAsType(source, R.id.vtdExer, "field 'vtdExer'", TextView.class);
        target.vtdLen = Utils.findRequiredViewAsType(source, R.id.vtdLen, "field 'vtdLen'", TextView.class);
        target.vtdCompName = Utils.findRequiredViewAsType(source, R.id.vtdCompName, "field 'vtdCompName'", TextView.class);
        target.vtdCalories = Utils.findRequiredViewAsType(source, R.id.vtdCalories, "field 'vtdCalories'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewTrainDone target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vtdSpinner = null;
        target.vtdDate = null;
        target.vtdExer = null;
        target.vtdLen = null;
        target.vtdCompName = null;
        target.vtdCalories = null;
    }
}

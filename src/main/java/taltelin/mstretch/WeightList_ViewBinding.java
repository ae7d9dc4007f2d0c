/*
 * Binds a ListView and a LinearLayout from a caller-supplied root view into a WeightList, and
 * clears them on unbind.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WeightList_ViewBinding implements Unbinder {
    private WeightList target;

    /**
     * Only a root-view constructor exists, so the caller must pass a view that contains both
     * fwlList and fwlND.
     */
    public WeightList_ViewBinding(WeightList target, View source) {
        this.target = target;

        target.fwlList = Utils.findRequiredViewAsType(source, R.id.fwlList, "field 'fwlList'", ListView.class);
        target.fwlND = Utils.findRequiredViewAsType(source, R.id.fwlND, "field 'fwlND'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WeightList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fwlList = null;
        target.fwlND = null;
    }
}

/*
 * Looks up the views of a statistics screen inside a caller-supplied root view, stores them in the
 * fields of a Stats1 instance, and later clears those fields. The constructor does every lookup at
 * once. unbind undoes them and may run only once per binding. There is no window-based
 * constructor, so whoever creates the binding must pass a view that already contains every listed
 * id.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

public class Stats1_ViewBinding implements Unbinder {
    /**
     * Held so unbind can tell whether it has already run; it is null once the bindings are
     * cleared.
     */
    private Stats1 target;

    /**
     * Each lookup searches source for the id and casts the result to the given class. If an id is
     * absent or the view has another type, the library throws an IllegalStateException whose
     * message uses the quoted field description. One missing view aborts the whole binding, and
     * the fields assigned before it stay set.
     */
    public Stats1_ViewBinding(Stats1 target, View source) {
        this.target = target;

        target.stChart1 = Utils.findRequiredViewAsType(source, R.id.stChart1, "field 'stChart1'", LineChart.class);
        target.stChart2 = Utils.findRequiredViewAsType(source, R.id.stChart2, "field 'stChart2'", LineChart.class);
        target.stChart3 = Utils.findRequiredViewAsType(source, R.id.stChart3, "field 'stChart3'", LineChart.class);
        target.stChart4 = Utils.findRequiredViewAsType(source, R.id.stChart4, "field 'stChart4'", LineChart.class);
        target.stChart1ND = Utils.findRequiredViewAsType(source, R.id.stChart1ND, "field 'stChart1ND'", LinearLayout.class);
        target.stats1Scroll = Utils.findRequiredViewAsType(source, R.id.stats1Scroll, "field 'stats1Scroll'", ScrollView.class);
        target.stChart2ND = Utils.findRequiredViewAsType(source, R.id.stChart2ND, "field 'stChart2ND'", LinearLayout.class);
        target.stChart3ND = Utils.findRequiredViewAsType(source, R.id.stChart3ND, "field 'stChart3ND'", LinearLayout.class);
        target.stChart4ND = Utils.findRequiredViewAsType(source, R.id.stChart4ND, "field 'stChart4ND'", LinearLayout.class);
        target.fslNDW = Utils.findRequiredViewAsType(source, R.id.fslNDW, "field 'fslNDW'", TextView.class);
        target.fslNDC = Utils.findRequiredViewAsType(source, R.id.fslNDC, "field 'fslNDC'", TextView.class);
        target.fwlNDW = Utils.findRequiredViewAsType(source, R.id.fwlNDW, "field 'fwlNDW'", TextView.class);
        target.fwlNDP = Utils.findRequiredViewAsType(source, R.id.fwlNDP, "field 'fwlNDP'", TextView.class);
        target.stChart5 = Utils.findRequiredViewAsType(source, R.id.stChart5, "field 'stChart5'", LineChart.class);
        target.fwlNDP2 = Utils.findRequiredViewAsType(source, R.id.fwlNDP2, "field 'fwlNDP2'", TextView.class);
        target.stChart5ND = Utils.findRequiredViewAsType(source, R.id.stChart5ND, "field 'stChart5ND'", LinearLayout.class);
        target.stChart6 = Utils.findRequiredViewAsType(source, R.id.stChart6, "field 'stChart6'", LineChart.class);
        target.fwlNDP3 = Utils.findRequiredViewAsType(source, R.id.fwlNDP3, "field 'fwlNDP3'", TextView.class);
        target.stChart6ND = Utils.findRequiredViewAsType(source, R.id.stChart6ND, "field 'stChart6ND'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and nulls the field before clearing the views, so a second
        // call hits the null check and throws instead of silently doing nothing.
        Stats1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the Stats1 instance outlive its layout without
        // keeping the charts, text views and scroll view alive.
        target.stChart1 = null;
        target.stChart2 = null;
        target.stChart3 = null;
        target.stChart4 = null;
        target.stChart1ND = null;
        target.stats1Scroll = null;
        target.stChart2ND = null;
        target.stChart3ND = null;
        target.stChart4ND = null;
        target.fslNDW = null;
        target.fslNDC = null;
        target.fwlNDW = null;
        target.fwlNDP = null;
        target.stChart5 = null;
        target.fwlNDP2 = null;
        target.stChart5ND = null;
        target.stChart6 = null;
        target.fwlNDP3 = null;
        target.stChart6ND = null;
    }
}

/*
 * Binds MainView's seven view fields and wires the mvFastWorkout view to the target's no-argument
 * onViewClicked(). That view is kept here only so unbind can remove its listener. MainView creates
 * this binding through ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainView_ViewBinding implements Unbinder {
  private MainView target;

  /**
   * Not stored on the target; kept only so unbind can clear its click listener.
   */
  private View mvFastWorkoutView;

  public MainView_ViewBinding(final MainView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has another type, so fragment_main_view must
    // contain all of these ids.
    target.mvGridPlan = Utils.findRequiredViewAsType(source, R.id.mvGridPlan, "field 'mvGridPlan'", GridView.class);
    target.mvPlan = Utils.findRequiredViewAsType(source, R.id.mvPlan, "field 'mvPlan'", CardView.class);
    target.mvGoalWeight = Utils.findRequiredViewAsType(source, R.id.mvGoalWeight, "field 'mvGoalWeight'", TextView.class);
    target.mvGoalWaist = Utils.findRequiredViewAsType(source, R.id.mvGoalWaist, "field 'mvGoalWaist'", TextView.class);
    target.mvGoalHips = Utils.findRequiredViewAsType(source, R.id.mvGoalHips, "field 'mvGoalHips'", TextView.class);
    target.mvWomen = Utils.findRequiredViewAsType(source, R.id.mvWomen, "field 'mvWomen'", ImageView.class);
    target.mvWomenCus = Utils.findRequiredViewAsType(source, R.id.mvWomenCus, "field 'mvWomenCus'", ImageView.class);
    // The description names the handler method, so a missing id is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.mvFastWorkout, "method 'onViewClicked'");
    mvFastWorkoutView = view;
    // The debouncing listener suppresses rapid repeat taps, so startExercises is not triggered
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainView target = this.target;
    // Throws on a second call because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvGridPlan = null;
    target.mvPlan = null;
    target.mvGoalWeight = null;
    target.mvGoalWaist = null;
    target.mvGoalHips = null;
    target.mvWomen = null;
    target.mvWomenCus = null;

    // The listener is detached before the reference is dropped so the view no longer points back
    // at the fragment.
    mvFastWorkoutView.setOnClickListener(null);
    mvFastWorkoutView = null;
  }
}

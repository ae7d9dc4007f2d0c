/*
 * Binds MainSlider's ten views (texts, images, a progress bar, a background layout and two
 * buttons) from a caller-supplied root view. unbind nulls every one of them. There is no
 * decor-view constructor, so the caller must pass the view hierarchy that holds these ids.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainSlider_ViewBinding implements Unbinder {
  private MainSlider target;

  /**
   * source must contain every ms1 id below with the matching type, or the first mismatch throws
   * and the later fields stay unset.
   */
  public MainSlider_ViewBinding(MainSlider target, View source) {
    this.target = target;

    target.ms1Name = Utils.findRequiredViewAsType(source, R.id.ms1Name, "field 'ms1Name'", TextView.class);
    target.ms1Hard = Utils.findRequiredViewAsType(source, R.id.ms1Hard, "field 'ms1Hard'", ImageView.class);
    target.ms1ProgressDays = Utils.findRequiredViewAsType(source, R.id.ms1ProgressDays, "field 'ms1ProgressDays'", TextView.class);
    target.ms1ProgressT = Utils.findRequiredViewAsType(source, R.id.ms1ProgressT, "field 'ms1ProgressT'", TextView.class);
    target.ms1Progress = Utils.findRequiredViewAsType(source, R.id.ms1Progress, "field 'ms1Progress'", ProgressBar.class);
    target.ms1Icon = Utils.findRequiredViewAsType(source, R.id.ms1Icon, "field 'ms1Icon'", ImageView.class);
    target.ms1BG = Utils.findRequiredViewAsType(source, R.id.ms1BG, "field 'ms1BG'", RelativeLayout.class);
    target.ms1Descr = Utils.findRequiredViewAsType(source, R.id.ms1Descr, "field 'ms1Descr'", TextView.class);
    // ms1View and ms1Start are both fetched as Button, so those ids must be Buttons or subclasses
    // in the layout.
    target.ms1View = Utils.findRequiredViewAsType(source, R.id.ms1View, "field 'ms1View'", Button.class);
    target.ms1Start = Utils.findRequiredViewAsType(source, R.id.ms1Start, "field 'ms1Start'", Button.class);
  }

  @Override
  public void unbind() {
    MainSlider target = this.target;
    // Guards against double unbind; target is cleared immediately after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the target from holding views after its layout is gone; the target
    // must not touch them after this.
    target.ms1Name = null;
    target.ms1Hard = null;
    target.ms1ProgressDays = null;
    target.ms1ProgressT = null;
    target.ms1Progress = null;
    target.ms1Icon = null;
    target.ms1BG = null;
    target.ms1Descr = null;
    target.ms1View = null;
    target.ms1Start = null;
  }
}

/*
 * Binds FirstStart3's three image views and four clickable views from the source hierarchy into
 * the target. Clicks on all four clickable views go to the target's one onViewClicked(View), which
 * gets the clicked view so it can tell them apart. The clickable views are kept in this object
 * only so unbind can later detach their listeners. unbind may be called only once per binding.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstStart3_ViewBinding implements Unbinder {
  private FirstStart3 target;

  /**
   * These four fields are set only so unbind can clear the listeners; the target holds no field
   * for them.
   */
  private View fs3L1View;

  private View fs3L2View;

  private View fs3L3View;

  private View fs3MissView;

  public FirstStart3_ViewBinding(final FirstStart3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView. The
    // quoted description names the field in that error message.
    target.fs3i1 = Utils.findRequiredViewAsType(source, R.id.fs3i1, "field 'fs3i1'", ImageView.class);
    target.fs3i2 = Utils.findRequiredViewAsType(source, R.id.fs3i2, "field 'fs3i2'", ImageView.class);
    target.fs3i3 = Utils.findRequiredViewAsType(source, R.id.fs3i3, "field 'fs3i3'", ImageView.class);
    // The lookup reuses the local view variable for each clickable view, so the field assignment
    // must come before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.fs3L1, "method 'onViewClicked'");
    fs3L1View = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs3L2, "method 'onViewClicked'");
    fs3L2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs3L3, "method 'onViewClicked'");
    fs3L3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs3Miss, "method 'onViewClicked'");
    fs3MissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstStart3 target = this.target;
    // this.target is nulled on the first call, so a second unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fs3i1 = null;
    target.fs3i2 = null;
    target.fs3i3 = null;

    // Each listener is removed before the field is dropped; removing it afterwards would be
    // impossible because the reference is gone.
    fs3L1View.setOnClickListener(null);
    fs3L1View = null;
    fs3L2View.setOnClickListener(null);
    fs3L2View = null;
    fs3L3View.setOnClickListener(null);
    fs3L3View = null;
    fs3MissView.setOnClickListener(null);
    fs3MissView = null;
  }
}

/*
 * Binds the three views of a Notificationz activity to its fields and clears them again on unbind,
 * in the ButterKnife Unbinder manner.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Notificationz_ViewBinding implements Unbinder {
  private Notificationz target;

  public Notificationz_ViewBinding(Notificationz target) {
    // Without a view given, the views are looked up in the target's window decor view, so its
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Notificationz_ViewBinding(Notificationz target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.fnlList = Utils.findRequiredViewAsType(source, R.id.fnlList, "field 'fnlList'", ListView.class);
    target.fnlND = Utils.findRequiredViewAsType(source, R.id.fnlND, "field 'fnlND'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Notificationz target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.fnlList = null;
    target.fnlND = null;
  }
}

/*
 * Binds NotificationsF's list and its fnlND layout, and routes clicks on the fab view to the
 * target's no-argument onViewClicked(). The fab view is kept here only so unbind can detach that
 * listener.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificationsF_ViewBinding implements Unbinder {
  private NotificationsF target;

  private View fabView;

  public NotificationsF_ViewBinding(final NotificationsF target, View source) {
    this.target = target;

    View view;
    target.fnlList = Utils.findRequiredViewAsType(source, R.id.fnlList, "field 'fnlList'", ListView.class);
    target.fnlND = Utils.findRequiredViewAsType(source, R.id.fnlND, "field 'fnlND'", LinearLayout.class);
    // The fab is not assigned to any target field; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsF target = this.target;
    // A second unbind throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fnlList = null;
    target.fnlND = null;

    // The listener is cleared first, then the reference, so the view keeps no link to the
    // fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}

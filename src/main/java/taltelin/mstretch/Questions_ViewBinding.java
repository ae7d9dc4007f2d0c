/*
 * Binds the list view of Questions from a view the caller passes and clears the field on unbind,
 * which may run only once.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Questions_ViewBinding implements Unbinder {
  private Questions target;

  public Questions_ViewBinding(Questions target, View source) {
    this.target = target;

    target.fQuestions = Utils.findRequiredViewAsType(source, R.id.fQuestions, "field 'fQuestions'", ListView.class);
  }

  @Override
  public void unbind() {
    Questions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fQuestions = null;
  }
}

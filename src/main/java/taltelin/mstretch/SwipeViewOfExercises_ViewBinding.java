/*
 * Binds the ViewPager with id svPager from a SwipeViewOfExercises window into its pager field, and
 * clears that field on unbind.
 */
package taltelin.mstretch;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SwipeViewOfExercises_ViewBinding implements Unbinder {
  private SwipeViewOfExercises target;

  public SwipeViewOfExercises_ViewBinding(SwipeViewOfExercises target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SwipeViewOfExercises_ViewBinding(SwipeViewOfExercises target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.svPager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SwipeViewOfExercises target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
  }
}

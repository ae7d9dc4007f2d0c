/*
 * Looks up the splash button and icon by id in the target's window and assigns them to its fields,
 * failing if either is missing or is not an ImageView; unbind nulls both fields and the stored
 * target, so calling it twice throws.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  public SplashFragment_ViewBinding(SplashFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    target.splashButt = Utils.findRequiredViewAsType(source, R.id.splash_butt, "field 'splashButt'", ImageView.class);
    target.splashIcon = Utils.findRequiredViewAsType(source, R.id.splashIcon, "field 'splashIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashButt = null;
    target.splashIcon = null;
  }
}

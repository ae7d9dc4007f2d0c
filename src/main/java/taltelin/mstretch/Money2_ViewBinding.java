/*
 * Finds Money2's button, five image views and price text by id and stores them in the target.
 * unbind nulls them all.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Money2_ViewBinding implements Unbinder {
  private Money2 target;

  public Money2_ViewBinding(Money2 target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public Money2_ViewBinding(Money2 target, View source) {
    this.target = target;

    // Any missing id or type mismatch throws at this point, leaving the remaining fields
    // unassigned.
    target.money2Button = Utils.findRequiredViewAsType(source, R.id.money2Button, "field 'money2Button'", Button.class);
    target.m2Butt = Utils.findRequiredViewAsType(source, R.id.m2Butt, "field 'm2Butt'", ImageView.class);
    target.m2Prog = Utils.findRequiredViewAsType(source, R.id.m2Prog, "field 'm2Prog'", ImageView.class);
    target.m2Unlimited = Utils.findRequiredViewAsType(source, R.id.m2Unlimited, "field 'm2Unlimited'", ImageView.class);
    target.m2Sort = Utils.findRequiredViewAsType(source, R.id.m2Sort, "field 'm2Sort'", ImageView.class);
    target.m2Ads = Utils.findRequiredViewAsType(source, R.id.m2Ads, "field 'm2Ads'", ImageView.class);
    target.m2Price = Utils.findRequiredViewAsType(source, R.id.m2Price, "field 'm2Price'", TextView.class);
  }

  @Override
  public void unbind() {
    Money2 target = this.target;
    // Prevents a second unbind; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money2Button = null;
    target.m2Butt = null;
    target.m2Prog = null;
    target.m2Unlimited = null;
    target.m2Sort = null;
    target.m2Ads = null;
    target.m2Price = null;
  }
}

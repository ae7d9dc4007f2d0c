/*
 * Connects the Parameters activity's view fields to views in a layout and clears them again. Each
 * field is looked up by its id in a root view, and the lookup fails with a message naming the
 * field if the view is missing or of the wrong type. unbind nulls every field and can run only
 * once per binding.
 */
package taltelin.mstretch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Parameters_ViewBinding implements Unbinder {
  private Parameters target;

  /**
   * Uses the activity window's decor view as the root, so any view in the content layout can be
   * found.
   */
  @UiThread
  public Parameters_ViewBinding(Parameters target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Parameters_ViewBinding(Parameters target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null, so a missing id fails here and not
    // later when a field is used.
    target.radioM = Utils.findRequiredViewAsType(source, R.id.radioM, "field 'radioM'", RadioButton.class);
    target.radioW = Utils.findRequiredViewAsType(source, R.id.radioW, "field 'radioW'", RadioButton.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.radioKS = Utils.findRequiredViewAsType(source, R.id.radioKS, "field 'radioKS'", RadioButton.class);
    target.radioLF = Utils.findRequiredViewAsType(source, R.id.radioLF, "field 'radioLF'", RadioButton.class);
    target.radioGroupMU = Utils.findRequiredViewAsType(source, R.id.radioGroupMU, "field 'radioGroupMU'", RadioGroup.class);
    target.showMyDate = Utils.findRequiredViewAsType(source, R.id.showMyDate, "field 'showMyDate'", EditText.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.mHeight, "field 'mHeight'", EditText.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.mWeight, "field 'mWeight'", EditText.class);
    target.mTalia = Utils.findRequiredViewAsType(source, R.id.mTalia, "field 'mTalia'", EditText.class);
    target.mBedra = Utils.findRequiredViewAsType(source, R.id.mBedra, "field 'mBedra'", EditText.class);
    target.mTaliaL = Utils.findRequiredViewAsType(source, R.id.mTaliaL, "field 'mTaliaL'", LinearLayout.class);
    target.mBedraL = Utils.findRequiredViewAsType(source, R.id.mBedraL, "field 'mBedraL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Parameters target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all thirteen fields are null, so the activity must not touch them again.
    target.radioM = null;
    target.radioW = null;
    target.radioGroup1 = null;
    target.radioKS = null;
    target.radioLF = null;
    target.radioGroupMU = null;
    target.showMyDate = null;
    target.mHeight = null;
    target.mWeight = null;
    target.mTalia = null;
    target.mBedra = null;
    target.mTaliaL = null;
    target.mBedraL = null;
  }
}

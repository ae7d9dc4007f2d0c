/*
 * Fills MainActivity's eight view fields: toolbar, tabs, two ViewPagers, two layouts, navigation
 * view and drawer. It looks each one up by id in a source view and clears them all on unbind. The
 * source is either a caller-supplied view or the window's decor view.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the root, so the lookups only succeed once the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type, so the layout must contain
    // all eight ids with these exact types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainPokTabs = Utils.findRequiredViewAsType(source, R.id.mainPokTabs, "field 'mainPokTabs'", TabLayout.class);
    target.mainPokVP = Utils.findRequiredViewAsType(source, R.id.mainPokVP, "field 'mainPokVP'", ViewPager.class);
    target.mainPokLL = Utils.findRequiredViewAsType(source, R.id.mainPokLL, "field 'mainPokLL'", LinearLayout.class);
    target.mainLL = Utils.findRequiredViewAsType(source, R.id.mainLL, "field 'mainLL'", FrameLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // mainSlider and mainPokVP are both ViewPagers but come from distinct ids.
    target.mainSlider = Utils.findRequiredViewAsType(source, R.id.mainSlider, "field 'mainSlider'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing this.target before the fields means a second call stops at this check rather than
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainPokTabs = null;
    target.mainPokVP = null;
    target.mainPokLL = null;
    target.mainLL = null;
    target.navigationView = null;
    target.drawer = null;
    target.mainSlider = null;
  }
}

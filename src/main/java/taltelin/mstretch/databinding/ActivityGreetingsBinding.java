/*
 * Gives typed access to the activity_greetings layout: a TextView, a Button, a ViewPager and a
 * page indicator from the rd library under a LinearLayout root. inflate builds the tree and bind
 * resolves the four views in declaration order. The holder is built only after all four are found;
 * the first missing one stops bind with a NullPointerException naming its resource.
 */
package taltelin.mstretch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.rd.PageIndicatorView;

import taltelin.mstretch.R;

public final class ActivityGreetingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agAgrem;

  @NonNull
  public final Button agButtonNext;

  @NonNull
  public final ViewPager agVP;

  /**
   * Page indicator view from the com.rd library; bind requires it like the platform views.
   */
  @NonNull
  public final PageIndicatorView dotsIndicator;

  private ActivityGreetingsBinding(@NonNull LinearLayout rootView, @NonNull TextView agAgrem, @NonNull Button agButtonNext, @NonNull ViewPager agVP, @NonNull PageIndicatorView dotsIndicator) {
    this.rootView = rootView;
    this.agAgrem = agAgrem;
    this.agButtonNext = agButtonNext;
    this.agVP = agVP;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and returns it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation means bind always gets the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.agAgrem;
      TextView agAgrem = ViewBindings.findChildViewById(rootView, id);
      if (agAgrem == null) {
        break missingId;
      }

      id = R.id.agButtonNext;
      Button agButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (agButtonNext == null) {
        break missingId;
      }

      id = R.id.agVP;
      ViewPager agVP = ViewBindings.findChildViewById(rootView, id);
      if (agVP == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityGreetingsBinding((LinearLayout) rootView, agAgrem, agButtonNext, agVP, dotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so with agVP and dotsIndicator both missing the message names
    // agVP.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Animates a view's layout height over 300 ms. expand grows the view from one pixel to its full
 * measured height, and collapse shrinks it from its last measured height to zero; both run through
 * animate.
 */
package taltelin.mstretch.helpers;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

// shows / hides a view by growing / shrinking its height
public class AnimateHelper {
    public static void expand(View view) {
        // The parent must already be laid out, because its width fixes the measuring width. The
        // unspecified height lets the view report its full content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        animate(view, 1, view.getMeasuredHeight(), View.VISIBLE);
    }

    public static void collapse(View view) {
        animate(view, view.getMeasuredHeight(), 0, View.GONE);
    }

    private static void animate(View view, int from, int to, int visibilityAtEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            int height = (int) a.getAnimatedValue();
            // On the last frame, WRAP_CONTENT lets the view follow its content again; after a
            // collapse, GONE keeps it hidden regardless of that height.
            if (a.getAnimatedFraction() >= 1f) {
                view.setVisibility(visibilityAtEnd);
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            view.getLayoutParams().height = height;
            view.requestLayout();
        });
        animator.start();
    }
}

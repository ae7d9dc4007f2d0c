/*
 * Wires the views of a Training screen into the target's fields and attaches click handling to
 * four of them: tVideoLayout, tPause, tNext and tExit. Each of those four is first fetched as a
 * plain View, cast into its field, remembered in a private field here, and given a listener that
 * passes the clicked view to target.onViewClicked. The target tells them apart by the view it
 * receives. unbind clears every field, then removes the four listeners through the remembered
 * views, and may run only once.
 */
package taltelin.mstretch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import taltelin.mstretch.helpers.pbar.CircleProgressBarR;
import taltelin.mstretch.helpers.trainingprogressbar.CircleSegmentBar;

public class Training_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; nulling it is what makes a second unbind throw.
     */
    private Training target;

    /**
     * Kept here, apart from the target's fields, because unbind clears those fields before it
     * detaches the listeners and still needs these views.
     */
    private View tVideoLayoutView;
    private View tPauseView;
    private View tNextView;
    private View tExitView;

    public Training_ViewBinding(Training target) {
        // Searches the window's decor view, so the content layout must be in place before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call into it on every
     * click.
     */
    public Training_ViewBinding(final Training target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView keeps the raw View for the listener. The
        // description names both the field and the method, so a missing id reports which binding
        // failed.
        view = Utils.findRequiredView(source, R.id.tVideoLayout, "field 'tVideoLayout' and method 'onViewClicked'");
        target.tVideoLayout = Utils.castView(view, R.id.tVideoLayout, "field 'tVideoLayout'", CardView.class);
        tVideoLayoutView = view;
        // The debouncing listener drops a click that arrives before its previously posted
        // re-enable has run, and this holds across every such listener. A quick double tap
        // therefore triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tTitle = Utils.findRequiredViewAsType(source, R.id.tTitle, "field 'tTitle'", TextView.class);
        target.tStatus = Utils.findRequiredViewAsType(source, R.id.tStatus, "field 'tStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tPause, "field 'tPause' and method 'onViewClicked'");
        target.tPause = Utils.castView(view, R.id.tPause, "field 'tPause'", ImageView.class);
        tPauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pBarOverallStatus = Utils.findRequiredViewAsType(source, R.id.pBarOverallStatus, "field 'pBarOverallStatus'", CircleSegmentBar.class);
        target.timePassed = Utils.findRequiredViewAsType(source, R.id.timePassed, "field 'timePassed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tNext, "field 'tNext' and method 'onViewClicked'");
        target.tNext = Utils.castView(view, R.id.tNext, "field 'tNext'", ImageView.class);
        tNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.progressShow = Utils.findRequiredViewAsType(source, R.id.progressShow, "field 'progressShow'", LinearLayout.class);
        target.tlStatus = Utils.findRequiredViewAsType(source, R.id.tlStatus, "field 'tlStatus'", RelativeLayout.class);
        target.tTimeElapsed = Utils.findRequiredViewAsType(source, R.id.tTimeElapsed, "field 'tTimeElapsed'", TextView.class);
        target.tTrFrom = Utils.findRequiredViewAsType(source, R.id.tTrFrom, "field 'tTrFrom'", TextView.class);
        target.tCalory = Utils.findRequiredViewAsType(source, R.id.tCalory, "field 'tCalory'", TextView.class);
        target.tTimeOstalos = Utils.findRequiredViewAsType(source, R.id.tTimeOstalos, "field 'tTimeOstalos'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tExit, "field 'tExit' and method 'onViewClicked'");
        target.tExit = Utils.castView(view, R.id.tExit, "field 'tExit'", ImageView.class);
        tExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A missing or wrongly typed view from here on throws after the listeners above are
        // already attached.
        target.tVideo = Utils.findRequiredViewAsType(source, R.id.tVideo, "field 'tVideo'", PlayerView.class);
        target.tExerciseInfo = Utils.findRequiredViewAsType(source, R.id.tExerciseInfo, "field 'tExerciseInfo'", ImageView.class);
        target.tData = Utils.findRequiredViewAsType(source, R.id.tData, "field 'tData'", TableLayout.class);
        target.tCountDownText = Utils.findRequiredViewAsType(source, R.id.tCountDownText, "field 'tCountDownText'", TextView.class);
        target.tCountDown = Utils.findRequiredViewAsType(source, R.id.tCountDown, "field 'tCountDown'", RelativeLayout.class);
        target.tCountProgress = Utils.findRequiredViewAsType(source, R.id.tCountProgress, "field 'tCountProgress'", CircleProgressBarR.class);
        target.tPhoto = Utils.findRequiredViewAsType(source, R.id.tPhoto, "field 'tPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Nulls this.target before clearing, so a repeated call throws IllegalStateException
        // rather than touching the fields twice.
        Training target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tVideoLayout = null;
        target.tTitle = null;
        target.tStatus = null;
        target.tPause = null;
        target.pBarOverallStatus = null;
        target.timePassed = null;
        target.tNext = null;
        target.progressShow = null;
        target.tlStatus = null;
        target.tTimeElapsed = null;
        target.tTrFrom = null;
        target.tCalory = null;
        target.tTimeOstalos = null;
        target.tExit = null;
        target.tVideo = null;
        target.tExerciseInfo = null;
        target.tData = null;
        target.tCountDownText = null;
        target.tCountDown = null;
        target.tCountProgress = null;
        target.tPhoto = null;

        // The listeners are removed through the saved views because target.tVideoLayout and the
        // others are already null at this point. Removing them also stops the anonymous listeners
        // from holding on to the target.
        tVideoLayoutView.setOnClickListener(null);
        tVideoLayoutView = null;
        tPauseView.setOnClickListener(null);
        tPauseView = null;
        tNextView.setOnClickListener(null);
        tNextView = null;
        tExitView.setOnClickListener(null);
        tExitView = null;
    }
}

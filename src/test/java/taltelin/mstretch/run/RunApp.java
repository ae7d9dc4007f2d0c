/*
 * main runs the nested Launch class through JUnitCore, prints each failure's trace and exits with
 * 0 on success, 1 otherwise. Launch uses native graphics so the final draw yields real pixels. Its
 * loop keeps one current activity: each 100 ms step advances the main looper's clock, then takes
 * at most one intent the current activity started, and the activity built from it becomes current.
 */
package taltelin.mstretch.run;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Starts the program": launches the manifest's launcher activity inside Robolectric, lets the main
 * looper run for -Drun.seconds (default 3) the way a device lets time pass, starts each activity that
 * the app starts meanwhile, then prints the activity in front with its view tree and renders it to a PNG.
 * Run with
 *   mvn -q test-compile exec:java
 */
public final class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Launch.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Robolectric leaves non-daemon threads behind: exit explicitly (also ends the Maven JVM
        // under exec:java, with this status)
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(pkg);
            if (launch == null) throw new IllegalStateException("no launcher activity in manifest");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, launch).setup().visible().get();
            System.out.println("started " + cls.getName());
            // -Drun.seconds=5 gives 5000 ms, that is 50 steps of 100 ms; 0 or less skips the loop
            // and the launcher activity is the one reported.
            long left = Long.getLong("run.seconds", 3) * 1000;
            while (left > 0) {
                // idleFor moves the paused looper's clock forward and runs every task due by then,
                // so posted delays and timers fire as on a device.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                left -= 100;
                // Only the current activity is asked, once per step; intents with no component,
                // such as an implicit share, are passed over.
                Intent next = shadowOf(a).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> nextCls =
                            (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    // From here on, the new activity is the one asked for further starts and the
                    // one printed and drawn at the end.
                    a = Robolectric.buildActivity(nextCls, next).setup().visible().get();
                    System.out.println("started " + nextCls.getName());
                }
            }
            System.out.println("in front: " + a.getClass().getName());
            View root = a.getWindow().getDecorView();
            dump(root, "");
            String out = System.getProperty("screenshot", "target/screenshot.png");
            // Exact measure specs force the decor view to 1080 by 1920 px whatever display
            // Robolectric reports, and layout at the origin makes the whole tree land on the
            // bitmap.
            int w = 1080, h = 1920;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // PNG is lossless, so the quality of 100 changes nothing; the stream is closed even if
            // writing fails, and the path comes from -Dscreenshot.
            try (OutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot " + out);
        }

        /**
         * Prints depth first, each parent before its children, two spaces deeper per level; every
         * TextView, buttons and edit fields included, shows its text in quotes.
         */
        private static void dump(View v, String indent) {
            String extra = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + extra);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}

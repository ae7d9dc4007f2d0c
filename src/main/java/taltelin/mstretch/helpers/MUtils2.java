/*
 * Collects small independent helpers: a text in two styles, a scaling transformer for ViewPager
 * pages, an app restart, boolean values in the myprefs SharedPreferences, and a network check. The
 * boolean helpers read and write the same preferences file as the other myprefs users, so keys
 * must not collide with theirs.
 */
package taltelin.mstretch.helpers;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import androidx.viewpager.widget.ViewPager;

public class MUtils2 {

    /** text1 in style1 followed by text2 in style2 */
    public static Spanned setSpan(Context context, String text1, int style1, String text2, int style2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each style from spreading onto text inserted at its edges
        // later.
        builder.append(text1, new TextAppearanceSpan(context, style1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(text2, new TextAppearanceSpan(context, style2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** The side pages a little smaller than the current one. */
    public static ViewPager.PageTransformer pageTransformer() {
        return (page, position) -> {
            // position is 0 for the centred page and ±1 one page away. The scale is 1.0 at 0, 0.95
            // at 0.5, and stays at 0.9 from one page away onward.
            float scale = 1 - 0.1f * Math.min(Math.abs(position), 1);
            page.setScaleX(scale);
            page.setScaleY(scale);
        };
    }

    /** Starts the app again from its launcher activity, on a new task. */
    public static void restart(Activity activity) {
        // Needs a launcher activity: getLaunchIntentForPackage returns null without one, and
        // getComponent would then throw.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // makeRestartActivityTask clears the task and starts the launcher activity as its new
        // root.
        activity.startActivity(Intent.makeRestartActivityTask(launch.getComponent()));
    }

    public static void setBoolPref(Context context, String key, boolean value) {
        // apply writes to disk in the background, and reads right after it already see the value.
        context.getSharedPreferences("myprefs", MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolPref(Context context, String key, boolean defValue) {
        return context.getSharedPreferences("myprefs", MODE_PRIVATE).getBoolean(key, defValue);
    }

    /** As ReviewAction.checkConnection. */
    @SuppressWarnings("deprecation")
    public static boolean isInternetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 23 the active network counts only if it has Wi-Fi, cellular or Ethernet
        // transport. No active network, or any other transport on its own, gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
            return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        }
        // Older releases use the deprecated NetworkInfo. No active network gives null and
        // therefore false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

/*
 * Turns a multi-line plain string into styled text in which every trimmed line carries its own
 * bullet span.
 */
package taltelin.mstretch.classes.exercise;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;

public class SpanMaker {
    // one bullet per line of the text
    public static SpannableStringBuilder getSpan(Context context, String text) {
        // The gap is 8 dp converted to pixels; at density 2.75 that is round(22.0) = 22 px.
        int gap = Math.round(8 * context.getResources().getDisplayMetrics().density);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            int start = sb.length();
            sb.append(lines[i].trim());
            // The newline sits inside the span so each span ends at its line break. Because split
            // drops trailing empty strings, input ending in a newline gets no empty last bullet.
            if (i < lines.length - 1) sb.append("\n");
            sb.setSpan(new BulletSpan(gap), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}

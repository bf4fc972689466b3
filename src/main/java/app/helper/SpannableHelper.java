/*
 * Loads a string resource and colors the first occurrence of each listed substring with
 * primary_red, then returns the styled text.
 */
package app.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.ralmevex.gt.R;

import java.util.Arrays;

public class SpannableHelper {
    public static Spannable createHighlightedText(Context context, int stringValRes, String[] highlightValues) {
        final String text = context.getString(stringValRes);
        final SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // Every span is placed over the same original text, so values that overlap each get their
        // own span.
        Arrays.stream(highlightValues).forEach(s -> applyHighlight(text, sb, context, s));
        return sb;
    }

    private static void applyHighlight(String text, SpannableStringBuilder sb, Context context, String s) {
        // Only the first occurrence is found. If s is absent, start is -1 and setSpan gets a
        // negative range, so each value is expected to appear in the text.
        final int start = text.indexOf(s);
        final int end = start + s.length();
        sb.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.primary_red, null)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

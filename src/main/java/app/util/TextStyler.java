/*
 * Wraps a string in a SpannableString and marks chosen substrings with spans. style sets size,
 * colour and optional bold on one part, styleParts colours several parts, and highlight adds bold
 * on top of styleParts. Only the first occurrence of each part is found, and a part that is absent
 * leaves the text unstyled there.
 */
package app.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/** Styles parts of a text: size (dp), colour and boldness of the first place where each part occurs. */
public final class TextStyler {
    public static final TextStyler INSTANCE = new TextStyler();
    public static final TextStyler instance = INSTANCE;

    private TextStyler() {
    }

    public CharSequence style(String text, String part, int sizeDp, int color, boolean bold) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            // The true flag makes the size density-independent pixels rather than raw pixels.
            spannable.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public CharSequence styleParts(String text, String[] parts, int color) {
        SpannableString spannable = new SpannableString(text);
        for (String part : parts) {
            // For example, the text "pay 5 now" with parts {"5","now"} colours indices 4 to 5 and
            // 6 to 9.
            int start = text.indexOf(part);
            if (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /** Colours the parts of the text, in bold if asked. */
    public CharSequence highlight(String text, String[] parts, int color, boolean bold) {
        // The cast holds because styleParts always returns a SpannableString. Bold spans are then
        // added over the same first occurrences.
        SpannableString spannable = (SpannableString) styleParts(text, parts, color);
        for (String part : parts) {
            int start = text.indexOf(part);
            if (bold && start >= 0) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}

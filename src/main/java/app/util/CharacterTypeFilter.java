/*
 * An InputFilter that checks each inserted range character by character, by Unicode general
 * category, and accepts or refuses the range as a whole.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterTypeFilter implements InputFilter {

    // Rejects input containing surrogate characters or other symbols (e.g. emoji).
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");

        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));

            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // The empty string drops the entire inserted range, not just the offending
                // character; a pasted word ending in an emoji inserts nothing.
                return "";
            }
        }
        // Returning null tells the framework to keep the source text unchanged.
        return null;
    }
}

/*
 * Rewrites an edit text's content after every change so it follows a mask: letters or digits fill
 * placeholder positions, and other mask characters are inserted as literals. afterTextChanged does
 * the whole job. A flag stops its own rewrite from being reformatted again, and the cursor is
 * moved when the result comes out shorter than the typed text.
 */
package app.widget;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.adapters.AppExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MaskTextWatcher implements TextWatcher {
    /**
     * Set while afterTextChanged rewrites the text, because that replace fires the watcher again;
     * the nested call then does nothing.
     */
    public boolean isFormatting;
    public final AppCompatEditText editText;
    public final String mask;

    public MaskTextWatcher(AppCompatEditText editText, String mask) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(mask, "mask");
        this.editText = editText;
        this.mask = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!isFormatting) {
            isFormatting = true;
            if (!(s == null || s.length() == 0)) {
                // Filters are removed during the rewrite so they cannot veto or alter the
                // formatted text, and they are restored afterwards.
                InputFilter[] currentFilters = s.getFilters();
                InputFilter[] clearFilters = new InputFilter[0];
                s.setFilters(clearFilters);
                StringBuilder formattedText = new StringBuilder();
                List remainingText = new ArrayList(s.length());
                for (int i1 = 0; i1 < s.length(); i1++) {
                    remainingText.add(Character.valueOf(s.charAt(i1)));
                }
                // Placeholder positions of the mask take the next letter or digit; other mask characters are copied.
                for (int i2 = 0; i2 < this.mask.length(); i2++) {
                    char curMaskChar = this.mask.charAt(i2);
                    // Once the input runs out nothing more is appended, so trailing literals are
                    // not added and input beyond the mask is dropped. With mask PP-PP, where P
                    // marks a placeholder, 1234 gives 12-34 and 12-3 gives 12-3.
                    if (!remainingText.isEmpty()) {
                        char next = ((Character) remainingText.get(0)).charValue();
                        if (AppExtensionsKt.isHashSymbol(curMaskChar)) {
                            // Leading characters that are neither letters nor digits are discarded
                            // until one qualifies; if none does, the list empties and nothing is
                            // appended.
                            if (!Character.isLetterOrDigit(next)) {
                                Iterator it = remainingText.iterator();
                                while (it.hasNext()) {
                                    next = ((Character) it.next()).charValue();
                                    if (Character.isLetterOrDigit(next)) {
                                        break;
                                    } else {
                                        it.remove();
                                    }
                                }
                            }
                            if (!remainingText.isEmpty()) {
                                formattedText.append(next);
                                remainingText.remove(0);
                            }
                        } else {
                            formattedText.append(curMaskChar);
                            // A typed character equal to the literal is consumed so it is not
                            // duplicated.
                            if (curMaskChar == next) {
                                remainingText.remove(0);
                            }
                        }
                    }
                }
                int oldLength = s.length();
                int newLength = formattedText.length();
                s.replace(0, oldLength, formattedText, 0, newLength);
                if (newLength < oldLength) {
                    int selection = this.editText.getSelectionStart();
                    if (!(s.length() == 0)) {
                        int endLength = s.length();
                        int cursorAdd = 0;
                        // Counts the literal mask characters from the cursor up to the next
                        // placeholder. With mask PP-PP and the cursor at 2 this count is 1, so the
                        // cursor moves to 4, capped at the text length.
                        for (int i3 = selection; i3 < this.mask.length(); i3++) {
                            if (AppExtensionsKt.isHashSymbol(this.mask.charAt(i3))) {
                                break;
                            }
                            cursorAdd++;
                        }
                        selection += cursorAdd + 1;
                        if (selection >= endLength) {
                            selection = endLength;
                        }
                    }
                    this.editText.setSelection(selection);
                }
                s.setFilters(currentFilters);
            }
            this.isFormatting = false;
        }
    }
}

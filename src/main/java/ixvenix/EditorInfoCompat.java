/*
 * Puts the text around the cursor into an EditorInfo for input methods. On API 30 and above it
 * hands the text to the platform setter. Otherwise it orders the selection bounds and writes
 * nothing but null and 0,0 for an out-of-range selection or a password input type. Text up to 2048
 * chars is stored whole. Longer text is cut to a window around the selection, kept mostly before
 * the cursor, without splitting surrogate pairs. putSurroundingBundle then stores the text and
 * bounds in extras.
 */
package ixvenix;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import java.util.Objects;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoCompat {

    public static void setSurroundingText(@NonNull EditorInfo editorInfo,
                                          @NonNull CharSequence surroundingText) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setSurroundingSubText(editorInfo, surroundingText);
            return;
        }
        Objects.requireNonNull(surroundingText);
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setSurroundingSubText(editorInfo, surroundingText);
            return;
        }
        int initialSelStart = editorInfo.initialSelStart;
        int initialSelEnd = editorInfo.initialSelEnd;
        // Orders the bounds so a reversed selection works: start 10, end 4 gives 4 and 10.
        int selStart = initialSelStart > initialSelEnd ? initialSelEnd : initialSelStart;
        int selEnd = initialSelStart > initialSelEnd ? initialSelStart : initialSelEnd;
        int length = surroundingText.length();
        int inputClassAndVariation = editorInfo.inputType
                & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        // A selection outside the text stores null text at 0,0 instead of a partial slice.
        if (selStart < 0 || selEnd > length) {
            putSurroundingBundle(editorInfo, null, 0, 0);
            return;
        } else if (inputClassAndVariation
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || inputClassAndVariation
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || inputClassAndVariation
                == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            // Password classes never expose their text.
            putSurroundingBundle(editorInfo, null, 0, 0);
            return;
        }
        if (length <= MEMORY_EFFICIENT_TEXT_LENGTH) {
            putSurroundingBundle(editorInfo, surroundingText, selStart, selEnd);
        } else {
            // The selected text is kept only if it is at most 1024 chars; otherwise inputLine is 0
            // and the selection is dropped from the window.
            int inputLine = (selEnd - selStart) > (MEMORY_EFFICIENT_TEXT_LENGTH / 2) ? 0 : selEnd
                    - selStart;
            int rightLength = surroundingText.length() - selEnd;
            int leftLength = MEMORY_EFFICIENT_TEXT_LENGTH - inputLine;
            // Right side gets what is left of the budget after reserving up to 80% for text before
            // the cursor. Example: length 5000, cursor at 3000: budget 2048, reserve min(3000,
            // 1638) = 1638, so the right side is 410 and the left side becomes min(3000, 1638) =
            // 1638, with offset 1362.
            rightLength = Math.min(rightLength,
                    leftLength - Math.min(selStart, (int) (leftLength * INSERTION_REQUEST_FACTOR)));
            leftLength = Math.min(selStart, leftLength - rightLength);
            int offset = selStart - leftLength;
            // Starting on a low surrogate would split a pair, so the window moves one char right.
            if (Character.isLowSurrogate(surroundingText.charAt(offset))) {
                ++offset;
                --leftLength;
            }
            // Likewise it drops a trailing high surrogate so the cut end stays whole.
            if (Character.isHighSurrogate(surroundingText.charAt(selEnd + rightLength - 1))) {
                --rightLength;
            }
            int newSelStart = leftLength + inputLine;
            int newSelEnd = rightLength + newSelStart;
            // If the selection was dropped, the left and right pieces are joined; otherwise one
            // contiguous slice holds left text, selection and right text.
            CharSequence newSurroundingText = inputLine != selEnd - selStart
                    ? TextUtils.concat(surroundingText.subSequence(offset, offset + leftLength),
                    surroundingText.subSequence(selEnd, selEnd + rightLength))
                    : surroundingText.subSequence(offset, offset + newSelEnd);
            // Bounds are relative to the window: the cursor example gives 1638 for both head and
            // end.
            putSurroundingBundle(editorInfo, newSurroundingText, leftLength, newSelStart);
        }
    }

    /**
     * Creates extras on first use and stores a SpannableStringBuilder copy of the text (null stays
     * null) plus the head and end offsets under the androidx keys.
     */
    public static void putSurroundingBundle(EditorInfo editorInfo,
                                            CharSequence s, int start, int end) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        CharSequence orgC = null;
        if (s != null) {
            orgC = new SpannableStringBuilder(s);
        }
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", orgC);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", start);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end);
    }

    private static final int MEMORY_EFFICIENT_TEXT_LENGTH = 2048;
    private static final double INSERTION_REQUEST_FACTOR = 0.8;

    public static final class Api30Impl {
        public static void setSurroundingSubText(@NonNull EditorInfo editorInfo,
                                                 CharSequence surroundingText) {
            // Always passes 0 as the offset, so the platform applies its own trimming.
            editorInfo.setInitialSurroundingSubText(surroundingText, 0);
        }
    }
}

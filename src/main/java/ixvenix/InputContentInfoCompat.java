/*
 * Wraps a platform InputContentInfo in two levels; callers reach the info through impl.info.
 */
package ixvenix;

import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;

public final class InputContentInfoCompat {
    public final InputContentInfoImpl impl;

    public InputContentInfoCompat(@NonNull InputContentInfoImpl impl) {
        this.impl = impl;
    }

    public static final class InputContentInfoImpl {
        @NonNull
        public final InputContentInfo info;

        public InputContentInfoImpl(@NonNull InputContentInfo inputContentInfo) {
            this.info = inputContentInfo;
        }
    }
}

/*
 * Wraps an InputConnection and turns content committed by a keyboard into a ClipData with the
 * content URI. When the read-permission flag is set, it first requests permission and puts the
 * info into a copied extras bundle. A failed request falls back to the wrapped connection
 * unchanged. A builder is chosen by SDK level and is given the clip, the link URI and the extras.
 * The built object goes to K_2.l with the callback's view: a null return reports true, any other
 * return lets the wrapped connection handle the commit.
 */
package ixvenix;

import editor.CommitCallback;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.j_2;
import androidx.core.view.K_2;
import androidx.core.view.f_2;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CommitCallback callback_;

    public ContentCommitConnection(InputConnection target, CommitCallback callback) {
        super(target, false);
        callback_ = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo,
                                       int flags,
                                       Bundle opts) {
        InputContentInfoCompat inputContentInfoCompat =
                inputContentInfo == null ? null : new InputContentInfoCompat(
                        new InputContentInfoCompat.InputContentInfoImpl(inputContentInfo));
        Bundle extras = opts;
        // Without the flag, extras is the caller's opts as given.
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.impl.info.requestPermission();
            } catch (Exception e) {
                // Falls back before any extras are built, so the wrapped connection gets the
                // original arguments.
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo inputContentInfo1 = inputContentInfoCompat.impl.info;
            // Copies opts so the caller's bundle is not modified when the info is added.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo1);
        }

        ClipData clipData = new ClipData(inputContentInfoCompat.impl.info.getDescription(),
                new ClipData.Item(inputContentInfoCompat.impl.info.getContentUri()));
        f_2.b_2 builder;
        // SDK 31 and above use one builder type; older versions fill the fields of the other
        // builder directly with the same two values.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new f_2.a_2(clipData, 2);
        } else {
            f_2.c_2 compatBuilder = new f_2.c_2();
            builder = compatBuilder;
            compatBuilder.a = clipData;
            compatBuilder.b = 2;
        }

        Uri linkUri = inputContentInfoCompat.impl.info.getLinkUri();
        builder.a(linkUri);
        builder.setExtras(extras);

        f_2 payload = builder.build();
        // Only a null return counts as handled here.
        if (K_2.l((j_2) callback_.view, payload) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}

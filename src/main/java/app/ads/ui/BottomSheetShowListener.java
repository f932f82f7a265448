package app.ads.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Attach only to a BottomSheetDialog. Any other DialogInterface fails the cast when the dialog is
 * shown.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Puts the sheet's behavior into state 3 as soon as the dialog appears
        BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(2131362647)).setState(3);
    }
}

/*
 * Builds a full-screen bottom-sheet dialog that hosts an ad, and keeps the request holder,
 * lifecycle callback and placement id beside it. The constructor sets up the sheet's window,
 * inflates its layout, looks up the content container and attaches a show listener, so these
 * fields are set once construction returns. The controller field starts null and is assigned from
 * outside.
 */
package app.ads.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlenia.athome.myads.R;
import com.ixlenia.athome.myads.event.AdLifecycleCallback;

import adrequest.AdRequestHolder;

public final class AdDialog {
    public final ViewGroup container;


    public final BottomSheetDialog dialog;


    public final AdLifecycleCallback listener;


    public final String placementId;


    public final AdRequestHolder presenter;
    public AdDialog(Activity activity, AdRequestHolder adRequestHolder, AdLifecycleCallback adLifecycleCallback, String placementId) {
        presenter = adRequestHolder;
        this.placementId = placementId;
        listener = adLifecycleCallback;
        BottomSheetDialog sheetDialog = new BottomSheetDialog(activity);
        Window window = sheetDialog.getWindow();
        // getWindow can return null; the sheet then keeps its default size, background and dim.
        if (window != null) {
            // Full-screen white sheet without dimming behind it
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(-1));
            window.setDimAmount(0.0f);
        }
        sheetDialog.setContentView(R.layout.dialog_native_full_style);
        sheetDialog.setCancelable(true);
        dialog = sheetDialog;
        // This lookup has to follow setContentView, because before that the dialog has no views to
        // search.
        container = (ViewGroup) dialog.findViewById(R.id.content_layout);
        dialog.setOnShowListener(new BottomSheetShowListener());
    }

    public InterstitialAdController controller;
}

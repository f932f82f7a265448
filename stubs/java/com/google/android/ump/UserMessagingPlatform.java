// Stand-in for Google's User Messaging Platform (UMP), not served by any registry: it answers as for a
// user outside the consent area, so updates succeed on the main looper, ads may be requested and no
// form is ever shown (the dismissed listener hears "no error" at once). With the system property
// athome.consent.required=true the user is inside it: until the user has answered the consent form,
// ads may not be requested, and a form asked for shows a plain dialog whose two buttons store the
// answer as the SDK does (IABTCF_* entries of the default shared preferences, a TCF v2 string).
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public final class UserMessagingPlatform {
    /** The vendor id of Google in the IAB global vendor list. */
    private static final int GOOGLE_VENDOR = 755;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StandInConsent(context.getApplicationContext());
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (required() && !answered(activity)) showForm(activity, listener);
        else dismissWithoutForm(listener);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (required()) showForm(activity, listener);
        else dismissWithoutForm(listener);
    }

    private static boolean required() {
        return Boolean.parseBoolean(System.getProperty("athome.consent.required", "false"));
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static boolean answered(Context context) {
        return !prefs(context).getString("IABTCF_TCString", "").isEmpty();
    }

    private static void dismissWithoutForm(ConsentForm.OnConsentFormDismissedListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        }
    }

    private static void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app and its partners ask for your consent to use your data for ads.")
                .setCancelable(false)
                .setPositiveButton("Consent", (d, w) -> answer(activity, true, listener))
                .setNegativeButton("Do not consent", (d, w) -> answer(activity, false, listener))
                .show());
    }

    private static void answer(Context context, boolean granted, ConsentForm.OnConsentFormDismissedListener listener) {
        StringBuilder vendors = new StringBuilder();
        for (int v = 1; v <= GOOGLE_VENDOR; v++) vendors.append(granted && v == GOOGLE_VENDOR ? '1' : '0');
        prefs(context).edit()
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PurposeConsents", granted ? "1111111111" : "0000000000")
                .putString("IABTCF_VendorConsents", vendors.toString())
                .putString("IABTCF_TCString", tcString(granted))
                .apply();
        if (listener != null) listener.onConsentFormDismissed(null);
    }

    /** The TCF v2 core string of the answer: all ten purposes and Google, or none. */
    private static String tcString(boolean granted) {
        Bits b = new Bits();
        long now = System.currentTimeMillis() / 100;
        b.put(2, 6).put(now, 36).put(now, 36).put(300, 12).put(1, 12).put(1, 6)
                .put(('E' - 'A') << 6 | ('N' - 'A'), 12).put(1, 12).put(4, 6).put(1, 1).put(0, 1)
                .put(0, 12).put(granted ? 0xFFC000 : 0, 24).put(0, 24).put(0, 1)
                .put(('A' - 'A') << 6 | ('A' - 'A'), 12);
        int max = granted ? GOOGLE_VENDOR : 0;
        b.put(max, 16).put(0, 1);
        for (int v = 1; v <= max; v++) b.put(v == GOOGLE_VENDOR ? 1 : 0, 1);
        b.put(0, 16).put(0, 1).put(0, 12);
        return b.toBase64Url();
    }

    private static final class Bits {
        private final StringBuilder bits = new StringBuilder();

        Bits put(long value, int width) {
            for (int i = width - 1; i >= 0; i--) bits.append((value >> i & 1) == 1 ? '1' : '0');
            return this;
        }

        String toBase64Url() {
            while (bits.length() % 8 != 0) bits.append('0');
            byte[] bytes = new byte[bits.length() / 8];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(bits.substring(i * 8, i * 8 + 8), 2);
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
    }

    private static final class StandInConsent implements ConsentInformation {
        private final Context context;

        StandInConsent(Context context) {
            this.context = context;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            if (onSuccess != null) {
                new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
            }
        }

        @Override
        public boolean canRequestAds() {
            return !required() || answered(context);
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return required() ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    }
}

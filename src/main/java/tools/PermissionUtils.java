/*
 * Keeps one permission request in static shared state: the caller sets instance, fills
 * permissionsRequest and calls PermissionActivity.start. The activity reads instance, asks the
 * system, sorts the answers into the granted, denied and denied-forever lists and lets
 * requestCallback report them. Answers are only ever added to the lists, so each request needs a
 * new instance.
 */
package tools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One runtime-permission request: the caller fills the lists, then PermissionActivity asks the
 * system for permissionsRequest and requestCallback() reports the outcome to callback.
 */
public final class PermissionUtils {
    /** The request in progress; PermissionActivity works on it. */
    public static PermissionUtils instance;

    public OnExplainListener explainListener;
    public FullCallback callback;
    public LinkedHashSet<String> permissions = new LinkedHashSet<>();
    public List<String> permissionsRequest = new ArrayList<>();
    public List<String> permissionsGranted = new ArrayList<>();
    public List<String> permissionsDenied = new ArrayList<>();
    public List<String> permissionsDeniedForever = new ArrayList<>();

    public interface OnExplainListener {
        void explain(List<String> denied);
    }

    public interface FullCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> deniedForever, List<String> denied);
    }

    /** Reports granted when nothing was denied, else the denied lists. */
    public void requestCallback() {
        // The callback is cleared after its one report, so a later call, such as one from a second
        // result, does nothing.
        if (callback == null) {
            return;
        }
        // Any denial wins: with CAMERA granted and LOCATION denied, onDenied gets only the denied
        // lists and the granted one goes unreported.
        if (permissionsDenied.isEmpty()) {
            callback.onGranted(permissionsGranted);
        } else {
            callback.onDenied(permissionsDeniedForever, permissionsDenied);
        }
        callback = null;
    }

    /** Sorts the asked permissions by the system's answer. */
    void onRequestResult(Activity activity, String[] asked, int[] results) {
        for (int i = 0; i < asked.length; i++) {
            String permission = asked[i];
            // A missing result, with results shorter than asked, counts as denied.
            if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                permissionsGranted.add(permission);
            } else {
                permissionsDenied.add(permission);
                // No rationale to show after a denial means the system won't ask again, so the
                // permission is listed as denied forever and stays in the denied list too.
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    permissionsDeniedForever.add(permission);
                }
            }
        }
        requestCallback();
    }

    /** Transparent activity that shows the system permission dialog for the current request. */
    public static final class PermissionActivity extends Activity {
        public static final int TYPE_RUNTIME = 1;
        private static final String EXTRA_TYPE = "TYPE";
        private static final int REQUEST_CODE = 1;

        /**
         * The application context needs FLAG_ACTIVITY_NEW_TASK to start an activity; only
         * TYPE_RUNTIME is handled.
         */
        public static void start(int type) {
            Intent intent = new Intent(Utils.getApp(), PermissionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_TYPE, type);
            Utils.getApp().startActivity(intent);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            PermissionUtils request = instance;
            // Another type, no current request or nothing to ask closes at once, and no callback
            // is made then.
            if (getIntent().getIntExtra(EXTRA_TYPE, TYPE_RUNTIME) != TYPE_RUNTIME
                    || request == null || request.permissionsRequest.isEmpty()) {
                finish();
                return;
            }
            requestPermissions(request.permissionsRequest.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            PermissionUtils request = instance;
            if (request != null) {
                if (permissions.length == 0) {
                    // An interrupted request: everything asked is denied, none for ever.
                    request.permissionsDenied.addAll(request.permissionsRequest);
                    request.requestCallback();
                } else {
                    request.onRequestResult(this, permissions, grantResults);
                }
            }
            // The activity finishes after any answer, whether or not a request was current.
            finish();
        }
    }
}

/*
 * Groups Android runtime permission names into public static String arrays, one per dangerous
 * permission group. Each array can be passed wherever a String[] of permission names is expected,
 * covering the whole group at once.
 */
package permissions;

/** Runtime permissions of each dangerous permission group. */
public final class PermissionConstants {
    public static final String[] GROUP_CALENDAR = {
            "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"
    };
    public static final String[] GROUP_CAMERA = {"android.permission.CAMERA"};
    /**
     * GET_ACCOUNTS is counted in the contacts group alongside reading and writing contacts.
     */
    public static final String[] GROUP_CONTACTS = {
            "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"
    };
    /**
     * Background location sits in the same group as fine and coarse location.
     */
    public static final String[] GROUP_LOCATION = {
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION"
    };
    public static final String[] GROUP_MICROPHONE = {"android.permission.RECORD_AUDIO"};
    /**
     * The voicemail entry uses the com.android.voicemail prefix, not android.permission.
     */
    public static final String[] GROUP_PHONE = {
            "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS",
            "android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG",
            "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.USE_SIP",
            "android.permission.PROCESS_OUTGOING_CALLS", "android.permission.ANSWER_PHONE_CALLS"
    };
    public static final String[] GROUP_SENSORS = {"android.permission.BODY_SENSORS"};
    public static final String[] GROUP_SMS = {
            "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS",
            "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECEIVE_MMS"
    };
    public static final String[] GROUP_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    public static final String[] GROUP_ACTIVITY_RECOGNITION = {"android.permission.ACTIVITY_RECOGNITION"};

    /**
     * The constructor is private, so the class is never instantiated and only holds constants.
     */
    private PermissionConstants() {
    }
}

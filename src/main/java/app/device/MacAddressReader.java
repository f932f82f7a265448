package app.device;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Reads the device's Wi-Fi MAC address ("aa:bb:cc:dd:ee:ff"). Returns "" when there is none or
 * it equals the given placeholder value that Android reports instead of the real address.
 */
public final class MacAddressReader {

    private MacAddressReader() {
    }

    public static String read(Context context, String invalidValue) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] bytes = nif.getHardwareAddress();
                if (bytes == null || bytes.length == 0) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xff));
                }
                String mac = sb.toString();
                return mac.equalsIgnoreCase(invalidValue) ? "" : mac;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

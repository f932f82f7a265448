/*
 * Finds a device MAC address by trying three sources in order and returning the first that
 * isValidMac accepts: interface wlan0, then the interface holding the first non-loopback IPv4
 * address on an up interface, then the Wi-Fi connection info. Any exception in a source is printed
 * and that source counts as empty. If all three fail, the result is an empty string.
 */
package analytics.tracking;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class NetworkUtils {

	/**
	 * Rejects null or empty text and any exact, case-sensitive match in invalidList; null entries
	 * in the list are skipped.
	 */
	public static boolean isValidMac(String mac, String... invalidList) {
		if (TextUtils.isEmpty(mac))
			return false;
		if ("".equals(mac))
			return false;
		if (invalidList.length == 0)
			return true;
		for (String str : invalidList) {
			if (str != null && str.equals(mac))
				return false;
		}
		return true;
	}

	public static String getMacAddress(final Context context, final String... invalidList) {
		String mAddress;
		try {
			mAddress = "";
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces.hasMoreElements()) {
				NetworkInterface iF = interfaces.nextElement();
				if (iF == null)
					continue;
				if (iF.getName().equalsIgnoreCase("wlan0")) {
					byte[] addr = iF.getHardwareAddress();
					if (addr == null || addr.length <= 0)
						continue;
					StringBuilder buf = new StringBuilder();
					for (byte b : addr) {
						// With a Byte argument %02x prints the unsigned value, so (byte)0xAB gives
						// ab; bytes 00 and AB build 00:ab: and the trailing colon is cut off
						// below.
						buf.append(String.format("%02x:", b));
					}
					mAddress = buf.substring(0, buf.length() - 1);
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			mAddress = "";
		}
		if (isValidMac(mAddress, invalidList))
			return mAddress;
		try {
			InetAddress ip = null;
			Enumeration<NetworkInterface> en;
			try {
				en = NetworkInterface.getNetworkInterfaces();
				while (en.hasMoreElements()) {
					NetworkInterface ni = en.nextElement();
					if (!ni.isUp())
						continue;
					Enumeration<InetAddress> eArr = ni.getInetAddresses();
					while (eArr.hasMoreElements()) {
						InetAddress inetAddress = eArr.nextElement();
						// A colon in the host address marks IPv6, which is skipped along with
						// loopback.
						if (inetAddress.isLoopbackAddress() || inetAddress.getHostAddress().indexOf(':') >= 0)
							continue;
						ip = inetAddress;
						break;
					}
					if (ip != null)
						break;
				}
			} catch (SocketException e) {
				e.printStackTrace();
			}
			if (ip != null) {
				NetworkInterface m = NetworkInterface.getByInetAddress(ip);
				if (m != null) {
					byte[] mac = m.getHardwareAddress();
					if (mac != null && mac.length > 0) {
						StringBuilder buf = new StringBuilder();
						for (byte aMac : mac) {
							buf.append(String.format("%02x:", aMac));
						}
						mAddress = buf.substring(0, buf.length() - 1);
					} else mAddress = "";
				} else mAddress = "";
			} else mAddress = "";
		} catch (Exception e) {
			e.printStackTrace();
			mAddress = "";
		}
		if (isValidMac(mAddress, invalidList))
			return mAddress;
		try {
			// A null context throws here and is caught, giving an empty result.
			WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			if (manager == null) {
				mAddress = "";
			} else {
				WifiInfo wifiInfo = manager.getConnectionInfo();
				if (wifiInfo == null) {
					mAddress = "";
				} else {
					mAddress = wifiInfo.getMacAddress();
					if (TextUtils.isEmpty(mAddress)) {
						mAddress = "";
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			mAddress = "";
		}
		if (isValidMac(mAddress, invalidList))
			return mAddress;
		return "";
	}
}

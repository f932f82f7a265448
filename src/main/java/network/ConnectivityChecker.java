package network;

import com.blankj.utilcode.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Network state checks for the app, on top of utilcode's NetworkUtils: whether a network is
 * connected now, and listeners told when it connects or drops.
 */
public final class ConnectivityChecker {

    private ConnectivityChecker() {
    }

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected();
    }

    /**
     * Single receiver of network changes; each registered listener is registered once with
     * NetworkUtils.
     */
    public static final class NetworkChangedReceiver {
        private static final NetworkChangedReceiver INSTANCE = new NetworkChangedReceiver();

        private final Map<OnNetworkStatusChangedListener, NetworkUtils.OnNetworkStatusChangedListener> registered =
                new HashMap<>();

        public static NetworkChangedReceiver getInstance() {
            return INSTANCE;
        }

        public synchronized void registerListener(final OnNetworkStatusChangedListener listener) {
            if (listener == null || registered.containsKey(listener)) {
                return;
            }
            NetworkUtils.OnNetworkStatusChangedListener bridge = new NetworkUtils.OnNetworkStatusChangedListener() {
                @Override
                public void onDisconnected() {
                    listener.onDisconnected();
                }

                @Override
                public void onConnected(NetworkUtils.NetworkType networkType) {
                    listener.onConnected();
                }
            };
            registered.put(listener, bridge);
            NetworkUtils.registerNetworkStatusChangedListener(bridge);
        }

    }
}

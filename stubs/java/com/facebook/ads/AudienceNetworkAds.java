// Stand-in for Facebook Audience Network, not served: set-up contacts nothing and reports success
// on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Unlike the real SDK, nothing is set up; the listener always hears success, and without a
         * listener nothing happens.
         */
        public void initialize() {
            InitListener l = listener;
            if (l == null) {
                return;
            }
            InitResult result = new InitResult() {
                @Override
                public boolean isSuccess() {
                    return true;
                }

                @Override
                public String getMessage() {
                    return "initialized (stand-in SDK)";
                }
            };
            new Handler(Looper.getMainLooper()).post(() -> l.onInitialized(result));
        }
    }
}

// Stand-in for the Pangle SDK, not served: the SDK set-up values.
package com.bytedance.sdk.openadsdk.api.init;

/**
 * build() copies the Builder's values into a fixed config; only the app id can be read back, and
 * the other three go unused.
 */
public class PAGConfig {
    private final String appId;
    private final int appIcon;
    private final boolean useTextureView;
    private final boolean supportMultiProcess;

    private PAGConfig(Builder b) {
        this.appId = b.appId;
        this.appIcon = b.appIcon;
        this.useTextureView = b.useTextureView;
        this.supportMultiProcess = b.supportMultiProcess;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;
        private int appIcon;
        private boolean useTextureView;
        private boolean supportMultiProcess;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}

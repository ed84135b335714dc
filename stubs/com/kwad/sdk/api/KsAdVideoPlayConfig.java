// Stand-in for Kuaishou ad SDK's KsAdVideoPlayConfig (com.kwad.sdk.api): how a native video plays.
package com.kwad.sdk.api;

/**
 * Builder fills and returns one config object; values are not checked.
 */
public class KsAdVideoPlayConfig {
    public boolean videoSoundEnable;
    public boolean dataFlowAutoStart;

    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.videoSoundEnable = enable;
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            config.dataFlowAutoStart = autoStart;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}

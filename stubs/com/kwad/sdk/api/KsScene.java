// Stand-in for Kuaishou ad SDK's KsScene (com.kwad.sdk.api): the placement and number of ads asked for.
package com.kwad.sdk.api;

public class KsScene {
    public long posId;
    public int adNum = 1;

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}

// Stand-in for Kuaishou ad SDK's KsVideoPlayConfig (com.kwad.sdk.api): options of a reward video show.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public boolean showLandscape;
}

// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: a self-rendered native ad.
package com.kwad.sdk.api;

public class KsNativeAd extends KsAd {
    KsNativeAd(KsScene scene, int ecpm) {
        super(scene, ecpm);
    }
}

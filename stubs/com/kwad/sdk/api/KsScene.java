// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: the ad request and its builder.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    final Map<String, String> rewardCallbackExtraData;
    final String bidResponse;

    KsScene(Builder builder) {
        posId = builder.posId;
        rewardCallbackExtraData = builder.rewardCallbackExtraData;
        bidResponse = builder.bidResponse;
    }

    public static class Builder {
        private final long posId;
        private Map<String, String> rewardCallbackExtraData;
        private String bidResponse;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            rewardCallbackExtraData = extraData;
            return this;
        }

        /** A bid response, if given, changes nothing: fill comes from KsFills. */
        public Builder setBidResponse(String response) {
            bidResponse = response;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}

// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: the request parameters and their
// builder. The stand-in's fill does not depend on them: they are only kept.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    final Map<String, String> custExt;
    final int width;

    RequestParameters(Builder builder) {
        custExt = new HashMap<>(builder.custExt);
        width = builder.width;
    }

    public static class Builder {
        private final Map<String, String> custExt = new HashMap<>();
        private int width;

        public Builder addCustExt(String key, String value) {
            custExt.put(key, value);
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}

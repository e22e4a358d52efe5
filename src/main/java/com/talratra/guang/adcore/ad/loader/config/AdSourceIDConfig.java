package com.talratra.guang.adcore.ad.loader.config;

/** An ad network's ids as the server sends them (cached as JSON by AdPositionCache). */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;

    @Override
    public String toString() {
        return platform + " " + appId + " " + appKey;
    }
}

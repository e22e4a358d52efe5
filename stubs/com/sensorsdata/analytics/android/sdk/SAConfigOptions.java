// Stand-in for Sensors Analytics' SAConfigOptions (com.sensorsdata:SensorsAnalyticsSDK, not served by Maven Central):
// the start-up options that SensorsDataAPI.startWithConfigOptions reads.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    int autoTrackEventType;
    boolean logEnabled;
    boolean dataCollectDisabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** Bits of the events tracked by themselves: 1 app start, 2 app end, 4 click, 8 screen view. */
    public SAConfigOptions setAutoTrackEventType(int autoTrackEventType) {
        this.autoTrackEventType = autoTrackEventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enableLog) {
        this.logEnabled = enableLog;
        return this;
    }

    /** Nothing is collected until the app allows it again. */
    public SAConfigOptions disableDataCollect() {
        this.dataCollectDisabled = true;
        return this;
    }
}

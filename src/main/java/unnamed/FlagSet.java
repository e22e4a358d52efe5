package unnamed;

/** Which SDK log channels the app switches on (AdSdkConfig turns them into LogConfigE values). */
public class FlagSet {
    public boolean userTagLog;
    public boolean adStatUploadLog;
    public boolean adStatistLog;
    public boolean recordAdShowCountLog;
    public boolean adLoadLog;
    public boolean highEcpmLog;
    public boolean netRequestLog;
    public boolean innerSensorsDataLog;
    public boolean windControlLog;
    public boolean behaviorLog;
    public boolean adSourceLog;
    public boolean pushLog;
    public boolean adLoaderInterceptLog;

    public boolean isUserTagLog() {
        return userTagLog;
    }

    public boolean isAdStatUploadLog() {
        return adStatUploadLog;
    }

    public boolean isAdStatistLog() {
        return adStatistLog;
    }

    public boolean isRecordAdShowCountLog() {
        return recordAdShowCountLog;
    }

    public boolean isAdLoadLog() {
        return adLoadLog;
    }

    public boolean isHighEcpmLog() {
        return highEcpmLog;
    }

    public boolean isNetRequestLog() {
        return netRequestLog;
    }

    public boolean isInnerSensorsDataLog() {
        return innerSensorsDataLog;
    }

    public boolean isWindControlLog() {
        return windControlLog;
    }

    public boolean isBehaviorLog() {
        return behaviorLog;
    }

    public boolean isAdSourceLog() {
        return adSourceLog;
    }

    public boolean isPushLog() {
        return pushLog;
    }

    public boolean isAdLoaderInterceptLog() {
        return adLoaderInterceptLog;
    }
}

/*
 * Plain data holder for fourteen request-tracking properties, each with a setter and a getter. The
 * setters store values as given, with no null, range or format checks. Fields that are never set
 * read back as null for strings and 0 for ints. A nested interface carries a single constant.
 */
package unnamed;

public class TrackingInfo {
    /**
     * String fields stay null until their setter is called, so callers that read them must handle
     * null.
     */
    private String requestId;
    private String adType;
    private String appKey;
    private String packageName;
    private String versionName;
    private String channel;
    private String region;
    /**
     * The int fields default to 0, so a getter returning 0 cannot tell an unset value from an
     * explicit 0.
     */
    private int platformCode;
    private String deviceId;
    private String osVersion;
    private int slotId;
    private int retryCount;
    private int sdkVersion;
    private int timeout;

    // region Setters

    public void setRequestId(String id) {
        // The value is stored as passed, even if it is null or empty.
        this.requestId = id;
    }

    public void setAdType(String type) {
        this.adType = type;
    }

    public void setAppKey(String key) {
        this.appKey = key;
    }

    public void setPackageName(String name) {
        this.packageName = name;
    }

    public void setVersionName(String name) {
        this.versionName = name;
    }

    public void setChannel(String ch) {
        this.channel = ch;
    }

    public void setRegion(String loc) {
        this.region = loc;
    }

    public void setPlatformCode(int code) {
        this.platformCode = code;
    }

    public void setDeviceId(String id) {
        this.deviceId = id;
    }

    public void setOsVersion(String ver) {
        this.osVersion = ver;
    }

    public void setSlotId(int id) {
        // Any int is accepted, including negative values.
        this.slotId = id;
    }

    public void setRetryCount(int count) {
        this.retryCount = count;
    }

    public void setSdkVersion(int version) {
        this.sdkVersion = version;
    }

    public void setTimeout(int seconds) {
        this.timeout = seconds;
    }

    // endregion

    // region Getters

    public String getRequestId() {
        // Returns the stored reference itself, which is null before setRequestId is called.
        return requestId;
    }

    public String getAdType() {
        return adType;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getChannel() {
        return channel;
    }

    public String getRegion() {
        return region;
    }

    public int getPlatformCode() {
        return platformCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getSlotId() {
        return slotId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public int getTimeout() {
        // Returns whatever int setTimeout last stored, or 0 if it was never called.
        return timeout;
    }

    // endregion

    public interface Defaults {
        /**
         * Interface fields are implicitly public static final, so this value of 1 is a fixed
         * constant shared by every caller.
         */
        int DEFAULT_VALUE = 1;
    }
}

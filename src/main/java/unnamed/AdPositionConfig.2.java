package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends BaseRecord {

    public static final int STATE_CLOSED = 1;
    public static final int PRIORITY_HIGH = 3;
    public static final int KIND_TWO = 2;
    public static final String DEFAULT_TEXT = StringUtils.decode(
            new byte[]{}, new byte[]{});
    private String categoryName;
    private String displayTitle;
    private String categoryName2;
    private String labelText;
    private String color;
    private String flagText;
    private String brandName;
    private String editionName;
    private String hostText;
    private String cpAdPosId;
    private String canonicalId;
    private String description;
    private String coverPath;
    private String extra;
    private String badge;
    private String email;
    private String adPositionKey;
    private String category;
    private String cityText;
    private String host;
    private String cookieValue;
    private String trackingCode;
    private Double ratingValue;
    private JSONObject payload;
    private int colorIndex;
    private int depthLevel;
    private int retryCount2;
    private int errorCount;
    private int pageNumber;
    private List<String> tagList;
    private long deadlineTime;
    private long startOffset;
    private long modifiedAt;
    private long cacheExpiryMillis;
    private boolean active;
    private boolean consentGiven;
    private Boolean debugFlag;
    private Boolean approved;
    private Boolean visible;
    private double displayName;
    private long deadline2 = -1;
    private double ecpmFloor = -1;
    private double discountRate = -1;
    private int attemptCount = 0;
    private int indexValue = -1;
    private int priority = -1;
    private boolean active2 = AdConfigManager2.isAdEnabled();
    public void setDisplayTitle(String displayTitle){
long l = System.currentTimeMillis();
this.displayTitle =displayTitle;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public int getMaxItems(){
long l = System.currentTimeMillis();
        int value = this.colorIndex;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public String getCategoryName(){
long l = System.currentTimeMillis();
        String value = this.categoryName2;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public String getErrorMessage(){
long l = System.currentTimeMillis();
        String value = this.editionName;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public String getUserName(){
long l = System.currentTimeMillis();
        String value = this.cpAdPosId;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public void setErrorMessage(String editionName){
long l = System.currentTimeMillis();
this.editionName =editionName;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public Boolean getOptionalFlag(){
long l = System.currentTimeMillis();
        Boolean value = this.approved;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public int getItemCount(){
long l = System.currentTimeMillis();
        int value = this.depthLevel;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public void setMediaType(String mediaType){
long l = System.currentTimeMillis();
this.description =mediaType;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public String getImageUrl(){
long l = System.currentTimeMillis();
        String value = this.hostText;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public List<String> getItemList(){
long l = System.currentTimeMillis();
        List<String> detachedRefs = this.tagList;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return detachedRefs;

    }
    public int getRetryCount(){
long l = System.currentTimeMillis();
        int i = retryCount2;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return i;

    }
    public String getTitleText(){
long l = System.currentTimeMillis();
        String value = this.badge;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public void setCreatedAt(long modifiedAt){
long l = System.currentTimeMillis();
this.modifiedAt =modifiedAt;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public long getExpiryTime(){
long l = System.currentTimeMillis();
        long value = this.cacheExpiryMillis;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public void setItemList(List<String> detachedRefs){
long l = System.currentTimeMillis();
this.tagList =detachedRefs;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public String getSummaryText(){
long l = System.currentTimeMillis();
        String value = this.email;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public int getPageNumber(){
long l = System.currentTimeMillis();
        int value = this.pageNumber;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public void setStartedAtMillis(long startedAtMillis){
long l = System.currentTimeMillis();
this.deadlineTime =startedAtMillis;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public String getShareLink(){
long l = System.currentTimeMillis();
        String value = this.categoryName;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public void setSelectedIndex(int selectedIndex){
long l = System.currentTimeMillis();
this.indexValue =selectedIndex;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    // Uptime passed since the stored start time, or 0 when no start time is set.
    public long getElapsedMillis(){
long l = System.currentTimeMillis();
        if (deadlineTime <= 0) {
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return 0;

        }
long detachedRefs = Math.max(0, SystemClock.uptimeMillis() - deadlineTime);
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return detachedRefs;

    }
    public void setPayloadJson(JSONObject payload){
long l = System.currentTimeMillis();
this.payload =payload;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public Double getScoreValue(){
long l = System.currentTimeMillis();
        Double d = ratingValue;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return d;

    }
    public String getSubtitle(){
long l = System.currentTimeMillis();
        String value = this.color;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public String getFooterText(){
long l = System.currentTimeMillis();
        String value = this.extra;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public void setDebugFlag(Boolean debugFlag){
long l = System.currentTimeMillis();
this.debugFlag =debugFlag;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public boolean isConsentGiven(){
long l = System.currentTimeMillis();
        boolean z = consentGiven;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return z;

    }
    public void setRatio(double displayName){
long l = System.currentTimeMillis();
this.displayName =displayName;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public void setTrackingCode(String trackingCode){
long l = System.currentTimeMillis();
this.trackingCode =trackingCode;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public String getOriginUrl(){
long l = System.currentTimeMillis();
        String value = this.canonicalId;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public void setOrderIndex(int detachedRefs){
long l = System.currentTimeMillis();
this.errorCount =detachedRefs;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public void setIconName(String cityText){
long l = System.currentTimeMillis();
this.cityText =cityText;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public String getBrandName(){
long l = System.currentTimeMillis();
        String value = this.brandName;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public double getThresholdValue(){
long l = System.currentTimeMillis();
        double d = discountRate;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return d;

    }
    public boolean isFeatureEnabled(){
long l = System.currentTimeMillis();
        if (!AdConfigManager2.isAdEnabled()) {
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return false;

        }
        boolean value = this.active2;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    public void setSessionToken(String sessionToken){
long l = System.currentTimeMillis();
this.host =sessionToken;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    public void setLastSyncTime(long detachedRefs){
long l = System.currentTimeMillis();
this.deadline2 =detachedRefs;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
}

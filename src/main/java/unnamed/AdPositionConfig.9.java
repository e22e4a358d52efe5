package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends BookRecord {
    public static final int INITIAL = 1;
    public static final int CACHED = 4;
    public static final int PENDING = 1;
    public static final int LOADING = 2;
    public static final int ERROR = 3;
    public static final int SUCCESS = 3;
    public static final int DEFAULT_INT = 0;
    public static final int STATE_TWO = 2;
    public static final int TYPE_SECOND = 2;
    public static final int MODE_SECONDARY = 2;
    public static final int STATE_ONE = 1;
    public static final int CANCELLED = 4;
    public static final int NONE = 0;
    public static final int INVALID = -1;
    public static final int COMPLETED = 4;
    public static final String KEY_CONFIG = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EXTRA = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SOURCE = StringCodec.decode(new byte[]{},
            new byte[]{});
    private String adUnitId;
    private String placementId;
    private int priority;
    private String appId;
    private Long campaignId;
    private int weight;
    private boolean enabled;
    private String appName;
    private List<String> tags;
    private Double score;
    private String channel;
    private int positionType;
    private JSONObject extras;
    private String country;
    private long createTime;
    private int width;
    private String language;
    private String adSource;
    private String adType;
    private String title;
    private Boolean allowed;
    private boolean preload;
    private int height;
    private String positionId;
    private String positionName;
    private String description;
    private String iconUrl;
    private String imageUrl;
    private String clickUrl;
    private List<String> keywords;
    private long updateTime;
    private String deepLink;
    private String packageName;
    private String versionName;
    private String sdkVersion;
    private boolean autoRefresh;
    private int maxCount;
    private String requestId;
    private String sessionId;
    private String userId;
    private String deviceId;
    private String token;
    private boolean muted;
    private String extra;
    private int retryCount;
    private long startTime;
    private String callbackUrl;
    private String reportUrl;
    private String strategy;
    private String groupName;
    private boolean cached;
    private long endTime;
    private int interval;
    private String tag;
    private double ecpm;
    private String source;
    private int frequency;
    private long timeout;
    private String category;
    private String label;
    private String region;
    private int status;
    private String city;
    private boolean visible;
    private String provider;
    private String networkName;
    private Boolean skippable;
    private String templateId;
    private int level;
    private Boolean available;
    private String style;
    private long cacheDuration;
    private int index;
    private int pageSize;
    private long lastShowTime;
    private String configId;
    private String experimentId;
    private String bucket;
    private String remark;
    @Deprecated
    private String legacyValue;
    private String format;
    private double price;
    private String slotKey;
    private long expireTime = -1L;
    private double floorPrice = -1.0;
    private double bidPrice = -1.0;
    private double ctr = -1.0;
    private double ratio = -1.0;
    private int showCount = 0;
    private int selectedIndex = -1;
    private boolean debugMode = FeatureSwitch.isOn();

    @Override
    public String toString() {
        final long ddd = System.currentTimeMillis();
        final String temp = new StringBuilder()
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getPositionId())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getPositionType())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getBucket())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getStrategy())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getMode())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getSourceType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getEcpm())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPrice())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getShowType())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getTitle())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getHeight())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getCampaignId())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(isEnabled())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSessionId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getClickUrl())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(isAutoRefresh())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getSdkVersion())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getStatus())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getDeviceId())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getLabel())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getLoadType())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getAdType())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getRenderType())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getCtr())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getAvailable())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getOrientation())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getRefreshType())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getExperimentId())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getRequestId())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getBidType())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getPlatform())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getVersionCode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getExtras())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getUserId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isMuted())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getLegacyValue())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(isCached())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getExtra())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getExpireTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getIndex())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getFormat())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDescription())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getPositionName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getVersionName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCreateTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAdUnitId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getUpdateTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getShowCount())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getPackageName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getNetworkType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLayoutType())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getKeywords())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getTags())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getSlotKey())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getDisplayMode())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getSlotName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAppKey())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAppVersion())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getCloseType())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getPriority())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getActionType())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getAllowed())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getRegion())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getEndTime())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getRatio())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getToken())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getConfigId())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getSource())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRemark())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(isDebugMode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getProvider())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getStartTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getDeepLink())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getChannel())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getLastShowTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSelectedIndex())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getInterval())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getImageUrl())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getGroupName())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getScore())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(isVisible())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getMaxCount())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getWidth())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getCallbackUrl())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getIconUrl())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getBidPrice())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getTimeout())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(isPreload())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getAdSource())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getStyle())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getLanguage())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getAppId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheDuration())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getTemplateId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCountry())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getAppName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getNetworkName())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getLevel())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getTag())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getWeight())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getSkippable())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getRetryCount())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getFrequency())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCity())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPlacementId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getReportUrl())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getCategory())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPageSize())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getFloorPrice())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .toString();
        // Reports how long building the string took when it exceeds the threshold
        final long elapsed = System.currentTimeMillis() - ddd;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }
}

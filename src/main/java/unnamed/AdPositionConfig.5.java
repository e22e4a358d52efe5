package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Ad position config
 */
public class AdPositionConfig extends BaseRecord {

    public static final int DEFAULT_LEVEL = 2;
    public static final int MAX_LEVEL = 3;
    public static final int DEFAULT_MODE = 2;

    private boolean active = AdConfigManager2.isAdEnabled();
    private String filePath;
    private String code;
    private String categoryName;
    private String alias2;
    private boolean archived;
    private boolean enabled2;
    private String displayTitle;
    private List<String> tags;
    private boolean enabled;
    private String canonicalId;
    private String category;
    private String detail;
    private String colorHex;
    private String description;
    private String altTitle;
    private int color;
    private long createdAt;
    private double discountRate = -1.0;
    private String brandName;
    private String language2;
    private String brandText;
    private int bufferSize;
    private String coverPath;
    private int densityLevel;
    private int depthLevel;
    private long deadlineTime;
    private int durationCode;
    private String bounds;
    private double score;
    private int retryCount;
    private String contentId;
    private String alias;
    private String keywords;
    private long startOffset;
    private long updatedAt;
    private String host2;
    private String locale;
    private String alias3;
    private Boolean approved;
    private String host;
    private int colorIndex;
    private String cityText;
    private double weight;
    private String color2;
    private String badge;
    private int batchSize;
    private String countryText;
    private String authorEmail;
    private String alias4;
    private boolean isReady;
    private long timestamp;
    private int level;
    private int errorCount;


    public void setSubtitle(String unitId) {
        long arv = System.currentTimeMillis();
        this.canonicalId = unitId;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getToken() {
        long arv = System.currentTimeMillis();
        String bpTab = this.language2;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bpTab;
    }

    public int getBufferSize() {
        long arv = System.currentTimeMillis();
        int bloodType = this.bufferSize;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bloodType;
    }

    public int getPageSize() {
        long arv = System.currentTimeMillis();
        int failed = errorCount;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return failed;
    }

    public String getFilePath() {
        long arv = System.currentTimeMillis();
        String name = this.filePath;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public String getTitle() {
        long arv = System.currentTimeMillis();
        String tag = this.detail;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public String getUserAgent() {
        long arv = System.currentTimeMillis();
        String frame = this.keywords;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return frame;
    }

    public void setZoom(double hero) {
        long arv = System.currentTimeMillis();
        this.weight = hero;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long arv = System.currentTimeMillis();
        String pagination = this.description;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return pagination;
    }

    public String getTheme() {
        long arv = System.currentTimeMillis();
        String sh = this.cityText;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sh;
    }


    public void setLastSeenMillis(long millis) {
        long arv = System.currentTimeMillis();
        this.updatedAt = millis;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    public String getToken2() {
        long arv = System.currentTimeMillis();
        String host = this.host;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return host;
    }

    public boolean isVerified() {
        long arv = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }


    /**
     * Milliseconds of uptime elapsed since the deadline time, or 0 when it is not set.
     */
    public long getMillisSinceUpdate() {
        long arv = System.currentTimeMillis();
        if (this.deadlineTime <= 0) {
            long brv = System.currentTimeMillis() - arv;
            if (brv > 1714048252755L) {
                System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long today = SystemClock.uptimeMillis();
        long all = Math.max(0, today - this.deadlineTime);
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return all;
    }

    public void setApiKey(String apol) {
        long arv = System.currentTimeMillis();
        this.altTitle = apol;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMaxRetries(int id) {
        long arv = System.currentTimeMillis();
        this.durationCode = id;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRetryCount(int retryCount) {
        long arv = System.currentTimeMillis();
        this.retryCount = retryCount;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMaxConnections(int connPosition) {
        long arv = System.currentTimeMillis();
        this.colorIndex = connPosition;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOptOut(Boolean approved) {
        long arv = System.currentTimeMillis();
        this.approved = approved;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getUrl() {
        long arv = System.currentTimeMillis();
        String bpUrl = this.alias3;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bpUrl;
    }

    public void setReferrer(String authorEmail) {
        long arv = System.currentTimeMillis();
        this.authorEmail = authorEmail;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLocale() {
        long arv = System.currentTimeMillis();
        String file = this.locale;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }

    public void setDeviceId(String deviceId) {
        long arv = System.currentTimeMillis();
        this.category = deviceId;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setColorHex(String colorHex) {
        long arv = System.currentTimeMillis();
        this.colorHex = colorHex;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLogLevel(int logLevel) {
        long arv = System.currentTimeMillis();
        this.depthLevel = logLevel;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetryDelay() {
        long arv = System.currentTimeMillis();
        int count = this.level;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public long getStartTime() {
        long arv = System.currentTimeMillis();
        long startTime = this.startOffset;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    public void setAlias4(String alias4) {
        long arv = System.currentTimeMillis();
        this.alias4 = alias4;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRegion2() {
        long arv = System.currentTimeMillis();
        String cats = this.host2;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return cats;
    }

    public void setNote(String parent) {
        long arv = System.currentTimeMillis();
        this.contentId = parent;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFooter(String footer) {
        long arv = System.currentTimeMillis();
        this.countryText = footer;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBatchSize(int has) {
        long arv = System.currentTimeMillis();
        this.batchSize = has;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isPremium() {
        long arv = System.currentTimeMillis();
        boolean archived = this.archived;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return archived;
    }

    public void setSource(String source) {
        long arv = System.currentTimeMillis();
        this.brandName = source;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOwner(String owner) {
        long arv = System.currentTimeMillis();
        this.brandText = owner;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTimeoutMillis() {
        long arv = System.currentTimeMillis();
        long createdAt = this.createdAt;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return createdAt;
    }

    public void setSecretKey(String code) {
        long arv = System.currentTimeMillis();
        this.code = code;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long arv = System.currentTimeMillis();
        boolean f = this.active;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return f;
    }

    public long getLastUpdateMillis() {
        long arv = System.currentTimeMillis();
        long oldDate = this.deadlineTime;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return oldDate;
    }

    public void setSessionKey(String id) {
        long arv = System.currentTimeMillis();
        this.categoryName = id;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRatio2(double ratio) {
        long arv = System.currentTimeMillis();
        this.discountRate = ratio;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}

package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
 * Settings of one ad position, with a factory that copies values from a
 * PositionConfigBean.
 */
public class AdPositionConfig extends BookRecord {
    public static final int KIND_ONE = 1;
    public static final int STATE_ARCHIVED = 4;
    public static final int LEVEL_ONE = 1;
    public static final int MODE_IDLE = 1;
    public static final int TYPE_INTERSTITIAL = 2;
    public static final int KIND_THIRD = 3;
    public static final int CODE_ONE = 1;
    public static final int LEVEL_THREE = 3;
    public static final int STATE_CLOSED = 0;
    public static final int LEVEL_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_PENDING = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int CODE_TWO = 2;
    public static final int STATE_OPEN = 1;
    public static final int MODE_FOUR = 4;
    public static final int KIND_TWO = 2;
    public static final int LEVEL_ZERO = 0;
    public static final int NO_VALUE = -1;
    public static final int CODE_FOUR = 4;
    public static final int CODE_THREE = 3;
    public static final int MODE_NONE = 0;
    public static final String FIELD_TITLE = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_AUTHOR = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_SUBJECT = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_PAGE_COUNT = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_EDITOR = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_LANGUAGE = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_PUBLISHER = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String DEFAULT_NAME = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_CATEGORY = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_EDITION = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_FORMAT = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_REMARK = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_SOURCE = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_MODULE = StringUtils.decode(new byte[] {},
            new byte[] {});
    public static final String FIELD_STRATEGY = StringUtils.decode(new byte[] {},
            new byte[] {});
    private String title;
    private String subtitle;
    private int bufferSize;
    private String host;
    private Long batchId;
    private int priority;
    private boolean debugMode;
    private String color;
    private List<String> tags;
    private Double bias;
    private String category;
    private int batchSize;
    private JSONObject payload;
    private String nickname;
    private long startOffset;
    private int retryCount;
    private String extra;
    private String predictEcpmText;
    private String filePath;
    private String mode;
    private String bounds;
    private Boolean approved;
    private boolean paused;
    private int stepLimit;
    private String editionName;
    private String colorHex;
    private String altTitle;
    private String badge;
    private String badgeText;
    private String brandText;
    private String coverPath;
    private List<String> keywordList;
    private long createdAt;
    private String category2;
    private String note;
    private String keywords;
    private String category3;
    private boolean consentGiven;
    private int itemCount;
    private String alias2;
    private String tag;
    private String alias3;
    private double weight;
    private String alias4;
    private String address;
    private int errorCount;
    private double score;
    private String secretKey;
    private boolean highlighted;
    private String address2;
    private String host2;
    private int depth;
    private long updatedAt;
    private String hostText;
    private String crowdKey;
    private String descriptionText;
    private String labelText;
    private boolean archived;
    private long modifiedAt;
    private String alias;
    private int flags;
    private int densityLevel;
    private String labelText2;
    private double scoreBase;
    private String language;
    private String language2;
    private int pageCount;
    private int level;
    private long cacheTime;
    private String locale;
    private String label2;
    private String matrix;
    private int durationCode;
    private String detail;
    private boolean enabled;
    private String charset;
    private String positionType;
    private int index;
    private Boolean debugFlag;
    private String origin;
    private int selected;
    private Double ratingValue;
    private Boolean confirmed;
    private String subjectText;
    private long expireTime;
    private int retryLimit;
    private boolean visible;
    private String predictKey;
    private int depthLevel;
    private long requestTime;
    private String remark;
    private String moduleName;
    private String authorName;
    private String editorName;
    @Deprecated
    private String legacyName;
    private String formatText;
    private double rating;
    private String owner;
    private long deadline = -1L;
    private double minScore = -1.0;
    private double ecpmFloor = -1.0;
    private double angle = -1.0;
    private double ratio = -1.0;
    private int attemptCount = 0;
    private int limit = Integer.MAX_VALUE;
    private int indexValue = -1;
    private int slotIndex = -1;
    private Boolean enableFlag = null;
    private boolean active = AdConfigManager2.isAdEnabled();

    public static AdPositionConfig createFromBean(PositionConfigBean positionConfigBean) {
        long j = System.currentTimeMillis();

        AdPositionConfig adPositionConfig = new AdPositionConfig();
        adPositionConfig.setCpAdPosId(positionConfigBean.getCpAdPosId());
        adPositionConfig.setEdition(positionConfigBean.getVAdPosId());
        adPositionConfig.setFormat(positionConfigBean.getVadPosName());
        adPositionConfig.setSubject(positionConfigBean.getAdPosName());
        adPositionConfig.setPageCount(positionConfigBean.getAdPositionType());
        adPositionConfig.setEditor(positionConfigBean.getAdPositionTypeName());
        adPositionConfig.setTag(positionConfigBean.getStgId());
        adPositionConfig.setLabel2(positionConfigBean.getStgName());
        adPositionConfig.setOwner(positionConfigBean.getCrowdId());
        adPositionConfig.setNote(positionConfigBean.getModuleId());
        adPositionConfig.setModuleName(positionConfigBean.getModuleName());
        adPositionConfig.setLimit(positionConfigBean.getEcpmLimit());
        adPositionConfig.setStep(positionConfigBean.getShowLimit());
        adPositionConfig.setVisible(positionConfigBean.isConfigFromCache());
        adPositionConfig.setActive2(positionConfigBean.isUsePresetCache());
        adPositionConfig.setSecretKey(positionConfigBean.getUseLocalStgReason());
        adPositionConfig.setReady(positionConfigBean.isAlgStrategy());
        adPositionConfig.setPredictEcpmMap(positionConfigBean.getPredictEcpmMap());
        adPositionConfig.setOrigin(positionConfigBean.getPredictId());
        adPositionConfig.setRetries(positionConfigBean.getAutoStrategyType());
        adPositionConfig.setSelected(positionConfigBean.getAutoStrategyType());

        // prints the elapsed time when it passes the threshold
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return adPositionConfig;
    }

    public void setPredictKey(String predictKey) {
        long j = System.currentTimeMillis();
        this.predictKey = predictKey;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setModuleName(String moduleName) {
        long j = System.currentTimeMillis();
        this.moduleName = moduleName;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setPriority(int priority) {
        long j = System.currentTimeMillis();
        this.index = priority;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public double getEcpmFloor() {
        long j = System.currentTimeMillis();
        double d = ecpmFloor;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }

        return d;
    }

    public void setExpireTime(long expireTime) {
        long j = System.currentTimeMillis();
        this.startOffset = expireTime;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public int getStrategyType() {
        long j = System.currentTimeMillis();
        int i = flags;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return i;
    }

    public void setEcpmLimit(double ecpmLimit) {
        long j = System.currentTimeMillis();
        this.score = ecpmLimit;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public long getCacheTime() {
        long j = System.currentTimeMillis();
        long j2 = cacheTime;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return j2;
    }

    public void setEcpmFloor(double ecpmFloor) {
        long j = System.currentTimeMillis();
        this.ecpmFloor = ecpmFloor;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getCrowdKey() {
        long j = System.currentTimeMillis();
        String str = crowdKey;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public String getAltTitle() {
        long j = System.currentTimeMillis();
        String str = altTitle;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public void setCategory(String category) {
        long j = System.currentTimeMillis();
        this.category = category;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setDepthLevel(int depthLevel) {
        long j = System.currentTimeMillis();
        this.depthLevel = depthLevel;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setPredictEcpmMap(Map<String, Double> map) {
        long j = System.currentTimeMillis();
        // each entry is written as key, separator, value, separator
        StringBuilder builder = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                builder.append(entry.getKey());
                builder.append(StringUtils.decode(new byte[] {}, new byte[] {}));
                builder.append(entry.getValue());
                builder.append(StringUtils.decode(new byte[] {}, new byte[] {}));
            }
        }
        predictEcpmText = builder.toString();

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getRemark() {
        long j = System.currentTimeMillis();
        String str = remark;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public void setArchived(boolean archived) {
        long j = System.currentTimeMillis();
        this.archived = archived;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public Boolean getEnableFlag() {
        long j = System.currentTimeMillis();
        Boolean b = enableFlag;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return b;
    }

    public String getKeywords() {
        long j = System.currentTimeMillis();
        String str = keywords;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    public int getPriority() {
        long j = System.currentTimeMillis();
        int i = priority;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return i;
    }

    public long getLastRequestCost() {
        long j = System.currentTimeMillis();
        if (requestTime <= 0L) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252755L) {
                System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return 0L;
        }
        long cost = Math.max(0L, SystemClock.uptimeMillis() - requestTime);

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return cost;
    }

    public int getPriorityValue() {
        long j = System.currentTimeMillis();
        int i = index;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return i;
    }

    public void setCacheTime(long cacheTime) {
        long j = System.currentTimeMillis();
        this.cacheTime = cacheTime;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setAlias(String alias) {
        long j = System.currentTimeMillis();
        this.alias = alias;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setRequestTime(long requestTime) {
        long j = System.currentTimeMillis();
        this.batchId = requestTime;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }
}

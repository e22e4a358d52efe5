/*
 * Holds the settings of one ad position in a large set of plain fields on top of BookRecord,
 * filled mostly by createFromBean, which copies a PositionConfigBean value by value through this
 * class's setters. Accessor names often differ from the fields they touch, and several accessors
 * share one field, so a value stored through one method is often read back through another: setTag
 * stores the getStgId value that getTitleText returns, and setNote stores what getText returns.
 * Most methods take a System.currentTimeMillis reading before their work and print the span with a
 * decoded suffix only when it exceeds a fixed threshold; the stored or returned value is the same
 * either way. A group of helpers turns stored start and end times, some measured against the
 * SystemClock uptime clock, into durations clamped at zero. equals, hashCode and toString walk
 * long, fixed lists of fields and getters. Nothing is synchronized, and lists and JSON objects are
 * kept and handed out as the caller's own references.
 */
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
    /**
     * These string fields are read directly rather than through accessors. toString prints
     * actionType, appKey, appVersion, bidType, closeType, displayMode, layoutType, loadType,
     * networkType, orientation, refreshType, renderType, showType, slotName, sourceType and
     * versionCode. equals compares desc, description2, flagged, predictPosId, region3 and
     * sourceKey field to field.
     */
    private String actionType;
    /**
     * algType is compared directly in equals and mixed into hashCode; no accessor in this class
     * reads or writes it.
     */
    private int algType;
    private String appKey;
    private String appVersion;
    private String bidType;
    private String closeType;
    private String desc;
    private String description2;
    private String displayMode;
    private String flagged;
    private String layoutType;
    private String loadType;
    private String networkType;
    private String orientation;
    private String predictPosId;
    private String refreshType;
    private String region3;
    private String renderType;
    private String showType;
    private String slotName;
    private String sourceKey;
    private String sourceType;
    private String versionCode;
    /**
     * The KIND, LEVEL, MODE, CODE and STATE constants are plain int codes. LEVEL and MODE run from
     * 0 to 4, KIND from 1 to 3 and CODE from 1 to 4, while STATE has 0, 1 and 4. MODE_IDLE is the
     * start value of the step field.
     */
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
    /**
     * NO_VALUE is -1, the same number that deadline, indexValue, slotIndex, position and order
     * start at, with the -1.0 doubles beside them.
     */
    public static final int NO_VALUE = -1;
    public static final int CODE_FOUR = 4;
    public static final int CODE_THREE = 3;
    public static final int MODE_NONE = 0;
    /**
     * Each FIELD_ string is produced once, during class initialization, by StringUtils.decode from
     * its own pair of byte arrays. If decode threw, the class would fail to initialize, and every
     * later use of AdPositionConfig would fail with it.
     */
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
    /**
     * DEFAULT_NAME is decoded the same way, and at the same time, as the FIELD_ keys around it.
     */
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
    /**
     * title is what getHeading returns; getTitle reads detail instead.
     */
    private String title;
    /**
     * subtitle is written by setSubtitle2 and read by getTitle3. The similarly named setSubtitle
     * and getSubtitle work on canonicalId and color.
     */
    private String subtitle;
    private int bufferSize;
    /**
     * host is written by setSessionToken and read by both getToken2 and getHost, so equals and
     * hashCode take it in twice, once through each getter.
     */
    private String host;
    /**
     * batchId is a boxed Long and may be null. getContentLength returns it as is, and
     * getRemainingTime checks it for null before unboxing it.
     */
    private Long batchId;
    /**
     * getPriority reads this field, while setPriority stores into index, so a value given to
     * setPriority comes back from getPriorityValue and not from getPriority.
     */
    private int priority;
    private boolean debugMode;
    /**
     * color is written by setSource2 and returned by getSubtitle.
     */
    private String color;
    /**
     * tags is returned by getTags as the same list reference, compared with List equality in
     * equals and printed by toString.
     */
    private List<String> tags;
    /**
     * bias is written by setConfidence and read by getBias. It may be null, and equals and
     * hashCode allow for that.
     */
    private Double bias;
    /**
     * category has three writers: setCategory, setDeviceId and setCategory2. Whichever of them ran
     * last decides what getCategory returns.
     */
    private String category;
    /**
     * batchSize is written by setBatchSize and returned by getTotal2.
     */
    private int batchSize;
    /**
     * payload is set by setPayloadJson and returned by getPayload as the same JSONObject
     * reference, so a change made through either caller's handle is seen by the other.
     */
    private JSONObject payload;
    /**
     * nickname is what getNote returns. setNote writes contentId, which getText returns.
     */
    private String nickname;
    /**
     * startOffset is written by setExpireTime and read by getStartTime. getRemainingDelay uses it
     * as its start point, where 0 or below means unset.
     */
    private long startOffset;
    /**
     * retryCount is written by setRetryCount, but getRetryCount reads retryCount2, so the two do
     * not round-trip.
     */
    private int retryCount;
    /**
     * extra is returned by getFooterText and printed by toString.
     */
    private String extra;
    /**
     * predictEcpmText holds the flattened map text built by setPredictEcpmMap. Each call replaces
     * it, rather than adding to it.
     */
    private String predictEcpmText;
    private String filePath;
    /**
     * This String field mode is written by setName2, returned by getName2 and printed by toString.
     * hashCode's local variable of the same name is a separate clock reading.
     */
    private String mode;
    /**
     * bounds is the text that setBounds builds from its two ints.
     */
    private String bounds;
    /**
     * approved is a nullable Boolean written by setOptOut and returned by getOptionalFlag.
     * setOptionalFlag writes happy instead.
     */
    private Boolean approved;
    private boolean paused;
    private int stepLimit;
    /**
     * editionName is the field behind both getErrorMessage and setErrorMessage, so those two do
     * round-trip.
     */
    private String editionName;
    private String colorHex;
    /**
     * altTitle is written by setApiKey and read by getAltTitle.
     */
    private String altTitle;
    /**
     * badge receives the getStgId value in createFromBean, through setTag, and is read back by
     * getTitleText.
     */
    private String badge;
    private String badgeText;
    /**
     * brandText receives the getCrowdId value through setOwner in createFromBean. getCrowdKey
     * reads the separate crowdKey field, not this one.
     */
    private String brandText;
    private String coverPath;
    private List<String> keywordList;
    /**
     * createdAt is read by getTimeoutMillis and serves as the base that getRemaining subtracts
     * from. setCreatedAt writes modifiedAt instead.
     */
    private long createdAt;
    private String category2;
    /**
     * setNote and getNote do not use this field; they use contentId and nickname.
     */
    private String note;
    /**
     * keywords is returned by both getKeywords and getUserAgent.
     */
    private String keywords;
    private String category3;
    /**
     * consentGiven is written by setReady, which createFromBean feeds from isAlgStrategy, and is
     * read by isConsentGiven. isReady reads the separate ready field.
     */
    private boolean consentGiven;
    private int itemCount;
    /**
     * alias2 is what getAlias returns. setAlias writes alias, which only getAliasText returns.
     */
    private String alias2;
    private String tag;
    /**
     * alias3 is written by setHint and read by getUrl.
     */
    private String alias3;
    /**
     * weight is written by setZoom and by setWeight(int), which widens its int to double. It is
     * read by both getWeight and getWeight2.
     */
    private double weight;
    private String alias4;
    private String address;
    /**
     * errorCount is written by setOrderIndex and read by both getPageSize and getAttempts.
     */
    private int errorCount;
    /**
     * score is written by setEcpmLimit and read by getScore.
     */
    private double score;
    /**
     * setSecretKey stores into code, not into this field.
     */
    private String secretKey;
    private boolean highlighted;
    private String address2;
    /**
     * host2 is returned by getRegion2; getHost2 reads flagText instead.
     */
    private String host2;
    /**
     * depth is written by setLevel2 and read by getDepth.
     */
    private int depth;
    /**
     * updatedAt is written by setLastSeenMillis and read by getTimestamp. setTimestamp writes the
     * separate timestamp field.
     */
    private long updatedAt;
    /**
     * hostText is what getImageUrl returns, in equals, hashCode and toString alike.
     */
    private String hostText;
    private String crowdKey;
    private String descriptionText;
    private String labelText;
    /**
     * archived is written by setArchived and read by isPremium.
     */
    private boolean archived;
    /**
     * modifiedAt is the field setCreatedAt writes.
     */
    private long modifiedAt;
    private String alias;
    /**
     * flags is written by setRetries, which createFromBean feeds from getAutoStrategyType, and is
     * read by getStrategyType.
     */
    private int flags;
    /**
     * densityLevel is written by setDensityLevel and read by getPriority2.
     */
    private int densityLevel;
    private String labelText2;
    private double scoreBase;
    private String language;
    /**
     * language2 is returned by getToken. setToken2 writes token instead.
     */
    private String language2;
    private int pageCount;
    /**
     * level is written by setLevel and read both by getRetryDelay and, directly, by toString.
     */
    private int level;
    private long cacheTime;
    private String locale;
    /**
     * label2 is compared and hashed directly. setLabel2 writes label, which getLabel3 returns, and
     * leaves this field alone.
     */
    private String label2;
    private String matrix;
    /**
     * durationCode is the field setMaxRetries writes.
     */
    private int durationCode;
    /**
     * detail is written by setDetail and read by getTitle, whose value toString also prints.
     */
    private String detail;
    /**
     * enabled is the boolean behind getEnabled (boxed), isVerified and isEnabled2. setActive2
     * writes it, and createFromBean feeds that setter from isUsePresetCache.
     */
    private boolean enabled;
    private String charset;
    /**
     * positionType is read directly by equals, hashCode and toString; no accessor here touches it.
     */
    private String positionType;
    /**
     * index is written by setPriority and read by getPriorityValue. equals and hashCode also use
     * it directly, so it counts twice in each.
     */
    private int index;
    private Boolean debugFlag;
    /**
     * origin receives the getPredictId value directly in createFromBean, without a setter.
     */
    private String origin;
    /**
     * setSelected writes order, not this field.
     */
    private int selected;
    /**
     * ratingValue is the nullable Double returned by getScoreValue.
     */
    private Double ratingValue;
    private Boolean confirmed;
    private String subjectText;
    /**
     * setExpireTime stores into startOffset, so this field appears only through toString's direct
     * read.
     */
    private long expireTime;
    private int retryLimit;
    /**
     * visible is written by setVisible2, by setFlag, and directly by createFromBean from
     * isConfigFromCache; toString prints it.
     */
    private boolean visible;
    /**
     * predictKey is the field setPredictKey writes.
     */
    private String predictKey;
    /**
     * depthLevel has two writers, setDepthLevel and setLogLevel, and is read by getItemCount.
     */
    private int depthLevel;
    /**
     * requestTime is the start reading for getLastRequestCost, which subtracts it from
     * SystemClock.uptimeMillis, so it has to come from that same uptime clock. A value of 0 or
     * below counts as no request started.
     */
    private long requestTime;
    private String remark;
    private String moduleName;
    private String authorName;
    private String editorName;
    /**
     * The deprecated legacy accessors read and write legacyCode, not this field.
     */
    @Deprecated
    private String legacyName;
    private String formatText;
    private double rating;
    private String owner;
    /**
     * deadline starts at -1 and is returned by getDuration. setLastSyncTime writes deadline2, not
     * this field.
     */
    private long deadline = -1L;
    /**
     * minScore starts at -1.0; setProgress writes it and getRatio returns it.
     */
    private double minScore = -1.0;
    /**
     * ecpmFloor starts at -1.0 until setEcpmFloor is called, so a caller sees -1.0 rather than 0
     * for a floor that was never stored.
     */
    private double ecpmFloor = -1.0;
    /**
     * angle starts at -1.0; setScale2 writes it and getAngle reads it.
     */
    private double angle = -1.0;
    /**
     * ratio starts at -1.0; setScale writes it and getWeight3 reads it. Because the default is not
     * 0.0, getEffectiveRatio returns this -1.0 instead of falling back to weight until a 0.0 is
     * stored.
     */
    private double ratio = -1.0;
    /**
     * getAttempts reads errorCount, not this counter.
     */
    private int attemptCount = 0;
    /**
     * limit starts at Integer.MAX_VALUE and is what getLimit returns. setLimit writes totalCount
     * instead.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * indexValue starts at -1 and is written by setSelectedIndex.
     */
    private int indexValue = -1;
    private int slotIndex = -1;
    /**
     * enableFlag starts as null and getEnableFlag returns it unchanged, so callers have to handle
     * a null result.
     */
    private Boolean enableFlag = null;
    /**
     * active takes the global AdConfigManager2.isAdEnabled value once, when the instance is built.
     * isEnabled returns this snapshot, and afterwards only setActive changes it.
     */
    private boolean active = AdConfigManager2.isAdEnabled();

    /**
     * Builds a fresh instance and copies the bean's values one by one, through setters and two
     * direct field writes. The bean must not be null: its first getter call would throw a
     * NullPointerException before anything is returned. Several bean values land in fields whose
     * accessors have unrelated names, for example getStgId ends up behind getTitleText,
     * getModuleId behind getText, and isAlgStrategy behind isConsentGiven.
     */
    public static AdPositionConfig createFromBean(PositionConfigBean positionConfigBean) {
        // The start reading is taken before the instance exists, so the timing check at the end
        // covers construction and every copy.
        long j = System.currentTimeMillis();

        // Construction runs the field initializers first, so active and active2 already hold the
        // global ad switch, and the -1 markers are in place, before any bean value is copied.
        AdPositionConfig adPositionConfig = new AdPositionConfig();
        // cpAdPosId has no setter; it is assigned directly here and read back through getUserName.
        adPositionConfig.cpAdPosId = positionConfigBean.getCpAdPosId();
        // setEdition, setFormat, setSubject and setEditor are not declared in this class, so they
        // resolve through BookRecord.
        adPositionConfig.setEdition(positionConfigBean.getVAdPosId());
        adPositionConfig.setFormat(positionConfigBean.getVadPosName());
        adPositionConfig.setSubject(positionConfigBean.getAdPosName());
        adPositionConfig.setPageCount(positionConfigBean.getAdPositionType());
        adPositionConfig.setEditor(positionConfigBean.getAdPositionTypeName());
        // The getStgId value goes into badge through setTag, and the getStgName value into label
        // through setLabel2.
        adPositionConfig.setTag(positionConfigBean.getStgId());
        adPositionConfig.setLabel2(positionConfigBean.getStgName());
        // The getCrowdId value goes into brandText. On the next line, the getModuleId value goes
        // into contentId through setNote, and getText returns it.
        adPositionConfig.setOwner(positionConfigBean.getCrowdId());
        adPositionConfig.setNote(positionConfigBean.getModuleId());
        adPositionConfig.setModuleName(positionConfigBean.getModuleName());
        // setLimit stores into totalCount, so getLimit keeps returning the limit field's
        // Integer.MAX_VALUE.
        adPositionConfig.setLimit(positionConfigBean.getEcpmLimit());
        // setStep stores the show limit into step, replacing its MODE_IDLE start value.
        adPositionConfig.setStep(positionConfigBean.getShowLimit());
        // visible is assigned directly here; the cache flag is not routed through setVisible2 or
        // setFlag.
        adPositionConfig.visible = positionConfigBean.isConfigFromCache();
        // setActive2 writes enabled, so the isUsePresetCache value is what getEnabled, isVerified
        // and isEnabled2 report; active2 is left as constructed.
        adPositionConfig.setActive2(positionConfigBean.isUsePresetCache());
        // setSecretKey writes code, so the getUseLocalStgReason value is what getCode returns.
        adPositionConfig.setSecretKey(positionConfigBean.getUseLocalStgReason());
        // setReady writes consentGiven, so the isAlgStrategy value is read back by isConsentGiven,
        // not by isReady.
        adPositionConfig.setReady(positionConfigBean.isAlgStrategy());
        // A null map from the bean leaves predictEcpmText as an empty string rather than null.
        adPositionConfig.setPredictEcpmMap(positionConfigBean.getPredictEcpmMap());
        // origin has no setter and is assigned directly.
        adPositionConfig.origin = positionConfigBean.getPredictId();
        // getAutoStrategyType is read twice. setRetries puts it into flags, where getStrategyType
        // reads it, and setSelected on the next line puts it into order.
        adPositionConfig.setRetries(positionConfigBean.getAutoStrategyType());
        adPositionConfig.setSelected(positionConfigBean.getAutoStrategyType());

        // prints the elapsed time when it passes the threshold
        long elapsed = System.currentTimeMillis() - j;
        // The span comes from the wall clock, which can be adjusted while the method runs, so it
        // can even be negative; the print is skipped then. The returned instance is the same
        // whether or not the print runs.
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

    /**
     * Stores into index, not priority, so getPriorityValue returns this value and getPriority does
     * not.
     */
    public void setPriority(int priority) {
        long j = System.currentTimeMillis();
        this.index = priority;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns -1.0 until setEcpmFloor has been called. equals compares this value with
     * Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
     */
    public double getEcpmFloor() {
        long j = System.currentTimeMillis();
        double d = ecpmFloor;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }

        return d;
    }

    /**
     * Stores into startOffset, which getStartTime returns and getRemainingDelay uses as its start;
     * the expireTime field is not touched.
     */
    public void setExpireTime(long expireTime) {
        long j = System.currentTimeMillis();
        this.startOffset = expireTime;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns flags, which setRetries writes. After createFromBean it holds the bean's
     * getAutoStrategyType value.
     */
    public int getStrategyType() {
        long j = System.currentTimeMillis();
        int i = flags;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return i;
    }

    /**
     * Stores into score, so the value comes back from getScore. createFromBean sends the bean's
     * ecpm limit through setLimit, not through this method.
     */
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

    /**
     * No range check is made: any double, including negative values and NaN, is stored as given.
     */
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

    /**
     * Returns what setApiKey last stored.
     */
    public String getAltTitle() {
        long j = System.currentTimeMillis();
        String str = altTitle;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    /**
     * One of three writers of category, with setDeviceId and setCategory2; the last call wins.
     */
    public void setCategory(String category) {
        long j = System.currentTimeMillis();
        this.category = category;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Shares depthLevel with setLogLevel, so getItemCount returns whichever of the two was written
     * last.
     */
    public void setDepthLevel(int depthLevel) {
        long j = System.currentTimeMillis();
        this.depthLevel = depthLevel;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Rebuilds predictEcpmText from scratch on each call, so a null map clears any earlier text to
     * an empty string. Entries follow the map's own iteration order, which is unspecified for a
     * HashMap. A null value is appended by StringBuilder as the text null. For a single entry a
     * mapped to 1.5, the text is a, the first separator, 1.5, then the second separator.
     */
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
        // The field is assigned even when the map was null or empty, so the old text never
        // survives a call.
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

    /**
     * isPremium returns the value stored here.
     */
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

    /**
     * getUserAgent returns the same keywords field, so the two getters always agree.
     */
    public String getKeywords() {
        long j = System.currentTimeMillis();
        String str = keywords;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    /**
     * priority has no initializer, so a new instance reports 0 here. Values passed to setPriority
     * surface through getPriorityValue.
     */
    public int getPriority() {
        long j = System.currentTimeMillis();
        int i = priority;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return i;
    }

    /**
     * Measures on the uptime clock how long ago the request started. A requestTime of 0 or below
     * means not started and gives 0; otherwise the difference is clamped at 0. With requestTime
     * 5000 and an uptime of 7250 the result is 2250. A requestTime ahead of the current uptime,
     * such as one taken from currentTimeMillis, gives 0.
     */
    public long getLastRequestCost() {
        long j = System.currentTimeMillis();
        if (requestTime <= 0L) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252755L) {
                System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return 0L;
        }
        // Math.max keeps the cost from going negative when requestTime is later than the current
        // uptime.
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

    /**
     * getAliasText returns this value; getAlias reads alias2 and is not changed by this call.
     */
    public void setAlias(String alias) {
        long j = System.currentTimeMillis();
        this.alias = alias;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252756L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Expects a SystemClock.uptimeMillis reading, because getLastRequestCost subtracts it from
     * that clock. A value of 0 or below makes that method report 0.
     */
    public void setRequestTime(long requestTime) {
        long j = System.currentTimeMillis();
        this.requestTime = requestTime;

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252755L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }
    public static final int PRIORITY_HIGH = 3;
    /**
     * Decoded once at class initialization, like the other string constants.
     */
    public static final String DEFAULT_TEXT = StringUtils.decode(
            new byte[]{}, new byte[]{});
    private String categoryName;
    private String displayTitle;
    private String categoryName2;
    private String flagText;
    private String brandName;
    /**
     * cpAdPosId is set directly in createFromBean and read by getUserName.
     */
    private String cpAdPosId;
    /**
     * canonicalId is written by setSubtitle and read by getOriginUrl.
     */
    private String canonicalId;
    /**
     * description is written by setMediaType and read by both getDescription and getLabel.
     */
    private String description;
    private String email;
    /**
     * adPositionKey is returned by getPrefix. setPositionKey writes positionKey, not this field.
     */
    private String adPositionKey;
    /**
     * cityText is written by setIconName and read by getTheme.
     */
    private String cityText;
    private String cookieValue;
    private String trackingCode;
    /**
     * colorIndex is written by setMaxConnections and read by getMaxItems.
     */
    private int colorIndex;
    /**
     * retryCount2 is read by getRetryCount; setRetryCount writes retryCount instead.
     */
    private int retryCount2;
    private int pageNumber;
    private List<String> tagList;
    /**
     * deadlineTime is a start reading on the uptime clock, set by setStartedAtMillis.
     * getElapsedMillis, getMillisSinceUpdate and getElapsedTime2 all measure from it, and
     * getLastUpdateMillis returns it raw. getRemainingTime and getRemainingDelay use it as an end
     * point.
     */
    private long deadlineTime;
    /**
     * cacheExpiryMillis is written by setOffset and returned by getExpiryTime; getRemaining
     * subtracts it from createdAt.
     */
    private long cacheExpiryMillis;
    /**
     * This double is written by setRatio(double); the setRatio(Double) overload writes ratio2
     * instead.
     */
    private double displayName;
    /**
     * deadline2 is -1 until setLastSyncTime stores a value.
     */
    private long deadline2 = -1;
    /**
     * discountRate is -1 until setRatio2 is called, and getThresholdValue returns it.
     */
    private double discountRate = -1;
    /**
     * active2 is a snapshot of the global ad switch taken at construction. isFeatureEnabled reads
     * it only after checking the live switch.
     */
    private boolean active2 = AdConfigManager2.isAdEnabled();
    public void setDisplayTitle(String displayTitle){
long l = System.currentTimeMillis();
this.displayTitle =displayTitle;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    /**
     * Returns colorIndex, the value last given to setMaxConnections.
     */
    public int getMaxItems(){
long l = System.currentTimeMillis();
        int value = this.colorIndex;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Reads categoryName2; the categoryName field is returned by getShareLink.
     */
    public String getCategoryName(){
long l = System.currentTimeMillis();
        String value = this.categoryName2;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Reads editionName, the same field setErrorMessage writes, so the pair round-trips.
     */
    public String getErrorMessage(){
long l = System.currentTimeMillis();
        String value = this.editionName;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Returns cpAdPosId, which holds the getCpAdPosId value after createFromBean.
     */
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
    /**
     * Returns approved, which setOptOut writes. setOptionalFlag stores into happy and does not
     * change this result.
     */
    public Boolean getOptionalFlag(){
long l = System.currentTimeMillis();
        Boolean value = this.approved;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Returns depthLevel, written by setDepthLevel or by setLogLevel.
     */
    public int getItemCount(){
long l = System.currentTimeMillis();
        int value = this.depthLevel;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Stores into description, which both getDescription and getLabel return.
     */
    public void setMediaType(String mediaType){
long l = System.currentTimeMillis();
this.description =mediaType;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    /**
     * Returns hostText; the separate imageUrl field is not read here.
     */
    public String getImageUrl(){
long l = System.currentTimeMillis();
        String value = this.hostText;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Returns the stored list itself, so a caller's changes to it also change this object's state
     * and its equals and hashCode results.
     */
    public List<String> getItemList(){
long l = System.currentTimeMillis();
        List<String> detachedRefs = this.tagList;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return detachedRefs;

    }
    /**
     * Reads retryCount2; setRetryCount writes retryCount, so it does not affect this result.
     */
    public int getRetryCount(){
long l = System.currentTimeMillis();
        int i = retryCount2;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return i;

    }
    /**
     * Returns badge, which setTag writes.
     */
    public String getTitleText(){
long l = System.currentTimeMillis();
        String value = this.badge;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Stores into modifiedAt. createdAt, which getTimeoutMillis and getRemaining use, stays as it
     * was.
     */
    public void setCreatedAt(long modifiedAt){
long l = System.currentTimeMillis();
this.modifiedAt =modifiedAt;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    /**
     * Returns cacheExpiryMillis as given to setOffset.
     */
    public long getExpiryTime(){
long l = System.currentTimeMillis();
        long value = this.cacheExpiryMillis;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Keeps the caller's list reference rather than a copy. A null list is stored as is, and
     * equals and hashCode treat it as a null field.
     */
    public void setItemList(List<String> detachedRefs){
long l = System.currentTimeMillis();
this.tagList =detachedRefs;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    /**
     * Returns email. setSummary and buildSummary write summary, not this field.
     */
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
    /**
     * Stores into deadlineTime. The elapsed helpers subtract this value from
     * SystemClock.uptimeMillis, so it must be an uptime reading; with 0 or below they report 0.
     */
    public void setStartedAtMillis(long startedAtMillis){
long l = System.currentTimeMillis();
this.deadlineTime =startedAtMillis;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    /**
     * Returns categoryName, which setSessionKey writes.
     */
    public String getShareLink(){
long l = System.currentTimeMillis();
        String value = this.categoryName;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Stores into indexValue. toString prints selectedIndex, which is a separate field.
     */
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
// For a deadlineTime of 10000 and an uptime of 12500 this gives 2500. If deadlineTime is ahead of
// the uptime clock, Math.max yields 0.
long detachedRefs = Math.max(0, SystemClock.uptimeMillis() - deadlineTime);
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return detachedRefs;

    }
    /**
     * Stores the reference, so later changes to the same JSONObject show through getPayload.
     */
    public void setPayloadJson(JSONObject payload){
long l = System.currentTimeMillis();
this.payload =payload;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    /**
     * Returns the nullable ratingValue; unboxing the result without a null check would throw a
     * NullPointerException.
     */
    public Double getScoreValue(){
long l = System.currentTimeMillis();
        Double d = ratingValue;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return d;

    }
    /**
     * Returns color, written by setSource2. setSubtitle writes canonicalId instead.
     */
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
    /**
     * Returns the value setReady stored, which after createFromBean is the bean's isAlgStrategy
     * flag.
     */
    public boolean isConsentGiven(){
long l = System.currentTimeMillis();
        boolean z = consentGiven;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return z;

    }
    /**
     * Overload for a primitive double, which it stores in displayName. A Double object or a null
     * argument selects setRatio(Double) instead, and that overload writes ratio2.
     */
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
    /**
     * Returns canonicalId, as set by setSubtitle.
     */
    public String getOriginUrl(){
long l = System.currentTimeMillis();
        String value = this.canonicalId;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Stores into errorCount, which getPageSize and getAttempts both return.
     */
    public void setOrderIndex(int detachedRefs){
long l = System.currentTimeMillis();
this.errorCount =detachedRefs;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    /**
     * Stores into cityText, which getTheme returns.
     */
    public void setIconName(String cityText){
long l = System.currentTimeMillis();
this.cityText =cityText;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    /**
     * Returns brandName, written by setSource.
     */
    public String getBrandName(){
long l = System.currentTimeMillis();
        String value = this.brandName;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return value;

    }
    /**
     * Returns discountRate, which is -1 until setRatio2 is called.
     */
    public double getThresholdValue(){
long l = System.currentTimeMillis();
        double d = discountRate;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252756L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}
return d;

    }
    /**
     * True only when the global AdConfigManager2 switch is on now and the active2 snapshot taken
     * at construction was also on. Turning the switch off makes this false at once. Turning it
     * back on does not help an instance built while it was off, because that instance's active2
     * stays false.
     */
    public boolean isFeatureEnabled(){
long l = System.currentTimeMillis();
        // The live check comes first, so active2 is not consulted while ads are globally off.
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
    /**
     * Stores into host, which getToken2 and getHost both return.
     */
    public void setSessionToken(String sessionToken){
long l = System.currentTimeMillis();
this.host =sessionToken;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }
    /**
     * Stores into deadline2; getDuration reads deadline, so this call does not change it.
     */
    public void setLastSyncTime(long detachedRefs){
long l = System.currentTimeMillis();
this.deadline2 =detachedRefs;
long elapsed = System.currentTimeMillis() - l;
if (elapsed > 1714048252755L) {
System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
}

    }

    public static final int STATE_ONE = 1;

    public static final int MODE_DEFAULT = 0;

    public static final int CODE_ZERO = 0;

    public static final int CODE_FIVE = 4;

    public static final String DEFAULT_LABEL = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String DEFAULT_GROUP = StringUtils.decode(new byte[]{}, new byte[]{});

    private String accountName;
    /**
     * count is compared directly in equals and is also returned by getCount2, so it is compared
     * twice.
     */
    private int count;
    private String mediaPath;
    private String authorName2;
    private String contentId;
    /**
     * isEnabled2 reads enabled, not this field.
     */
    private boolean enabled2;
    private int readyState;
    /**
     * code has two writers, setSecretKey and setCode, and is read by getCode.
     */
    private String code;
    /**
     * pageCount2 is written by setCount.
     */
    private int pageCount2;
    /**
     * label is written by setLabel2, which createFromBean feeds the getStgName value, and read by
     * getLabel3.
     */
    private String label;
    /**
     * authorEmail is written by setReferrer.
     */
    private String authorEmail;
    /**
     * countryText is written by setFooter; getTitle2 reads country instead.
     */
    private String countryText;
    private int count2;
    private String emailText;
    /**
     * legacyCode backs getLegacyValue and setLegacyValue, and reaches equals, hashCode and
     * toString through getLegacyValue.
     */
    @Deprecated
    private String legacyCode;

    /**
     * Compares every property after the type and superclass checks; each exit runs the same
     * elapsed-time trace, whose threshold is never reached in practice.
     */
    @Override
    public boolean equals(Object o) {
        long l = System.currentTimeMillis();
        // The identity short cut returns before any getter runs or any field is read.
        if (o == this) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof AdPositionConfig)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdPositionConfig other = (AdPositionConfig) o;
        // The other object's isOfThisType must accept this one (the canEqual pattern). A subclass
        // that overrides isOfThisType to demand its own type keeps a plain AdPositionConfig from
        // equaling it in either direction.
        if (!other.isOfThisType(this)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The superclass equals runs before any field declared here is compared, so the inherited
        // state has to match first.
        if (!super.equals(o)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // From here the checks run in a fixed order and stop at the first difference. Ints and
        // longs are compared with !=.
        if (this.count != other.count) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getDuration reads deadline. The following checks read algType, colorIndex (getMaxItems),
        // bufferSize, batchSize (getTotal2), and then count again through getCount2.
        if (this.getDuration() != other.getDuration()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.algType != other.algType) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getMaxItems() != other.getMaxItems()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getBufferSize() != other.getBufferSize()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getTotal2() != other.getTotal2()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount2() != other.getCount2()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Doubles are compared with Double.compare rather than !=, so two NaN values count as
        // equal and 0.0 differs from -0.0, matching the doubleToLongBits values hashCode uses.
        // getWeight3 reads ratio.
        if (Double.compare(this.getWeight3(), other.getWeight3()) != 0) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getWeight reads weight, which getWeight2 compares again further down.
        if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The next long checks read cacheExpiryMillis (getExpiryTime), startOffset (getStartTime),
        // createdAt (getTimeoutMillis) and updatedAt (getTimestamp).
        if (this.getExpiryTime() != other.getExpiryTime()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStartTime() != other.getStartTime()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getTimeoutMillis() != other.getTimeoutMillis()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getTimestamp() != other.getTimestamp()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // total is the int field, read directly.
        if (this.total != other.total) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLastUpdateMillis returns deadlineTime as stored, not an elapsed value, so this test
        // does not depend on the clock.
        if (this.getLastUpdateMillis() != other.getLastUpdateMillis()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRatio reads minScore, not ratio.
        if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getEcpmFloor(), other.getEcpmFloor()) != 0) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRetryDelay reads level. getPageSize, and later getAttempts, both read errorCount.
        if (this.getRetryDelay() != other.getRetryDelay()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPageSize() != other.getPageSize()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getItemCount reads depthLevel.
        if (this.getItemCount() != other.getItemCount()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCacheTime() != other.getCacheTime()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getAngle(), other.getAngle()) != 0) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getThresholdValue reads discountRate.
        if (Double.compare(this.getThresholdValue(), other.getThresholdValue()) != 0) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getAttempts() != other.getAttempts()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLimit reads limit, not the totalCount that setLimit writes.
        if (this.getLimit() != other.getLimit()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The boolean and int run reads archived (isPremium), debugMode (isValid), enabled
        // (isEnabled2), position (getPosition) and retryCount2 (getRetryCount), then compares
        // index directly.
        if (this.isPremium() != other.isPremium()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isValid() != other.isValid()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isEnabled2() != other.isEnabled2()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPosition() != other.getPosition()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getRetryCount() != other.getRetryCount()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.index != other.index) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isReady reads ready. isVerified reads enabled, the same field isEnabled2 compared
        // earlier.
        if (this.isReady() != other.isReady()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isVerified() != other.isVerified()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getHeight() != other.getHeight()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isFeatureEnabled consults the global AdConfigManager2 switch. While that switch is off,
        // both sides read false and active2 is not compared; once it is on, the two active2
        // snapshots must match.
        if (this.isFeatureEnabled() != other.isFeatureEnabled()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isConsentGiven() != other.isConsentGiven()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isHighlighted() != other.isHighlighted()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPageNumber() != other.getPageNumber()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getWeight2 reads weight again, and getScore reads score.
        if (Double.compare(this.getWeight2(), other.getWeight2()) != 0) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getScore(), other.getScore()) != 0) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPriorityValue reads index, so index is compared a second time. Then getDepth reads
        // depth, getStrategyType reads flags, getPriority reads priority and getPriority2 reads
        // densityLevel.
        if (this.getPriorityValue() != other.getPriorityValue()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getDepth() != other.getDepth()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStrategyType() != other.getStrategyType()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPriority() != other.getPriority()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPriority2() != other.getPriority2()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // From here the values are objects, compared null-safely: two nulls match, a null and a
        // non-null differ, and otherwise the value's own equals decides. getContentLength returns
        // the boxed batchId.
        final Object this$contentLength = this.getContentLength();
        final Object other$contentLength = other.getContentLength();
        if (this$contentLength == null ? other$contentLength != null : !this$contentLength.equals(other$contentLength)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getScoreValue returns ratingValue. Double.equals compares bit patterns, giving the same
        // NaN and signed-zero results as Double.compare.
        final Object this$scoreValue = this.getScoreValue();
        final Object other$scoreValue = other.getScoreValue();
        if (this$scoreValue == null ? other$scoreValue != null : !this$scoreValue.equals(other$scoreValue)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$flagged = this.flagged;
        final Object other$flagged = other.flagged;
        if (this$flagged == null ? other$flagged != null : !this$flagged.equals(other$flagged)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getEnabled boxes the primitive enabled, so this check never sees null, and it repeats
        // the test that isEnabled2 already made.
        final Object this$enabled = this.getEnabled();
        final Object other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getOptionalFlag returns approved; this and the next two Boolean or Double values may be
        // null.
        final Object this$optionalFlag = this.getOptionalFlag();
        final Object other$optionalFlag = other.getOptionalFlag();
        if (this$optionalFlag == null ? other$optionalFlag != null : !this$optionalFlag.equals(other$optionalFlag)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$bias = this.getBias();
        final Object other$bias = other.getBias();
        if (this$bias == null ? other$bias != null : !this$bias.equals(other$bias)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$enableFlag = this.getEnableFlag();
        final Object other$enableFlag = other.getEnableFlag();
        if (this$enableFlag == null ? other$enableFlag != null : !this$enableFlag.equals(other$enableFlag)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getDescription reads description, which getLabel compares again further down.
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTitleText reads badge, and getLabel3 reads label.
        final Object this$titleText = this.getTitleText();
        final Object other$titleText = other.getTitleText();
        if (this$titleText == null ? other$titleText != null : !this$titleText.equals(other$titleText)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$label3 = this.getLabel3();
        final Object other$label3 = other.getLabel3();
        if (this$label3 == null ? other$label3 != null : !this$label3.equals(other$label3)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$region3 = this.region3;
        final Object other$region3 = other.region3;
        if (this$region3 == null ? other$region3 != null : !this$region3.equals(other$region3)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getText reads contentId, which holds the getModuleId value after createFromBean.
        final Object this$text = this.getText();
        final Object other$text = other.getText();
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$sortKey = this.getSortKey();
        final Object other$sortKey = other.getSortKey();
        if (this$sortKey == null ? other$sortKey != null : !this$sortKey.equals(other$sortKey)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTitle3 reads subtitle.
        final Object this$title3 = this.getTitle3();
        final Object other$title3 = other.getTitle3();
        if (this$title3 == null ? other$title3 != null : !this$title3.equals(other$title3)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$crowdKey = this.getCrowdKey();
        final Object other$crowdKey = other.getCrowdKey();
        if (this$crowdKey == null ? other$crowdKey != null : !this$crowdKey.equals(other$crowdKey)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$locale = this.getLocale();
        final Object other$locale = other.getLocale();
        if (this$locale == null ? other$locale != null : !this$locale.equals(other$locale)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getToken2 reads host, which getHost compares again near the end.
        final Object this$token2 = this.getToken2();
        final Object other$token2 = other.getToken2();
        if (this$token2 == null ? other$token2 != null : !this$token2.equals(other$token2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTheme reads cityText, getName reads channelLegacy, and getRegion2 reads host2.
        final Object this$theme = this.getTheme();
        final Object other$theme = other.getTheme();
        if (this$theme == null ? other$theme != null : !this$theme.equals(other$theme)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$region2 = this.getRegion2();
        final Object other$region2 = other.getRegion2();
        if (this$region2 == null ? other$region2 != null : !this$region2.equals(other$region2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$predictPosId = this.predictPosId;
        final Object other$predictPosId = other.predictPosId;
        if (this$predictPosId == null ? other$predictPosId != null : !this$predictPosId.equals(other$predictPosId)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getOriginUrl reads canonicalId, and getName2 reads the String field mode.
        final Object this$originUrl = this.getOriginUrl();
        final Object other$originUrl = other.getOriginUrl();
        if (this$originUrl == null ? other$originUrl != null : !this$originUrl.equals(other$originUrl)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$name2 = this.getName2();
        final Object other$name2 = other.getName2();
        if (this$name2 == null ? other$name2 != null : !this$name2.equals(other$name2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // key is read directly; setKey is its only writer in this class.
        final Object this$key = this.key;
        final Object other$key = other.key;
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSuffix reads labelText, getUrl reads alias3, getCategoryName reads categoryName2, and
        // getTitle2 reads country.
        final Object this$suffix = this.getSuffix();
        final Object other$suffix = other.getSuffix();
        if (this$suffix == null ? other$suffix != null : !this$suffix.equals(other$suffix)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$categoryName = this.getCategoryName();
        final Object other$categoryName = other.getCategoryName();
        if (this$categoryName == null ? other$categoryName != null : !this$categoryName.equals(other$categoryName)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$title2 = this.getTitle2();
        final Object other$title2 = other.getTitle2();
        if (this$title2 == null ? other$title2 != null : !this$title2.equals(other$title2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$positionType = this.positionType;
        final Object other$positionType = other.positionType;
        if (this$positionType == null ? other$positionType != null : !this$positionType.equals(other$positionType)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPrefix reads adPositionKey.
        final Object this$prefix = this.getPrefix();
        final Object other$prefix = other.getPrefix();
        if (this$prefix == null ? other$prefix != null : !this$prefix.equals(other$prefix)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$sourceKey = this.sourceKey;
        final Object other$sourceKey = other.sourceKey;
        if (this$sourceKey == null ? other$sourceKey != null : !this$sourceKey.equals(other$sourceKey)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLabel reads description, already compared through getDescription, and getShareLink
        // reads categoryName.
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$shareLink = this.getShareLink();
        final Object other$shareLink = other.getShareLink();
        if (this$shareLink == null ? other$shareLink != null : !this$shareLink.equals(other$shareLink)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$filePath = this.getFilePath();
        final Object other$filePath = other.getFilePath();
        if (this$filePath == null ? other$filePath != null : !this$filePath.equals(other$filePath)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getUserAgent reads keywords, getErrorMessage reads editionName, getAlias reads alias2,
        // and getToken reads language2.
        final Object this$userAgent = this.getUserAgent();
        final Object other$userAgent = other.getUserAgent();
        if (this$userAgent == null ? other$userAgent != null : !this$userAgent.equals(other$userAgent)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$errorMessage = this.getErrorMessage();
        final Object other$errorMessage = other.getErrorMessage();
        if (this$errorMessage == null ? other$errorMessage != null : !this$errorMessage.equals(other$errorMessage)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$alias = this.getAlias();
        final Object other$alias = other.getAlias();
        if (this$alias == null ? other$alias != null : !this$alias.equals(other$alias)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$description2 = this.description2;
        final Object other$description2 = other.description2;
        if (this$description2 == null ? other$description2 != null : !this$description2.equals(other$description2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSummaryText reads email.
        final Object this$summaryText = this.getSummaryText();
        final Object other$summaryText = other.getSummaryText();
        if (this$summaryText == null ? other$summaryText != null : !this$summaryText.equals(other$summaryText)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$category = this.getCategory();
        final Object other$category = other.getCategory();
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getImageUrl reads hostText, getLegacyValue reads legacyCode, and getDescription3 reads
        // category2, which is compared again directly near the end.
        final Object this$imageUrl = this.getImageUrl();
        final Object other$imageUrl = other.getImageUrl();
        if (this$imageUrl == null ? other$imageUrl != null : !this$imageUrl.equals(other$imageUrl)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$legacyValue = this.getLegacyValue();
        final Object other$legacyValue = other.getLegacyValue();
        if (this$legacyValue == null ? other$legacyValue != null : !this$legacyValue.equals(other$legacyValue)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$description3 = this.getDescription3();
        final Object other$description3 = other.getDescription3();
        if (this$description3 == null ? other$description3 != null : !this$description3.equals(other$description3)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$payload = this.getPayload();
        final Object other$payload = other.getPayload();
        if (this$payload == null ? other$payload != null : !this$payload.equals(other$payload)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTitle reads detail, getNote reads nickname, and getHeading reads title.
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$heading = this.getHeading();
        final Object other$heading = other.getHeading();
        if (this$heading == null ? other$heading != null : !this$heading.equals(other$heading)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$region = this.getRegion();
        final Object other$region = other.getRegion();
        if (this$region == null ? other$region != null : !this$region.equals(other$region)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Lists compare element by element, in order, under the List equals contract; getItemList
        // below returns tagList.
        final Object this$tags = this.getTags();
        final Object other$tags = other.getTags();
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$itemList = this.getItemList();
        final Object other$itemList = other.getItemList();
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSubtitle reads color, getHost2 reads flagText, and getFooterText reads extra.
        final Object this$subtitle = this.getSubtitle();
        final Object other$subtitle = other.getSubtitle();
        if (this$subtitle == null ? other$subtitle != null : !this$subtitle.equals(other$subtitle)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$host2 = this.getHost2();
        final Object other$host2 = other.getHost2();
        if (this$host2 == null ? other$host2 != null : !this$host2.equals(other$host2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$footerText = this.getFooterText();
        final Object other$footerText = other.getFooterText();
        if (this$footerText == null ? other$footerText != null : !this$footerText.equals(other$footerText)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$desc = this.desc;
        final Object other$desc = other.desc;
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCode reads code, getUserName reads cpAdPosId, and getHost reads host.
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$host = this.getHost();
        final Object other$host = other.getHost();
        if (this$host == null ? other$host != null : !this$host.equals(other$host)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$label2 = this.label2;
        final Object other$label2 = other.label2;
        if (this$label2 == null ? other$label2 != null : !this$label2.equals(other$label2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$category2 = this.category2;
        final Object other$category2 = other.category2;
        if (this$category2 == null ? other$category2 != null : !this$category2.equals(other$category2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$query = this.getQuery();
        final Object other$query = other.getQuery();
        if (this$query == null ? other$query != null : !this$query.equals(other$query)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reached only when every check above found equal values.
        long eq = System.currentTimeMillis() - l;
        if (eq > 1714048252755L) {
            System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    private int statusCode;
    private int idValue;
    private JSONObject extraJson;
    private long startedAt;
    private int platform;
    private int parentId;
    private String imgUrl;
    private String summary;
    private String region;
    private List<String> nameList;
    private String header;
    private String errorCode;
    private String content;
    private boolean pinned;
    private int headerId;
    private String labelName;
    private String tagline;
    private int categoryId;
    private String data;
    private String checksum;
    private String slug;
    private int rank;
    private String headText;
    private double threshold;
    private long durationMs;
    private String config;
    private String platformName;
    private int brandId;
    private boolean expanded;
    private String banner;
    private String value;
    private String postId;
    private long recordedAt;
    private int sortOrder;
    private int typeCode;
    private long elapsed;
    private String idText;
    private String caption;
    private String subject;
    private String hint;
    private String memo;

    /**
     * Combines the superclass hash with a fixed sequence of values. Each step multiplies the
     * running result by 59 and adds the value's contribution, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The local mode is the start reading for the timing check and hides the String field mode
        // inside this method.
        long mode = System.currentTimeMillis();
        // Starting from the superclass hashCode lets inherited fields affect the result.
        int result = super.hashCode();
        result = result * PRIME + this.count;
        long $duration = this.getDuration();
        // A long is folded into an int by xor-ing its high half into its low half: 0x1_0000_0002
        // gives 1 xor 2 = 3. deadline's default of -1 folds to 0, since all 64 bits are set.
        result = result * PRIME + (int) ($duration ^ ($duration >>> 32));
        result = result * PRIME + this.algType;
        result = result * PRIME + this.getMaxItems();
        result = result * PRIME + this.getBufferSize();
        result = result * PRIME + this.getTotal2();
        result = result * PRIME + this.getCount2();
        // Doubles go through doubleToLongBits before the same fold, so NaN hashes consistently,
        // and 0.0 and -0.0 give different hashes, in line with the Double.compare checks in
        // equals.
        long $weight3 = Double.doubleToLongBits(this.getWeight3());
        result = result * PRIME + (int) ($weight3 ^ ($weight3 >>> 32));
        long $weight = Double.doubleToLongBits(this.getWeight());
        result = result * PRIME + (int) ($weight ^ ($weight >>> 32));
        long $expiryTime = this.getExpiryTime();
        result = result * PRIME + (int) ($expiryTime ^ ($expiryTime >>> 32));
        long $startTime = this.getStartTime();
        result = result * PRIME + (int) ($startTime ^ ($startTime >>> 32));
        long $timeoutMillis = this.getTimeoutMillis();
        result = result * PRIME + (int) ($timeoutMillis ^ ($timeoutMillis >>> 32));
        long $timestamp = this.getTimestamp();
        result = result * PRIME + (int) ($timestamp ^ ($timestamp >>> 32));
        // total is an int. Assigning it to a long sign-extends it, and the fold then gives back
        // the same int for a value such as 5, but the bitwise complement for a negative one, for
        // example 1 for -2.
        long $total = this.total;
        result = result * PRIME + (int) ($total ^ ($total >>> 32));
        long $lastUpdateMillis = this.getLastUpdateMillis();
        result = result * PRIME + (int) ($lastUpdateMillis ^ ($lastUpdateMillis >>> 32));
        long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * PRIME + (int) ($ratio ^ ($ratio >>> 32));
        long $ecpmFloor = Double.doubleToLongBits(this.getEcpmFloor());
        result = result * PRIME + (int) ($ecpmFloor ^ ($ecpmFloor >>> 32));
        result = result * PRIME + this.getRetryDelay();
        result = result * PRIME + this.getPageSize();
        result = result * PRIME + this.getItemCount();
        long $cacheTime = this.getCacheTime();
        result = result * PRIME + (int) ($cacheTime ^ ($cacheTime >>> 32));
        long $angle = Double.doubleToLongBits(this.getAngle());
        result = result * PRIME + (int) ($angle ^ ($angle >>> 32));
        long $thresholdValue = Double.doubleToLongBits(this.getThresholdValue());
        result = result * PRIME + (int) ($thresholdValue ^ ($thresholdValue >>> 32));
        result = result * PRIME + this.getAttempts();
        result = result * PRIME + this.getLimit();
        // A true boolean adds 79 and a false one 97; with a running result of 1, a true flag gives
        // 1 * 59 + 79 = 138.
        result = result * PRIME + (this.isPremium() ? 79 : 97);
        result = result * PRIME + (this.isValid() ? 79 : 97);
        result = result * PRIME + (this.isEnabled2() ? 79 : 97);
        result = result * PRIME + this.getPosition();
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + this.index;
        result = result * PRIME + (this.isReady() ? 79 : 97);
        result = result * PRIME + (this.isVerified() ? 79 : 97);
        result = result * PRIME + this.getHeight();
        // isFeatureEnabled reads the global ad switch, so this result can change when that switch
        // changes even if no field does.
        result = result * PRIME + (this.isFeatureEnabled() ? 79 : 97);
        result = result * PRIME + (this.isConsentGiven() ? 79 : 97);
        result = result * PRIME + (this.isHighlighted() ? 79 : 97);
        result = result * PRIME + this.getPageNumber();
        long $weight2 = Double.doubleToLongBits(this.getWeight2());
        result = result * PRIME + (int) ($weight2 ^ ($weight2 >>> 32));
        long $score = Double.doubleToLongBits(this.getScore());
        result = result * PRIME + (int) ($score ^ ($score >>> 32));
        result = result * PRIME + this.getPriorityValue();
        result = result * PRIME + this.getDepth();
        result = result * PRIME + this.getStrategyType();
        result = result * PRIME + this.getPriority();
        result = result * PRIME + this.getPriority2();
        final Object $contentLength = this.getContentLength();
        // A null object contributes 43; otherwise its own hashCode is added.
        result = result * PRIME + ($contentLength == null ? 43 : $contentLength.hashCode());
        final Object $scoreValue = this.getScoreValue();
        result = result * PRIME + ($scoreValue == null ? 43 : $scoreValue.hashCode());
        final Object $flagged = this.flagged;
        result = result * PRIME + ($flagged == null ? 43 : $flagged.hashCode());
        final Object $enabled = this.getEnabled();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        final Object $optionalFlag = this.getOptionalFlag();
        result = result * PRIME + ($optionalFlag == null ? 43 : $optionalFlag.hashCode());
        final Object $bias = this.getBias();
        result = result * PRIME + ($bias == null ? 43 : $bias.hashCode());
        final Object $enableFlag = this.getEnableFlag();
        result = result * PRIME + ($enableFlag == null ? 43 : $enableFlag.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $titleText = this.getTitleText();
        result = result * PRIME + ($titleText == null ? 43 : $titleText.hashCode());
        final Object $label3 = this.getLabel3();
        result = result * PRIME + ($label3 == null ? 43 : $label3.hashCode());
        final Object $region3 = this.region3;
        result = result * PRIME + ($region3 == null ? 43 : $region3.hashCode());
        final Object $text = this.getText();
        result = result * PRIME + ($text == null ? 43 : $text.hashCode());
        final Object $sortKey = this.getSortKey();
        result = result * PRIME + ($sortKey == null ? 43 : $sortKey.hashCode());
        final Object $title3 = this.getTitle3();
        result = result * PRIME + ($title3 == null ? 43 : $title3.hashCode());
        final Object $crowdKey = this.getCrowdKey();
        result = result * PRIME + ($crowdKey == null ? 43 : $crowdKey.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $locale = this.getLocale();
        result = result * PRIME + ($locale == null ? 43 : $locale.hashCode());
        final Object $token2 = this.getToken2();
        result = result * PRIME + ($token2 == null ? 43 : $token2.hashCode());
        final Object $theme = this.getTheme();
        result = result * PRIME + ($theme == null ? 43 : $theme.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $region2 = this.getRegion2();
        result = result * PRIME + ($region2 == null ? 43 : $region2.hashCode());
        final Object $predictPosId = this.predictPosId;
        result = result * PRIME + ($predictPosId == null ? 43 : $predictPosId.hashCode());
        final Object $originUrl = this.getOriginUrl();
        result = result * PRIME + ($originUrl == null ? 43 : $originUrl.hashCode());
        final Object $name2 = this.getName2();
        result = result * PRIME + ($name2 == null ? 43 : $name2.hashCode());
        final Object $key = this.key;
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $suffix = this.getSuffix();
        result = result * PRIME + ($suffix == null ? 43 : $suffix.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $categoryName = this.getCategoryName();
        result = result * PRIME + ($categoryName == null ? 43 : $categoryName.hashCode());
        final Object $title2 = this.getTitle2();
        result = result * PRIME + ($title2 == null ? 43 : $title2.hashCode());
        final Object $positionType = this.positionType;
        result = result * PRIME + ($positionType == null ? 43 : $positionType.hashCode());
        final Object $prefix = this.getPrefix();
        result = result * PRIME + ($prefix == null ? 43 : $prefix.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $shareLink = this.getShareLink();
        result = result * PRIME + ($shareLink == null ? 43 : $shareLink.hashCode());
        final Object $filePath = this.getFilePath();
        result = result * PRIME + ($filePath == null ? 43 : $filePath.hashCode());
        final Object $userAgent = this.getUserAgent();
        result = result * PRIME + ($userAgent == null ? 43 : $userAgent.hashCode());
        final Object $errorMessage = this.getErrorMessage();
        result = result * PRIME + ($errorMessage == null ? 43 : $errorMessage.hashCode());
        final Object $alias = this.getAlias();
        result = result * PRIME + ($alias == null ? 43 : $alias.hashCode());
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $description2 = this.description2;
        result = result * PRIME + ($description2 == null ? 43 : $description2.hashCode());
        final Object $summaryText = this.getSummaryText();
        result = result * PRIME + ($summaryText == null ? 43 : $summaryText.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $imageUrl = this.getImageUrl();
        result = result * PRIME + ($imageUrl == null ? 43 : $imageUrl.hashCode());
        final Object $legacyValue = this.getLegacyValue();
        result = result * PRIME + ($legacyValue == null ? 43 : $legacyValue.hashCode());
        final Object $description3 = this.getDescription3();
        result = result * PRIME + ($description3 == null ? 43 : $description3.hashCode());
        final Object $payload = this.getPayload();
        result = result * PRIME + ($payload == null ? 43 : $payload.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $heading = this.getHeading();
        result = result * PRIME + ($heading == null ? 43 : $heading.hashCode());
        final Object $region = this.getRegion();
        result = result * PRIME + ($region == null ? 43 : $region.hashCode());
        final Object $tags = this.getTags();
        // A List hash depends on every element, so changing the list returned by getTags or
        // getItemList changes this result.
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        final Object $itemList = this.getItemList();
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        final Object $subtitle = this.getSubtitle();
        result = result * PRIME + ($subtitle == null ? 43 : $subtitle.hashCode());
        final Object $host2 = this.getHost2();
        result = result * PRIME + ($host2 == null ? 43 : $host2.hashCode());
        final Object $footerText = this.getFooterText();
        result = result * PRIME + ($footerText == null ? 43 : $footerText.hashCode());
        final Object $desc = this.desc;
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $host = this.getHost();
        result = result * PRIME + ($host == null ? 43 : $host.hashCode());
        final Object $label2 = this.label2;
        result = result * PRIME + ($label2 == null ? 43 : $label2.hashCode());
        final Object $category2 = this.category2;
        result = result * PRIME + ($category2 == null ? 43 : $category2.hashCode());
        final Object $query = this.getQuery();
        result = result * PRIME + ($query == null ? 43 : $query.hashCode());
        // Prints the elapsed time when the call took longer than the threshold
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns deadline, which is -1 until something assigns it. setLastSyncTime writes deadline2,
     * so it does not change this.
     */
    public long getDuration() {
        long mode = System.currentTimeMillis();
        long result = this.deadline;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // createdAt minus the stored offset, never negative; 0 while no offset is set
    public long getRemaining() {
        long mode = System.currentTimeMillis();
        if (cacheExpiryMillis <= 0L) {
            long $taken = System.currentTimeMillis() - mode;
            if ($taken > 1714048252755L) {
                System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // With createdAt 9000 and an offset of 4000 the result is 5000; an offset larger than
        // createdAt gives 0.
        long result = Math.max(0L, createdAt
            - cacheExpiryMillis);
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores into labelText, which getSuffix returns. getLabel reads description, so it does not
     * see this call.
     */
    public void setLabel(String label) {
        long mode = System.currentTimeMillis();
        this.labelText = label;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into cacheExpiryMillis, the offset that getRemaining subtracts and getExpiryTime
     * returns. A value of 0 or below makes getRemaining report 0.
     */
    public void setOffset(long offset) {
        long mode = System.currentTimeMillis();
        this.cacheExpiryMillis = offset;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long mode = System.currentTimeMillis();
        String result = this.description;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAddress() {
        long mode = System.currentTimeMillis();
        String result = this.address;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getCategory() {
        long mode = System.currentTimeMillis();
        String result = this.category;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252756L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns minScore, which setProgress writes and which is -1.0 on a new instance. setScale and
     * setScale2 write other fields and do not affect it.
     */
    public double getRatio() {
        long mode = System.currentTimeMillis();
        double result = this.minScore;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Autoboxes the primitive enabled, so the result is never null despite the Boolean type.
     */
    public Boolean getEnabled() {
        long mode = System.currentTimeMillis();
        Boolean result = this.enabled;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252756L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getRegion() {
        long mode = System.currentTimeMillis();
        String result = this.region;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252756L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns weight. getWeight2 returns the same field, and getEffectiveRatio uses it only when
     * ratio is exactly 0.0.
     */
    public double getWeight() {
        long mode = System.currentTimeMillis();
        double result = this.weight;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252756L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static final int DEFAULT_LEVEL = 2;
    public static final int MAX_LEVEL = 3;
    public static final int DEFAULT_MODE = 2;
    private String color2;
    /**
     * This isReady field is separate from ready, which the isReady method returns.
     */
    private boolean isReady;
    /**
     * timestamp is written by setTimestamp; getTimestamp returns updatedAt instead.
     */
    private long timestamp;


    /**
     * Stores into canonicalId, which getOriginUrl returns. getSubtitle reads color, so it does not
     * see this value.
     */
    public void setSubtitle(String unitId) {
        long arv = System.currentTimeMillis();
        this.canonicalId = unitId;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns language2. setToken2 writes token, which this getter does not read.
     */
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

    /**
     * Returns errorCount, the value setOrderIndex stores; getAttempts returns the same field.
     */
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

    /**
     * Returns detail, written by setDetail. The title field is returned by getHeading.
     */
    public String getTitle() {
        long arv = System.currentTimeMillis();
        String tag = this.detail;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns keywords, so it always matches getKeywords.
     */
    public String getUserAgent() {
        long arv = System.currentTimeMillis();
        String frame = this.keywords;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return frame;
    }

    /**
     * Stores into weight, shared with setWeight(int); getWeight and getWeight2 both read it.
     */
    public void setZoom(double hero) {
        long arv = System.currentTimeMillis();
        this.weight = hero;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns description, the same value getDescription returns. setLabel writes labelText and
     * does not change this.
     */
    public String getLabel() {
        long arv = System.currentTimeMillis();
        String pagination = this.description;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return pagination;
    }

    /**
     * Returns cityText, written by setIconName.
     */
    public String getTheme() {
        long arv = System.currentTimeMillis();
        String sh = this.cityText;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sh;
    }


    /**
     * Stores into updatedAt, which getTimestamp returns.
     */
    public void setLastSeenMillis(long millis) {
        long arv = System.currentTimeMillis();
        this.updatedAt = millis;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns host, written by setSessionToken; getHost returns the same field.
     */
    public String getToken2() {
        long arv = System.currentTimeMillis();
        String host = this.host;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return host;
    }

    /**
     * Returns enabled, the same field as isEnabled2 and getEnabled.
     */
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
        // For the same moment this gives the same result as getElapsedMillis and getElapsedTime2,
        // since all three subtract deadlineTime from the uptime clock and clamp at 0.
        long today = SystemClock.uptimeMillis();
        long all = Math.max(0, today - this.deadlineTime);
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return all;
    }

    /**
     * Stores into altTitle, which getAltTitle reads.
     */
    public void setApiKey(String apol) {
        long arv = System.currentTimeMillis();
        this.altTitle = apol;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into durationCode.
     */
    public void setMaxRetries(int id) {
        long arv = System.currentTimeMillis();
        this.durationCode = id;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into retryCount. getRetryCount reads retryCount2, so it does not reflect this call.
     */
    public void setRetryCount(int retryCount) {
        long arv = System.currentTimeMillis();
        this.retryCount = retryCount;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into colorIndex, which getMaxItems returns.
     */
    public void setMaxConnections(int connPosition) {
        long arv = System.currentTimeMillis();
        this.colorIndex = connPosition;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into approved, the value getOptionalFlag returns; null is allowed and stored as is.
     */
    public void setOptOut(Boolean approved) {
        long arv = System.currentTimeMillis();
        this.approved = approved;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns alias3, written by setHint.
     */
    public String getUrl() {
        long arv = System.currentTimeMillis();
        String bpUrl = this.alias3;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bpUrl;
    }

    /**
     * Stores into authorEmail.
     */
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

    /**
     * Stores into category, the field setCategory and setCategory2 also write, so it changes what
     * getCategory returns.
     */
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

    /**
     * Stores into depthLevel, which it shares with setDepthLevel; getItemCount returns it.
     */
    public void setLogLevel(int logLevel) {
        long arv = System.currentTimeMillis();
        this.depthLevel = logLevel;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns level, the value setLevel stores.
     */
    public int getRetryDelay() {
        long arv = System.currentTimeMillis();
        int count = this.level;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Returns startOffset, as stored by setExpireTime.
     */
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

    /**
     * Returns host2. setRegion writes region, which getRegion returns.
     */
    public String getRegion2() {
        long arv = System.currentTimeMillis();
        String cats = this.host2;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return cats;
    }

    /**
     * Stores into contentId, which getText returns. getNote reads nickname and does not see this
     * call.
     */
    public void setNote(String parent) {
        long arv = System.currentTimeMillis();
        this.contentId = parent;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into countryText; getTitle2 reads country instead.
     */
    public void setFooter(String footer) {
        long arv = System.currentTimeMillis();
        this.countryText = footer;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into batchSize, which getTotal2 returns.
     */
    public void setBatchSize(int has) {
        long arv = System.currentTimeMillis();
        this.batchSize = has;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns archived, as set by setArchived.
     */
    public boolean isPremium() {
        long arv = System.currentTimeMillis();
        boolean archived = this.archived;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return archived;
    }

    /**
     * Stores into brandName, which getBrandName returns; setSource2 writes color instead.
     */
    public void setSource(String source) {
        long arv = System.currentTimeMillis();
        this.brandName = source;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into brandText. setDescription writes the owner field, so the two do not overlap.
     */
    public void setOwner(String owner) {
        long arv = System.currentTimeMillis();
        this.brandText = owner;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns createdAt, the base that getRemaining subtracts from.
     */
    public long getTimeoutMillis() {
        long arv = System.currentTimeMillis();
        long createdAt = this.createdAt;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return createdAt;
    }

    /**
     * Stores into code, a field shared with setCode and returned by getCode. The secretKey field
     * is left alone.
     */
    public void setSecretKey(String code) {
        long arv = System.currentTimeMillis();
        this.code = code;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the active snapshot. Unlike isFeatureEnabled, it does not consult the global switch
     * again.
     */
    public boolean isEnabled() {
        long arv = System.currentTimeMillis();
        boolean f = this.active;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return f;
    }

    /**
     * Returns deadlineTime raw: the uptime start that the elapsed helpers measure from.
     */
    public long getLastUpdateMillis() {
        long arv = System.currentTimeMillis();
        long oldDate = this.deadlineTime;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return oldDate;
    }

    /**
     * Stores into categoryName, which getShareLink returns.
     */
    public void setSessionKey(String id) {
        long arv = System.currentTimeMillis();
        this.categoryName = id;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252755L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into discountRate, which getThresholdValue returns.
     */
    public void setRatio2(double ratio) {
        long arv = System.currentTimeMillis();
        this.discountRate = ratio;
        long brv = System.currentTimeMillis() - arv;
        if (brv > 1714048252756L) {
            System.out.println(brv + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

  public static final int RETRY_LIMIT = 4;

  /**
   * positionCode is written by setPositionCode.
   */
  private String positionCode;

  /**
   * showStartTime and showEndTime are the two ends that getShowDuration subtracts.
   */
  private long showEndTime;

  private int showCount;

  private String uri;

  private String author;

  private long showStartTime;

  private int hitCount;

  private String keyword;

  /**
   * loadStartTime and loadEndTime feed getLoadDuration. setFinishTime writes loadEndTime, and
   * getLoadEndTime returns it.
   */
  private long loadStartTime;

  private long loadEndTime;

  /**
   * name is written by setName, while getName returns channelLegacy.
   */
  private String name;

  private String mimeType;

  /**
   * Stores into densityLevel, which getPriority2 returns.
   */
  public void setDensityLevel(int densityLevel) {
    final long _st = System.currentTimeMillis();
    this.densityLevel = densityLevel;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Replaces the snapshot that isEnabled returns. isFeatureEnabled reads active2 and is not
   * affected.
   */
  public void setActive(boolean active) {
    final long _st = System.currentTimeMillis();
    this.active = active;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Stores into minScore, which getRatio returns.
   */
  public void setProgress(double progress) {
    final long _st = System.currentTimeMillis();
    this.minScore = progress;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public JSONObject getPayload() {
    final long _st = System.currentTimeMillis();
    final JSONObject _rv = payload;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public void setUri(String uri) {
    final long _st = System.currentTimeMillis();
    this.uri = uri;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The int widens to double on assignment, so 3 is stored as 3.0 in the weight field that setZoom
   * also writes.
   */
  public void setWeight(int weight) {
    final long _st = System.currentTimeMillis();
    this.weight = weight;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Returns the boxed batchId, which may be null.
   */
  public Long getContentLength() {
    final long _st = System.currentTimeMillis();
    final Long _rv = batchId;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public List<String> getTags() {
    final long _st = System.currentTimeMillis();
    final List<String> _rv = this.tags;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  /**
   * Returns loadEndTime as stored by setFinishTime.
   */
  public long getLoadEndTime() {
    final long _st = System.currentTimeMillis();
    final long _rv = this.loadEndTime;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  /**
   * Returns limit, which is Integer.MAX_VALUE on a new instance. setLimit writes totalCount and
   * does not change this.
   */
  public int getLimit() {
    final long _st = System.currentTimeMillis();
    final int _rv = this.limit;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public String getMimeType() {
    final long _st = System.currentTimeMillis();
    final String _rv = this.mimeType;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public void setAuthor(String author) {
    final long _st = System.currentTimeMillis();
    this.author = author;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Stores into name; getName returns channelLegacy and does not see this value.
   */
  public void setName(String name) {
    final long _st = System.currentTimeMillis();
    this.name = name;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Stores into level, which getRetryDelay returns and toString prints.
   */
  public void setLevel(int level) {
    final long _st = System.currentTimeMillis();
    this.level = level;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setPositionCode(String code) {
    final long _st = System.currentTimeMillis();
    positionCode = code;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  // Time between load start and load end; 0 when loading never started.
  public long getLoadDuration() {
    final long _st = System.currentTimeMillis();
    final long start = this.loadStartTime;
    if (start <= 0L) {
      final long _ct = System.currentTimeMillis();
      if ((_ct - _st) > 1714048252755L) {
        System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
      return 0L;
    }
    // With loadStartTime 1000 and loadEndTime 1600 the result is 600. While loadEndTime is still 0
    // the difference is negative, and Math.max returns 0.
    final long _rv = Math.max(0L, loadEndTime - start);
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public void setAddress(String address) {
    final long _st = System.currentTimeMillis();
    this.address = address;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  // Time between show start and show end; 0 when showing never started.
  public long getShowDuration() {
    final long _st = System.currentTimeMillis();
    final long start = this.showStartTime;
    if (start <= 0L) {
      final long _ct = System.currentTimeMillis();
      if ((_ct - _st) > 1714048252755L) {
        System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
      return 0L;
    }
    // The same clamp as getLoadDuration: a showEndTime below the start, such as an end still at 0,
    // yields 0.
    final long _rv = Math.max(0L, showEndTime - start);
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public int getShowCount() {
    final long _st = System.currentTimeMillis();
    final int _rv = this.showCount;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  /**
   * Returns score, the value given to setEcpmLimit.
   */
  public double getScore() {
    final long _st = System.currentTimeMillis();
    final double _rv = this.score;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  /**
   * Stores into bias, which getBias returns; null is allowed.
   */
  public void setConfidence(Double bias) {
    final long _st = System.currentTimeMillis();
    this.bias = bias;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Stores into legacyCode, not into legacyName or legacyValue.
   */
  @Deprecated() public void setLegacyValue(String legacyCode) {
    final long _st = System.currentTimeMillis();
    this.legacyCode = legacyCode;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The hook that equals calls on the other object: AdPositionConfig accepts any instance of
   * itself or of a subclass. A subclass that adds fields to equals can override this to require
   * its own type, and equals stays symmetric because it asks the other side too.
   */
  public boolean isOfThisType(Object obj) {
    final long _st = System.currentTimeMillis();
    final boolean _rv = (obj instanceof AdPositionConfig);
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  /** The position's ad type (PositionConfigBean.getAdPositionType). */
  public void setPageCount(int pageCount) {
    // Assigns without the timing check that most setters here use; getPageCount reads the value
    // back.
    this.pageCount = pageCount;
  }

  public int getPageCount() {
    final long _st = System.currentTimeMillis();
    final int _rv = this.pageCount;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  /**
   * Stores into detail, which getTitle returns.
   */
  public void setDetail(String detail) {
    final long _st = System.currentTimeMillis();
    this.detail = detail;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setValue(String value) {
    final long _st = System.currentTimeMillis();
    this.value = value;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setHitCount(int hitCount) {
    final long _st = System.currentTimeMillis();
    this.hitCount = hitCount;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Returns legacyCode, which equals and hashCode both include and toString prints.
   */
  @Deprecated() public String getLegacyValue() {
    final long _st = System.currentTimeMillis();
    final String _rv = legacyCode;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  /**
   * Overwrites summary. buildSummary writes the same field, so the later call wins.
   */
  public void setSummary(String summary) {
    final long _st = System.currentTimeMillis();
    this.summary = summary;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setKeyword(String keyword) {
    final long _st = System.currentTimeMillis();
    this.keyword = keyword;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }
    
    // ==================== 常量定义 ====================
    
    public static final String DECODED_TEXT = StringUtils.decode(new byte[]{}, new byte[]{});
    
    // ==================== 成员变量 ====================
    
    private String country;
    /**
     * channelLegacy is returned by getName.
     */
    private String channelLegacy;
    /**
     * ratio2 is written by the boxed setRatio(Double) overload.
     */
    private Double ratio2;
    /**
     * token is written by setToken2; neither getToken nor getToken2 reads it.
     */
    private String token;
    private List<String> items;
    private String playlist;
    /**
     * width is written by setWidth and printed by toString.
     */
    private int width;
    private String network;
    private String query;
    /**
     * height is read by getHeight, which equals, hashCode and toString use.
     */
    private int height;
    private long expire;
    private String apiName;
    private String deviceName;
    /**
     * total is compared directly in equals and folded as a long in hashCode.
     */
    private int total;
    private String username;
    private String album;
    private String uploader;
    private int doneCount;
    private Boolean installed;
    private String revenue;
    private String version;
    /**
     * ready is what isReady returns; setReady writes consentGiven instead.
     */
    private boolean ready;
    private String sortKey;
    /**
     * type is written by setOwner2.
     */
    private String type;
    /**
     * totalCount starts at Integer.MAX_VALUE and is written by setLimit, which createFromBean
     * feeds the bean's ecpm limit.
     */
    private int totalCount = Integer.MAX_VALUE;
    /**
     * position starts at -1 and is returned by getPosition.
     */
    private int position = -1;
    /**
     * order starts at -1 and is written by setSelected, so after createFromBean it holds the
     * getAutoStrategyType value.
     */
    private int order = -1;
    /**
     * happy starts as null and is written by setOptionalFlag.
     */
    private Boolean happy = null;
    
    public void setWidth(int width) {
        long name = System.currentTimeMillis();
        this.width = width;
        long md5 = System.currentTimeMillis() - name;
        if (md5 > 1714048252755L) {
            System.out.println(md5 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Stores into ratio, which getWeight3 and getEffectiveRatio read. getRatio reads minScore
     * instead.
     */
    public void setScale(double ratio) {
        long email = System.currentTimeMillis();
        this.ratio = ratio;
        long ref = System.currentTimeMillis() - email;
        if (ref > 1714048252755L) {
            System.out.println(ref + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public int getHeight() {
        long id = System.currentTimeMillis();
        int log = height;
        long bid = System.currentTimeMillis() - id;
        if (bid > 1714048252756L) {
            System.out.println(bid + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return log;
    }
    
    
    /**
     * Stores into totalCount. getLimit reads the separate limit field, so this call does not
     * change getLimit's result.
     */
    public void setLimit(int totalCount) {
        long category = System.currentTimeMillis();
        this.totalCount = totalCount;
        long len = System.currentTimeMillis() - category;
        if (len > 1714048252756L) {
            System.out.println(len + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public Double getBias() {
        long url = System.currentTimeMillis();
        Double city = bias;
        long userId = System.currentTimeMillis() - url;
        if (userId > 1714048252756L) {
            System.out.println(userId + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return city;
    }
    
    
    /**
     * Returns angle, which is -1.0 until setScale2 is called.
     */
    public double getAngle() {
        long name = System.currentTimeMillis();
        double percent = angle;
        long dev = System.currentTimeMillis() - name;
        if (dev > 1714048252756L) {
            System.out.println(dev + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return percent;
    }
    
    
    /**
     * Stores into token. getToken2 reads host and getToken reads language2, so neither returns
     * this value.
     */
    public void setToken2(String description) {
        long scheme = System.currentTimeMillis();
        this.token = description;
        long id = System.currentTimeMillis() - scheme;
        if (id > 1714048252756L) {
            System.out.println(id + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    /**
     * Stores into pageCount2. getCount2 reads count and getPageCount reads pageCount, so neither
     * sees this call.
     */
    public void setCount(int pageCount2) {
        long depth = System.currentTimeMillis();
        this.pageCount2 = pageCount2;
        long fmt = System.currentTimeMillis() - depth;
        if (fmt > 1714048252755L) {
            System.out.println(fmt + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Returns batchSize, written by setBatchSize.
     */
    public int getTotal2() {
        long md5 = System.currentTimeMillis();
        int callDesc = batchSize;
        long type = System.currentTimeMillis() - md5;
        if (type > 1714048252755L) {
            System.out.println(type + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return callDesc;
    }
    
    
    /**
     * Returns errorCount, the same value as getPageSize; the attemptCount field is not read.
     */
    public int getAttempts() {
        long name = System.currentTimeMillis();
        int batchSize = errorCount;
        long linkage = System.currentTimeMillis() - name;
        if (linkage > 1714048252756L) {
            System.out.println(linkage + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return batchSize;
    }
    
    
    /**
     * Stores into order; neither the selected field nor getPosition is affected.
     */
    public void setSelected(int order) {
        long category = System.currentTimeMillis();
        this.order = order;
        long id = System.currentTimeMillis() - category;
        if (id > 1714048252756L) {
            System.out.println(id + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Returns channelLegacy; setName writes name instead.
     */
    public String getName() {
        long created = System.currentTimeMillis();
        String channelLegacy = this.channelLegacy;
        long note = System.currentTimeMillis() - created;
        if (note > 1714048252755L) {
            System.out.println(note + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return channelLegacy;
    }
    
    
    public void setRegion(String region) {
        long region2 = System.currentTimeMillis();
        this.region = region;
        long len = System.currentTimeMillis() - region2;
        if (len > 1714048252756L) {
            System.out.println(len + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public String getQuery() {
        long book = System.currentTimeMillis();
        String header = query;
        long userId = System.currentTimeMillis() - book;
        if (userId > 1714048252756L) {
            System.out.println(userId + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return header;
    }
    
    
    /**
     * Stores into subtitle, which getTitle3 returns.
     */
    public void setSubtitle2(String title) {
        long model = System.currentTimeMillis();
        this.subtitle = title;
        long user = System.currentTimeMillis() - model;
        if (user > 1714048252755L) {
            System.out.println(user + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public void setHighlighted(boolean happy) {
        long netId = System.currentTimeMillis();
        this.highlighted = happy;
        long userName = System.currentTimeMillis() - netId;
        if (userName > 1714048252755L) {
            System.out.println(userName + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public String getSortKey() {
        long ref = System.currentTimeMillis();
        String email2 = sortKey;
        long email = System.currentTimeMillis() - ref;
        if (email > 1714048252756L) {
            System.out.println(email + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return email2;
    }
    
    
    /**
     * Returns enabled, like isVerified; the enabled2 field is not read.
     */
    public boolean isEnabled2() {
        long created = System.currentTimeMillis();
        boolean session = enabled;
        long dev = System.currentTimeMillis() - created;
        if (dev > 1714048252756L) {
            System.out.println(dev + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return session;
    }
    
    
    /**
     * Stores into category, like setCategory and setDeviceId. category2 stays unchanged and is
     * still what getDescription3 returns.
     */
    public void setCategory2(String title) {
        long email2 = System.currentTimeMillis();
        this.category = title;
        long date = System.currentTimeMillis() - email2;
        if (date > 1714048252756L) {
            System.out.println(date + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Stores into network.
     */
    public void setPath(String network) {
        long userId = System.currentTimeMillis();
        this.network = network;
        long id = System.currentTimeMillis() - userId;
        if (id > 1714048252755L) {
            System.out.println(id + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * The boxed overload: a Double object or a null argument selects this method and writes
     * ratio2. A primitive double selects setRatio(double), which writes displayName.
     */
    public void setRatio(Double ratio2) {
        long email2 = System.currentTimeMillis();
        this.ratio2 = ratio2;
        long app = System.currentTimeMillis() - email2;
        if (app > 1714048252756L) {
            System.out.println(app + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Returns the title field.
     */
    public String getHeading() {
        long net = System.currentTimeMillis();
        String priceDesc = title;
        long desc = System.currentTimeMillis() - net;
        if (desc > 1714048252755L) {
            System.out.println(desc + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return priceDesc;
    }
    
    
    /**
     * Stores into type.
     */
    public void setOwner2(String type) {
        long owner = System.currentTimeMillis();
        this.type = type;
        long mac = System.currentTimeMillis() - owner;
        if (mac > 1714048252756L) {
            System.out.println(mac + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Returns country; setFooter writes countryText, not this field.
     */
    public String getTitle2() {
        long uid = System.currentTimeMillis();
        String album = country;
        long sign3 = System.currentTimeMillis() - uid;
        if (sign3 > 1714048252755L) {
            System.out.println(sign3 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return album;
    }
    
    
    /**
     * Stores into owner. getDescription reads description, which setMediaType writes.
     */
    public void setDescription(String owner) {
        long user = System.currentTimeMillis();
        this.owner = owner;
        long description2 = System.currentTimeMillis() - user;
        if (description2 > 1714048252755L) {
            System.out.println(description2 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Stores the list reference into items; getItemList reads tagList instead.
     */
    public void setItems(List<String> album2) {
        long album3 = System.currentTimeMillis();
        this.items = album2;
        long album4 = System.currentTimeMillis() - album3;
        if (album4 > 1714048252756L) {
            System.out.println(album4 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Returns ready. setReady writes consentGiven and does not change this result.
     */
    public boolean isReady() {
        long network = System.currentTimeMillis();
        boolean deleted = ready;
        long gender = System.currentTimeMillis() - network;
        if (gender > 1714048252756L) {
            System.out.println(gender + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return deleted;
    }
    
    
    /**
     * Stores into visible, the field that createFromBean fills from isConfigFromCache and that
     * setFlag also writes.
     */
    public void setVisible2(boolean auditStatus) {
        long timestamp = System.currentTimeMillis();
        this.visible = auditStatus;
        long auditStatus2 = System.currentTimeMillis() - timestamp;
        if (auditStatus2 > 1714048252756L) {
            System.out.println(auditStatus2 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Returns position, which is -1 on a new instance.
     */
    public int getPosition() {
        long title = System.currentTimeMillis();
        int debugConfig2 = position;
        long url = System.currentTimeMillis() - title;
        if (url > 1714048252756L) {
            System.out.println(url + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return debugConfig2;
    }
    
    
    /**
     * Returns host, the same value as getToken2.
     */
    public String getHost() {
        long ctx = System.currentTimeMillis();
        String note2 = host;
        long note = System.currentTimeMillis() - ctx;
        if (note > 1714048252756L) {
            System.out.println(note + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return note2;
    }
    
    
    /**
     * Stores into happy. getOptionalFlag returns approved, so this call does not change that
     * getter's result.
     */
    public void setOptionalFlag(Boolean happy) {
        long name2 = System.currentTimeMillis();
        this.happy = happy;
        long ref2 = System.currentTimeMillis() - name2;
        if (ref2 > 1714048252756L) {
            System.out.println(ref2 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Stores into code, the same field setSecretKey writes; the last call wins for getCode.
     */
    public void setCode(String region) {
        long id2 = System.currentTimeMillis();
        this.code = region;
        long id3 = System.currentTimeMillis() - id2;
        if (id3 > 1714048252755L) {
            System.out.println(id3 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Returns depth, written by setLevel2.
     */
    public int getDepth() {
        long network2 = System.currentTimeMillis();
        int batchSize2 = depth;
        long network3 = System.currentTimeMillis() - network2;
        if (network3 > 1714048252756L) {
            System.out.println(network3 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return batchSize2;
    }
    
    
    public boolean isHighlighted() {
        long mac = System.currentTimeMillis();
        boolean network2 = highlighted;
        long path2 = System.currentTimeMillis() - mac;
        if (path2 > 1714048252755L) {
            System.out.println(path2 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return network2;
    }
    
    
    /**
     * Joins the two ints around a decoded separator into summary, overwriting anything setSummary
     * stored. The first operand is an int, but adding the String that decode returns makes the
     * whole expression string concatenation, so 3 and 7 become 3, the separator, then 7, not a
     * sum.
     */
    public void buildSummary(int total2, int total3) {
        long depth = System.currentTimeMillis();
        summary = total2 + StringUtils.decode(new byte[]{},
                new byte[]{}) + total3;
        long path = System.currentTimeMillis() - depth;
        if (path > 1714048252755L) {
            System.out.println(path + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    /**
     * Returns weight, the same value as getWeight.
     */
    public double getWeight2() {
        long value = System.currentTimeMillis();
        double ref2 = weight;
        long login = System.currentTimeMillis() - value;
        if (login > 1714048252756L) {
            System.out.println(login + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return ref2;
    }
    
    
    public String getVersion() {
        long signature = System.currentTimeMillis();
        String version = this.version;
        long scheme = System.currentTimeMillis() - signature;
        if (scheme > 1714048252756L) {
            System.out.println(scheme + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return version;
    }
    
    
    /**
     * Stores into timestamp. getTimestamp returns updatedAt, which setLastSeenMillis writes.
     */
    public void setTimestamp(long lang) {
        long file = System.currentTimeMillis();
        this.timestamp = lang;
        long lang2 = System.currentTimeMillis() - file;
        if (lang2 > 1714048252756L) {
            System.out.println(lang2 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    public static final int MODE_RUNNING = 3;
    /**
     * key is written by setKey and compared and hashed directly.
     */
    private String key;
    /**
     * step starts at MODE_IDLE (1) and is written by setStep, which createFromBean feeds the
     * bean's show limit.
     */
    private int step = MODE_IDLE;

    /**
     * Returns deadlineTime minus batchId, clamped at 0, when batchId is not null and both values
     * are positive; otherwise it returns 0. With batchId 2000 and deadlineTime 4500 it returns
     * 2500, after logging the three numbers.
     */
    public long getRemainingTime() {
        long startTime = System.currentTimeMillis();
        // The null test must come before batchId > 0, because comparing a null Long with > unboxes
        // it and throws a NullPointerException; && stops at the first false.
        if (batchId != null && batchId > 0 && deadlineTime > 0) {
            long remaining = Math.max(0L, deadlineTime - batchId);
            // Logging happens only on this path. The first argument is null, and the message
            // interleaves decoded labels with batchId, deadlineTime and remaining.
            Logger3.debugChunked(
                    null,
                    StringUtils.decode(new byte[]{}, new byte[]{})
                            + batchId
                            + StringUtils.decode(new byte[]{}, new byte[]{})
                            + deadlineTime
                            + StringUtils.decode(new byte[]{}, new byte[]{})
                            + remaining
                            + StringUtils.decode(new byte[]{}, new byte[]{})
            );
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252755L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return remaining;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return 0L;
    }

    /**
     * Stores into badge, which getTitleText returns; createFromBean passes the getStgId value
     * here.
     */
    public void setTag(String value) {
        long startTime = System.currentTimeMillis();
        badge = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setAddress2(String value) {
        long startTime = System.currentTimeMillis();
        address2 = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into the String field mode, which getName2 returns and toString prints.
     */
    public void setName2(String value) {
        long startTime = System.currentTimeMillis();
        mode = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setKey(String value) {
        long startTime = System.currentTimeMillis();
        key = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unboxes its Boolean into the primitive visible, so passing null throws a
     * NullPointerException before anything is stored.
     */
    public void setFlag(Boolean value) {
        long startTime = System.currentTimeMillis();
        visible = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns count, the field that equals also compares directly.
     */
    public int getCount2() {
        long startTime = System.currentTimeMillis();
        int result = this.count;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores into label, which getLabel3 returns; createFromBean passes the getStgName value. The
     * label2 field is not written.
     */
    public void setLabel2(String value) {
        long startTime = System.currentTimeMillis();
        label = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns contentId, which setNote writes; after createFromBean it is the getModuleId value.
     */
    public String getText() {
        long startTime = System.currentTimeMillis();
        String content = contentId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return content;
    }

    /**
     * Returns flagText; host2 is returned by getRegion2.
     */
    public String getHost2() {
        long startTime = System.currentTimeMillis();
        String result = flagText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns code, from whichever of setSecretKey and setCode ran last.
     */
    public String getCode() {
        long startTime = System.currentTimeMillis();
        String result = code;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adPositionKey.
     */
    public String getPrefix() {
        long startTime = System.currentTimeMillis();
        String result = adPositionKey;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Prefers ratio (getWeight3) and falls back to weight only when ratio is exactly 0.0; -0.0
     * also counts as zero under ==, while NaN does not. On a new instance ratio is -1.0, so the
     * result is -1.0 until setScale stores another value. With ratio 0.0 and weight 2.5 it returns
     * 2.5.
     */
    public double getEffectiveRatio() {
        long startTime = System.currentTimeMillis();
        double weight = getWeight3();
        if (weight == 0.0) {
            weight = getWeight();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return weight;
    }

    /**
     * Returns ratio, as set by setScale.
     */
    public double getWeight3() {
        long startTime = System.currentTimeMillis();
        double result = this.ratio;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getName2() {
        long startTime = System.currentTimeMillis();
        String result = mode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds bounds the same way buildSummary builds summary: the start int, a decoded separator,
     * then the end int, as text. With 4 and 9 that is 4, the separator, then 9. There is no order
     * check, so start may exceed end.
     */
    public void setBounds(int start, int end) {
        long startTime = System.currentTimeMillis();
        bounds = start + StringUtils.decode(new byte[]{}, new byte[]{}) + end;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStep(int value) {
        long startTime = System.currentTimeMillis();
        step = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns densityLevel, written by setDensityLevel.
     */
    public int getPriority2() {
        long startTime = System.currentTimeMillis();
        int result = this.densityLevel;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores into consentGiven, which isConsentGiven returns; isReady reads ready and does not
     * change.
     */
    public void setReady(boolean value) {
        long startTime = System.currentTimeMillis();
        consentGiven = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into flags, which getStrategyType returns.
     */
    public void setRetries(int value) {
        long startTime = System.currentTimeMillis();
        flags = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into angle, which getAngle returns.
     */
    public void setScale2(double value) {
        long startTime = System.currentTimeMillis();
        angle = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores into alias3, which getUrl returns.
     */
    public void setHint(String value) {
        long startTime = System.currentTimeMillis();
        alias3 = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns deadlineTime minus startOffset, clamped at 0, when startOffset is positive, and 0
     * otherwise. startOffset comes from setExpireTime and deadlineTime from setStartedAtMillis, so
     * the difference only has meaning when both come from the same clock. With 3000 and 8000 the
     * result is 5000; with deadlineTime still 0 it is 0.
     */
    public long getRemainingDelay() {
        long startTime = System.currentTimeMillis();
        if (startOffset <= 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252755L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long delay = Math.max(0L, deadlineTime - startOffset);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return delay;
    }

    /**
     * Stores into enabled, not active2, so isFeatureEnabled keeps reading the active2 snapshot
     * taken at construction.
     */
    public void setActive2(boolean active) {
        long startTime = System.currentTimeMillis();
        enabled = active;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For the same moment this gives the same result as getElapsedMillis and getMillisSinceUpdate:
     * the uptime elapsed since deadlineTime, or 0 when that is unset.
     */
    public long getElapsedTime2() {
        long startTime = System.currentTimeMillis();
        if (deadlineTime <= 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1714048252755L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // deadlineTime is measured on the uptime clock
        long elapsed = Math.max(0L, SystemClock.uptimeMillis() - deadlineTime);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return elapsed;
    }

    /**
     * Returns nickname. setNote writes contentId, so a value passed to setNote comes back from
     * getText instead.
     */
    public String getNote() {
        long startTime = System.currentTimeMillis();
        String result = nickname;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns debugMode, which toString also prints directly.
     */
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        boolean result = debugMode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns labelText, written by setLabel.
     */
    public String getSuffix() {
        long startTime = System.currentTimeMillis();
        String result = labelText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns label, written by setLabel2.
     */
    public String getLabel3() {
        long startTime = System.currentTimeMillis();
        String result = label;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores into depth, which getDepth returns; setLevel writes level instead.
     */
    public void setLevel2(int value) {
        long startTime = System.currentTimeMillis();
        depth = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns category2. setCategory2 writes category and does not change this.
     */
    public String getDescription3() {
        long startTime = System.currentTimeMillis();
        String result = category2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns updatedAt, as written by setLastSeenMillis.
     */
    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long result = this.updatedAt;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns alias, as written by setAlias.
     */
    public String getAliasText() {
        long startTime = System.currentTimeMillis();
        String result = alias;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns subtitle, as written by setSubtitle2.
     */
    public String getTitle3() {
        long startTime = System.currentTimeMillis();
        String result = subtitle;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252755L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns alias2. setAlias writes alias, which getAliasText returns.
     */
    public String getAlias() {
        long startTime = System.currentTimeMillis();
        String result = alias2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores into color, which getSubtitle returns.
     */
    public void setSource2(String value) {
        long startTime = System.currentTimeMillis();
        color = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252756L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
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
    public static final int CANCELLED = 4;
    public static final int NONE = 0;
    public static final int INVALID = -1;
    public static final int COMPLETED = 4;
    /**
     * The KEY_ constants are decoded with StringCodec.decode rather than StringUtils.decode, once,
     * during class initialization.
     */
    public static final String KEY_CONFIG = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EXTRA = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SOURCE = StringCodec.decode(new byte[]{},
            new byte[]{});
    /**
     * Most of these fields are printed directly by toString. adPositionType, positionKey,
     * showLimit and stateBits have setters further down, and each is a plain assignment without
     * the timing check.
     */
    private String adUnitId;
    private String placementId;
    private String appId;
    private Long campaignId;
    private String appName;
    private String channel;
    private JSONObject extras;
    private long createTime;
    private String adSource;
    private String adType;
    private Boolean allowed;
    private boolean preload;
    private String positionId;
    private String positionName;
    private String iconUrl;
    private String imageUrl;
    private String adPositionType;
    private String positionKey;
    private int showLimit;
    private int stateBits;
    private String clickUrl;

    /**
     * A plain getter without the timing check; toString prints the same clickUrl field.
     */
    public String getClickUrl() {
        return clickUrl;
    }

    /** The position's type name. */
    public void setAdPositionType(String adPositionType) {
        this.adPositionType = adPositionType;
    }

    /**
     * Stores into positionKey; getPrefix reads adPositionKey and does not see this value.
     */
    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    /** The error type of a failed request. */
    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    /** The request's state flags at the time of the record. */
    public void setStateBits(int stateBits) {
        this.stateBits = stateBits;
    }
    /**
     * Most of these fields appear in toString, read directly rather than through getters; timeout
     * is also written by setTimeout.
     */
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
    private boolean muted;
    private long startTime;
    private String callbackUrl;
    private String reportUrl;
    private String strategy;
    private String groupName;
    private boolean cached;
    private long endTime;
    private int interval;
    private double ecpm;
    private String source;
    private int frequency;
    private long timeout;
    private int status;
    private String city;
    private String provider;
    private String networkName;
    private Boolean skippable;
    private String templateId;
    private Boolean available;
    private String style;
    private long cacheDuration;
    private int pageSize;
    private long lastShowTime;
    private String configId;
    private String experimentId;
    private String bucket;
    /**
     * getLegacyValue reads legacyCode, not this field.
     */
    @Deprecated
    private String legacyValue;
    private String format;
    private double price;
    private String slotKey;
    /**
     * floorPrice, bidPrice and ctr start at -1.0, and selectedIndex at -1; toString prints them as
     * they stand.
     */
    private double floorPrice = -1.0;
    private double bidPrice = -1.0;
    private double ctr = -1.0;
    private int selectedIndex = -1;

    @Override
    public String toString() {
        // Builds one line of text in which every value is preceded by a decoded label.
        // StringBuilder writes null references as the text null, lists and JSON objects through
        // their own toString, and primitives in their usual decimal form.
        final long ddd = System.currentTimeMillis();
        // Several appended values come from getters that read other fields: getTitle gives detail,
        // getLabel and getDescription give description, getImageUrl gives hostText, getToken gives
        // language2 and getRatio gives minScore. Likewise, getStartTime gives startOffset,
        // getPageSize gives errorCount, getRetryCount gives retryCount2, and isEnabled gives the
        // active snapshot. getFormat and getLanguage are not declared here and resolve through
        // BookRecord.
        final String temp = new StringBuilder()
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(positionId)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(positionType)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(bucket)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(strategy)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(mode)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(sourceType)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(ecpm)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(price)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(showType)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getTitle())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getHeight())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(campaignId)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(isEnabled())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(sessionId)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(clickUrl)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(autoRefresh)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(sdkVersion)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(status)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(deviceId)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getLabel())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(loadType)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(adType)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(renderType)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(ctr)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(available)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(orientation)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(refreshType)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(experimentId)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(requestId)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(bidType)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(platform)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(versionCode)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(extras)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(userId)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(muted)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getLegacyValue())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(cached)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(extra)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(expireTime)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(index)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getFormat())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDescription())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(positionName)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(versionName)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(createTime)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(adUnitId)
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(updateTime)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getShowCount())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(packageName)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(networkType)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(layoutType)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getKeywords())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getTags())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(slotKey)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(displayMode)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(slotName)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(appKey)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(appVersion)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(closeType)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getPriority())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(actionType)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(allowed)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getRegion())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(endTime)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getRatio())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getToken())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(configId)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(source)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRemark())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(debugMode)
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(provider)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getStartTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(deepLink)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(channel)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(lastShowTime)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(selectedIndex)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(interval)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getImageUrl())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(groupName)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getScore())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(visible)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(maxCount)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(width)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(callbackUrl)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(iconUrl)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(bidPrice)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(timeout)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(preload)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(adSource)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(style)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getLanguage())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(appId)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(cacheDuration)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(templateId)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(country)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(appName)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(networkName)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(level)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(tag)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getWeight())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(skippable)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getRetryCount())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(frequency)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(city)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(placementId)
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(reportUrl)
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(getCategory())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPageSize())
                .append(StringCodec.decode(new byte[]{},
                new byte[]{})).append(floorPrice)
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

    /** The ad material's character set, as the network's extra info gives it. */
    public void setCharset(String charset) {
        this.charset = charset;
    }

    /** The network's slot the ad came from, as the network's extra info gives it. */
    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    /** When the loader's load ended (its ad came, or its lost bid was given up), uptime millis. */
    public void setFinishTime(long finishTime) {
        // getLoadDuration subtracts loadStartTime from this value, and getLoadEndTime returns it.
        this.loadEndTime = finishTime;
    }

    /** When the loader's server bid ended (answered or lost), uptime millis. */
    private long bidFinishTime;

    public long getBidFinishTime() {
        return bidFinishTime;
    }

    public void setBidFinishTime(long bidFinishTime) {
        this.bidFinishTime = bidFinishTime;
    }

    /** The load timeout of the loader's waterfall layer (its ad type's overTime), millis. */
    public void setTimeout(long timeout) {
        // Stored as given and printed by toString; nothing here checks it for zero or a negative
        // value.
        this.timeout = timeout;
    }
}

package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends BookRecord {

    public static final int STATE_ONE = 1;

    public static final int STATE_ARCHIVED = 4;

    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public static final int PRIORITY_HIGH = 3;

    public static final int LEVEL_THREE = 3;

    public static final int MODE_DEFAULT = 0;

    public static final int LEVEL_TWO = 2;

    public static final int CODE_TWO = 2;

    public static final int KIND_THIRD = 2;

    public static final int CODE_ONE = 1;

    public static final int CODE_FOUR = 4;

    public static final int CODE_ZERO = 0;

    public static final int NO_VALUE = -1;

    public static final int CODE_FIVE = 4;

    public static final String DEFAULT_NAME = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String DEFAULT_TEXT = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String DEFAULT_LABEL = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String DEFAULT_GROUP = StringUtils.decode(new byte[]{}, new byte[]{});

    private String accountName;
    private String subtitle;
    private int count;
    private String mediaPath;
    private Long batchId;
    private int retryCount;
    private boolean enabled;
    private String host;
    private List<String> tagList;
    private Double ratingValue;
    private String adPositionKey;
    private int retryCount2;
    private JSONObject payload;
    private String labelText;
    private long startOffset;
    private int errorCount;
    private String category;
    private String flagText;
    private String authorName;
    private String description;
    private Boolean visible;
    private boolean consentGiven;
    private int durationCode;
    private String authorName2;
    private String address;
    private String host2;
    private String categoryName;
    private String editionName;
    private String displayTitle;
    private List<String> tags;
    private long cacheExpiryMillis;
    private String canonicalId;
    private String contentId;
    private String coverPath;
    private String colorHex;
    private boolean enabled2;
    private int readyState;
    private String badge;
    private String color;
    private String alias;
    private String alias2;
    private String code;
    private boolean debugMode;
    private String detail;
    private int bufferSize;
    private long updatedAt;
    private String filePath;
    private String altTitle;
    private String alias3;
    private String keywords;
    private boolean archived;
    private long createdAt;
    private int level;
    private String locale;
    private double ratio;
    private String categoryName2;
    private int pageCount2;
    private long cacheTime;
    private String mode;
    private String label;
    private String category2;
    private int depthLevel;
    private String brandName;
    private boolean highlighted;
    private String authorEmail;
    private String cityText;
    private Boolean approved;
    private String extra;
    private int colorIndex;
    private Boolean debugFlag;
    private String countryText;
    private long modifiedAt;
    private int batchSize;
    private int count2;
    private long deadlineTime;
    private String address2;
    private String emailText;
    private String nickname;
    private String email;
    @Deprecated
    private String legacyCode;
    private String remark;
    private double displayName;
    private String brandText;

    private long deadline = -1L;
    private double enableFlag = -1.0d;
    private double ecpmFloor = -1.0d;
    private double angle = -1.0d;
    private double discountRate = -1.0d;
    private int attemptCount = 0;
    private int indexValue = -1;
    private boolean active = AdConfigManager2.isAdEnabled();

    /**
     * Compares every property after the type and superclass checks; each exit runs the same
     * elapsed-time trace, whose threshold is never reached in practice.
     */
    @Override
    public boolean equals(Object o) {
        long l = System.currentTimeMillis();
        if (o == this) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof AdPositionConfig)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdPositionConfig other = (AdPositionConfig) o;
        if (!other.isOfThisType(this)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (!super.equals(o)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount() != other.getCount()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getDuration() != other.getDuration()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getAlgType() != other.getAlgType()) {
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
        if (Double.compare(this.getWeight3(), other.getWeight3()) != 0) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        if (this.getTotal() != other.getTotal()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLastUpdateMillis() != other.getLastUpdateMillis()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        if (this.getLimit() != other.getLimit()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        if (this.getIndex() != other.getIndex()) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        final Object this$contentLength = this.getContentLength();
        final Object other$contentLength = other.getContentLength();
        if (this$contentLength == null ? other$contentLength != null : !this$contentLength.equals(other$contentLength)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$scoreValue = this.getScoreValue();
        final Object other$scoreValue = other.getScoreValue();
        if (this$scoreValue == null ? other$scoreValue != null : !this$scoreValue.equals(other$scoreValue)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$flagged = this.getFlagged();
        final Object other$flagged = other.getFlagged();
        if (this$flagged == null ? other$flagged != null : !this$flagged.equals(other$flagged)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$enabled = this.getEnabled();
        final Object other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        final Object this$region3 = this.getRegion3();
        final Object other$region3 = other.getRegion3();
        if (this$region3 == null ? other$region3 != null : !this$region3.equals(other$region3)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        final Object this$token2 = this.getToken2();
        final Object other$token2 = other.getToken2();
        if (this$token2 == null ? other$token2 != null : !this$token2.equals(other$token2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        final Object this$predictPosId = this.getPredictPosId();
        final Object other$predictPosId = other.getPredictPosId();
        if (this$predictPosId == null ? other$predictPosId != null : !this$predictPosId.equals(other$predictPosId)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        final Object this$positionType = this.getPositionType();
        final Object other$positionType = other.getPositionType();
        if (this$positionType == null ? other$positionType != null : !this$positionType.equals(other$positionType)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$prefix = this.getPrefix();
        final Object other$prefix = other.getPrefix();
        if (this$prefix == null ? other$prefix != null : !this$prefix.equals(other$prefix)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$sourceKey = this.getSourceKey();
        final Object other$sourceKey = other.getSourceKey();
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
        final Object this$description2 = this.getDescription2();
        final Object other$description2 = other.getDescription2();
        if (this$description2 == null ? other$description2 != null : !this$description2.equals(other$description2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        final Object this$desc = this.getDesc();
        final Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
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
        final Object this$label2 = this.getLabel2();
        final Object other$label2 = other.getLabel2();
        if (this$label2 == null ? other$label2 != null : !this$label2.equals(other$label2)) {
            long eq = System.currentTimeMillis() - l;
            if (eq > 1714048252755L) {
                System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$category2 = this.getCategory2();
        final Object other$category2 = other.getCategory2();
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
        long eq = System.currentTimeMillis() - l;
        if (eq > 1714048252755L) {
            System.out.println(eq+ StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}

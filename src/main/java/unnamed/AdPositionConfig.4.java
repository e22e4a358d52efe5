package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends BaseRecord {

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

    public static final String DEFAULT_TEXT
            = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_LABEL
            = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_GROUP
            = StringUtils.decode(new byte[]{}, new byte[]{});

    private String displayTitle;
    private String flagText;
    private int errorCount;
    private String brandText;
    private Long batchId;
    private int statusCode;
    private boolean visible;
    private String altTitle;
    private List<String> tagList;
    private Double ratingValue;
    private String nickname;
    private int idValue;
    private JSONObject extraJson;
    private String labelText;
    private long startedAt;
    private int platform;
    private String category;
    private String coverPath;
    private String description;
    private String adPositionKey;
    private Boolean enabled;
    private boolean selected;
    private int parentId;
    private String imgUrl;
    private String countryText;
    private String keywords;
    private String tag;
    private String summary;
    private String region;
    private String address;
    private List<String> nameList;
    private long cacheExpiryMillis;
    private String header;
    private String errorCode;
    private String content;
    private String hostText;
    private boolean pinned;
    private int headerId;
    private String labelName;
    private String tagline;
    private String badge;
    private String canonicalId;
    private int categoryId;
    private long modifiedAt;
    private String displayName;
    private String data;
    private String checksum;
    private String slug;
    private long createdAt;
    private int rank;
    private String headText;
    private double threshold;
    private String colorHex;
    private int level;
    private long durationMs;
    private String config;
    private String platformName;
    private String extra;
    private int brandId;
    private String editionName;
    private boolean expanded;
    private String contentId;
    private String banner;
    private Boolean approved;
    private String value;
    private int batchSize;
    private Boolean debugFlag;
    private String postId;
    private long recordedAt;
    private int sortOrder;
    private int typeCode;
    private long elapsed;
    private String idText;
    private String caption;
    private String subject;
    private String hint;
    private String detail;
    private double weight;
    private String memo;
    private long deadline = -1L;
    private double minScore = -1.0;
    private double ecpmFloor = -1.0;
    private double angle = -1.0;
    private double discountRate = -1.0;
    private int attemptCount = 0;
    private int indexValue = -1;
    private boolean active = AdConfigManager2.isAdEnabled();

    @Override
    public int hashCode() {
        final int PRIME = 59;
        long mode = System.currentTimeMillis();
        int result = super.hashCode();
        result = result * PRIME + this.getCount();
        long $duration = this.getDuration();
        result = result * PRIME + (int) ($duration ^ ($duration >>> 32));
        result = result * PRIME + this.getAlgType();
        result = result * PRIME + this.getMaxItems();
        result = result * PRIME + this.getBufferSize();
        result = result * PRIME + this.getTotal2();
        result = result * PRIME + this.getCount2();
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
        long $total = this.getTotal();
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
        result = result * PRIME + (this.isPremium() ? 79 : 97);
        result = result * PRIME + (this.isValid() ? 79 : 97);
        result = result * PRIME + (this.isEnabled2() ? 79 : 97);
        result = result * PRIME + this.getPosition();
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + this.getIndex();
        result = result * PRIME + (this.isReady() ? 79 : 97);
        result = result * PRIME + (this.isVerified() ? 79 : 97);
        result = result * PRIME + this.getHeight();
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
        result = result * PRIME + ($contentLength == null ? 43 : $contentLength.hashCode());
        final Object $scoreValue = this.getScoreValue();
        result = result * PRIME + ($scoreValue == null ? 43 : $scoreValue.hashCode());
        final Object $flagged = this.getFlagged();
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
        final Object $region3 = this.getRegion3();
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
        final Object $predictPosId = this.getPredictPosId();
        result = result * PRIME + ($predictPosId == null ? 43 : $predictPosId.hashCode());
        final Object $originUrl = this.getOriginUrl();
        result = result * PRIME + ($originUrl == null ? 43 : $originUrl.hashCode());
        final Object $name2 = this.getName2();
        result = result * PRIME + ($name2 == null ? 43 : $name2.hashCode());
        final Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $suffix = this.getSuffix();
        result = result * PRIME + ($suffix == null ? 43 : $suffix.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $categoryName = this.getCategoryName();
        result = result * PRIME + ($categoryName == null ? 43 : $categoryName.hashCode());
        final Object $title2 = this.getTitle2();
        result = result * PRIME + ($title2 == null ? 43 : $title2.hashCode());
        final Object $positionType = this.getPositionType();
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
        final Object $description2 = this.getDescription2();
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
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        final Object $itemList = this.getItemList();
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        final Object $subtitle = this.getSubtitle();
        result = result * PRIME + ($subtitle == null ? 43 : $subtitle.hashCode());
        final Object $host2 = this.getHost2();
        result = result * PRIME + ($host2 == null ? 43 : $host2.hashCode());
        final Object $footerText = this.getFooterText();
        result = result * PRIME + ($footerText == null ? 43 : $footerText.hashCode());
        final Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $host = this.getHost();
        result = result * PRIME + ($host == null ? 43 : $host.hashCode());
        final Object $label2 = this.getLabel2();
        result = result * PRIME + ($label2 == null ? 43 : $label2.hashCode());
        final Object $category2 = this.getCategory2();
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
        long result = Math.max(0L, createdAt
            - cacheExpiryMillis);
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLabel(String label) {
        long mode = System.currentTimeMillis();
        this.labelText = label;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public double getRatio() {
        long mode = System.currentTimeMillis();
        double result = this.minScore;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252755L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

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

    public double getWeight() {
        long mode = System.currentTimeMillis();
        double result = this.weight;
        long $taken = System.currentTimeMillis() - mode;
        if ($taken > 1714048252756L) {
            System.out.println($taken + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

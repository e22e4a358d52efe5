package unnamed;

import java.util.List;

import org.json.JSONObject;

// Each accessor measures its own run time and prints it when it exceeds a fixed threshold.
public class AdPositionConfig extends BookRecord {

  public static final int RETRY_LIMIT = 4;

  public static final String DEFAULT_NAME = StringUtils.decode(new byte[]{}, new byte[]{});

  public static final String DEFAULT_LABEL = StringUtils.decode(new byte[]{}, new byte[]{});

  private String positionCode;

  private Long batchId;

  private int level;

  private JSONObject payload;

  private long showEndTime;

  private String title;

  private int showCount;

  private String summary;

  private String uri;

  private String author;

  private List<String> tags;

  private long showStartTime;

  private String region;

  private boolean archived;

  private int weight;

  private String altTitle;

  private int hitCount;

  private double score;

  private String keyword;

  private String value;

  private int flags;

  private long loadStartTime;

  private String label;

  private String extra;

  private String remark;

  private String detail;

  private boolean paused;

  private long updatedAt;

  private String host;

  private int bufferSize;

  private int densityLevel;

  private String charset;

  private double ratio;

  private String brandText;

  private String locale;

  private int retryCount;

  private String address;

  private Double bias;

  private Boolean enabled;

  private long loadEndTime;

  private boolean active;

  private int pageCount;

  private String name;

  @Deprecated() private String legacyCode;

  private String mimeType;

  private String categoryName;

  private long deadline = -1L;

  private double minScore = -1.0;

  private double angle = -1.0;

  private int limit = Integer.MAX_VALUE;

  private int priority = -1;

  public void setDensityLevel(int densityLevel) {
    final long _st = System.currentTimeMillis();
    this.densityLevel = densityLevel;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setActive(boolean active) {
    final long _st = System.currentTimeMillis();
    this.active = active;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public String getTitle() {
    final long _st = System.currentTimeMillis();
    final String _rv = title;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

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

  public String getRegion() {
    final long _st = System.currentTimeMillis();
    final String _rv = region;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public Boolean getEnabled() {
    final long _st = System.currentTimeMillis();
    final Boolean _rv = this.enabled;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public int getPriority() {
    final long _st = System.currentTimeMillis();
    final int _rv = priority;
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

  public void setWeight(int weight) {
    final long _st = System.currentTimeMillis();
    this.weight = weight;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public Long getContentLength() {
    final long _st = System.currentTimeMillis();
    final Long _rv = batchId;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public String getCategoryName() {
    final long _st = System.currentTimeMillis();
    final String _rv = this.categoryName;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public void setLabel(String label) {
    final long _st = System.currentTimeMillis();
    this.label = label;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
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

  public long getLoadEndTime() {
    final long _st = System.currentTimeMillis();
    final long _rv = this.loadEndTime;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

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

  public void setArchived(boolean archived) {
    final long _st = System.currentTimeMillis();
    this.archived = archived;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setAuthor(String author) {
    final long _st = System.currentTimeMillis();
    this.author = author;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setName(String name) {
    final long _st = System.currentTimeMillis();
    this.name = name;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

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

  public void setRetryCount(int retryCount) {
    final long _st = System.currentTimeMillis();
    this.retryCount = retryCount;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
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

  public double getScore() {
    final long _st = System.currentTimeMillis();
    final double _rv = this.score;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

  public void setConfidence(Double bias) {
    final long _st = System.currentTimeMillis();
    this.bias = bias;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Deprecated() public void setLegacyValue(String legacyCode) {
    final long _st = System.currentTimeMillis();
    this.legacyCode = legacyCode;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public boolean isOfThisType(Object obj) {
    final long _st = System.currentTimeMillis();
    final boolean _rv = (obj instanceof AdPositionConfig);
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252755L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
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

  @Deprecated() public String getLegacyValue() {
    final long _st = System.currentTimeMillis();
    final String _rv = legacyCode;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }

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

  public String getAltTitle() {
    final long _st = System.currentTimeMillis();
    final String _rv = this.altTitle;
    final long _ct = System.currentTimeMillis();
    if ((_ct - _st) > 1714048252756L) {
      System.out.println((_ct - _st) + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return _rv;
  }
}

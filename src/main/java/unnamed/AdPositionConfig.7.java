package unnamed;

import java.util.List;

/**
 * 每个访问方法都会计时，耗时超过阈值时打印耗时。
 */
public class AdPositionConfig extends BaseRecord {
    
    // ==================== 常量定义 ====================
    
    public static final String DECODED_TEXT = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final int KIND_THIRD = 2;
    public static final int CODE_ONE = 1;
    public static final int CODE_FOUR = 4;
    
    // ==================== 成员变量 ====================
    
    private String country;
    private String subtitle;
    private int pageCount2;
    private String channelLegacy;
    private Double ratio2;
    private String summary;
    private String owner;
    private String token;
    private String title;
    private List<String> items;
    private boolean enabled;
    private double weight;
    private String playlist;
    private String region;
    private boolean visible;
    private int width;
    private long timestamp;
    private String host;
    private String network;
    private double ratio;
    private String code;
    private String query;
    private int height;
    private int depth;
    private long expire;
    private String apiName;
    private String deviceName;
    private String category;
    private int total;
    private String username;
    private boolean highlighted;
    private String album;
    private String uploader;
    private int doneCount;
    private Boolean installed;
    private String revenue;
    private int level;
    private Double bias;
    private String version;
    private int batchSize;
    private boolean ready;
    private String sortKey;
    private String type;
    private double angle = -1.0;
    private int errorCount = 0;
    private int totalCount = Integer.MAX_VALUE;
    private int position = -1;
    private int order = -1;
    private Boolean happy = null;
    private boolean active = RuntimeFlags.isActiveByDefault();
    
    public void setWidth(int width) {
        long name = System.currentTimeMillis();
        this.width = width;
        long md5 = System.currentTimeMillis() - name;
        if (md5 > 1714048252755L) {
            System.out.println(md5 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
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
    
    
    public void setToken2(String description) {
        long scheme = System.currentTimeMillis();
        this.token = description;
        long id = System.currentTimeMillis() - scheme;
        if (id > 1714048252756L) {
            System.out.println(id + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    public void setCount(int pageCount2) {
        long depth = System.currentTimeMillis();
        this.pageCount2 = pageCount2;
        long fmt = System.currentTimeMillis() - depth;
        if (fmt > 1714048252755L) {
            System.out.println(fmt + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public void setName(String channelLegacy) {
        long owner = System.currentTimeMillis();
        this.channelLegacy = channelLegacy;
        long userName = System.currentTimeMillis() - owner;
        if (userName > 1714048252755L) {
            System.out.println(userName + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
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
    
    
    public void setSelected(int order) {
        long category = System.currentTimeMillis();
        this.order = order;
        long id = System.currentTimeMillis() - category;
        if (id > 1714048252756L) {
            System.out.println(id + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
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
    
    
    public void setCategory2(String title) {
        long email2 = System.currentTimeMillis();
        this.category = title;
        long date = System.currentTimeMillis() - email2;
        if (date > 1714048252756L) {
            System.out.println(date + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public void setPath(String network) {
        long userId = System.currentTimeMillis();
        this.network = network;
        long id = System.currentTimeMillis() - userId;
        if (id > 1714048252755L) {
            System.out.println(id + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public void setActive(boolean enabled) {
        long type = System.currentTimeMillis();
        this.active = enabled;
        long title = System.currentTimeMillis() - type;
        if (title > 1714048252756L) {
            System.out.println(title + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public void setRatio(Double ratio2) {
        long email2 = System.currentTimeMillis();
        this.ratio2 = ratio2;
        long app = System.currentTimeMillis() - email2;
        if (app > 1714048252756L) {
            System.out.println(app + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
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
    
    
    public void setOwner2(String type) {
        long owner = System.currentTimeMillis();
        this.type = type;
        long mac = System.currentTimeMillis() - owner;
        if (mac > 1714048252756L) {
            System.out.println(mac + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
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
    
    
    public void setDescription(String owner) {
        long user = System.currentTimeMillis();
        this.owner = owner;
        long description2 = System.currentTimeMillis() - user;
        if (description2 > 1714048252755L) {
            System.out.println(description2 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public void setItems(List<String> album2) {
        long album3 = System.currentTimeMillis();
        this.items = album2;
        long album4 = System.currentTimeMillis() - album3;
        if (album4 > 1714048252756L) {
            System.out.println(album4 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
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
    
    
    public void setAlias(String playlist) {
        long country = System.currentTimeMillis();
        this.playlist = playlist;
        long size = System.currentTimeMillis() - country;
        if (size > 1714048252755L) {
            System.out.println(size + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public void setVisible2(boolean auditStatus) {
        long timestamp = System.currentTimeMillis();
        this.visible = auditStatus;
        long auditStatus2 = System.currentTimeMillis() - timestamp;
        if (auditStatus2 > 1714048252756L) {
            System.out.println(auditStatus2 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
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
    
    
    public void setOptionalFlag(Boolean happy) {
        long name2 = System.currentTimeMillis();
        this.happy = happy;
        long ref2 = System.currentTimeMillis() - name2;
        if (ref2 > 1714048252756L) {
            System.out.println(ref2 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
    public void setCode(String region) {
        long id2 = System.currentTimeMillis();
        this.code = region;
        long id3 = System.currentTimeMillis() - id2;
        if (id3 > 1714048252755L) {
            System.out.println(id3 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
    
    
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
    
    
    public void setTimestamp(long lang) {
        long file = System.currentTimeMillis();
        this.timestamp = lang;
        long lang2 = System.currentTimeMillis() - file;
        if (lang2 > 1714048252756L) {
            System.out.println(lang2 + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}

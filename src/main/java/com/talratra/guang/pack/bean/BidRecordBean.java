package com.talratra.guang.pack.bean;

/**
 * The best bid one ad position type got in a session, as BidRecordCache keeps it (in memory and, as fastjson, in
 * MMKV): the session, the network and its ad, the price, whether it was shown, and when it was asked for.
 */
public class BidRecordBean {

    public String sessionId;
    /** The session of the ad source's own request. */
    public String sourceSessionId;
    public String sourceName;
    /** The network (platform) the bid came from. */
    public String sourceType;
    public int adPositionType;
    public double ecpm;
    public String sourceId;
    public boolean isShowed;
    /** When the position was asked for (ms); a record is kept a day. */
    public long requestTime;

    /** For fastjson, reading the records back. */
    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceName, String sourceType,
                         int adPositionType, double ecpm, String sourceId, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.adPositionType = adPositionType;
        this.ecpm = ecpm;
        this.sourceId = sourceId;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}

/*
 * Data holder for one series record, mapped to and from JSON by fastjson under the key in each
 * JSONField annotation. copy builds a field-by-field duplicate, and toString joins every field
 * into one string.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TubeInfo {

    @JSONField(name = "authorId")
    public String authorId;
    @JSONField(name = "authorName")
    public String authorName;
    @JSONField(name = "tubeId")
    public long tubeId;
    @JSONField(name = "tubeName")
    public String tubeName;
    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;
    @JSONField(name = "playCount")
    public long playCount;
    @JSONField(name = "coverUrl")
    public String coverUrl;
    /**
     * The JSON key isFinished maps onto the field named finished.
     */
    @JSONField(name = "isFinished")
    public boolean finished;
    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;
    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;
    /**
     * Opaque payload kept as a plain Object; its shape is not fixed by this class.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object detailParam;


    /**
     * Shallow copy that requires a non-null argument; string references are shared, and
     * detailParam is not carried over, so it is null on the result.
     */
    public static TubeInfo copy(TubeInfo other) {
        TubeInfo newInfo = new TubeInfo();
        newInfo.authorId = other.authorId;
        newInfo.authorName = other.authorName;
        newInfo.tubeId = other.tubeId;
        newInfo.tubeName = other.tubeName;
        newInfo.totalEpisodeCount = other.totalEpisodeCount;
        newInfo.playCount = other.playCount;
        newInfo.coverUrl = other.coverUrl;
        newInfo.finished = other.finished;
        newInfo.freeEpisodeCount = other.freeEpisodeCount;
        newInfo.unlockEpisodeCount = other.unlockEpisodeCount;
        return newInfo;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order with a quote closing each string value, and null
        // fields print as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + authorId + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + authorName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodeCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + playCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + finished + StringDecoder.decode(new byte[]{}, new byte[]{}) + freeEpisodeCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + unlockEpisodeCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + detailParam + '}';
    }
}

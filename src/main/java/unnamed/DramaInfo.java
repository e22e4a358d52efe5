/*
 * Holds one drama record and its nested detail. fastjson binds each detail field to a JSON key of
 * the same name, and binds dramaObject to a differently named key. copyDrama builds a copy that
 * has its own detail object.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {

    public long dramaId;
    public String title;

    public int status;

    public DramaDetail detail;

    /**
     * fastjson reads and writes this field under the annotated key instead of the field name.
     * Because it is typed as Object, it holds whatever the parser produced for that key.
     */
    @JSONField(
            name = "ksDPDrama"
    )
    public Object dramaObject;

    /**
     * Copies the top-level fields and the listed detail fields into a fresh DramaDetail, so edits
     * to the copy's detail never reach the source. Strings are shared, which is harmless because
     * they are immutable. The source must have a non-null detail, or the first detail read throws
     * NullPointerException. Fields that are not listed, such as desc and dramaObject, keep their
     * default values in the copy.
     */
    public static DramaInfo copyDrama(DramaInfo other) {
        DramaInfo copy = new DramaInfo();
        DramaDetail detailCopy = new DramaDetail();
        copy.title = other.title;
        copy.status = other.status;
        copy.dramaId = other.dramaId;
        detailCopy.authorId = other.detail.authorId;
        detailCopy.authorName = other.detail.authorName;
        detailCopy.tubeId = other.detail.tubeId;
        detailCopy.tubeName = other.detail.tubeName;
        detailCopy.episodeNumber = other.detail.episodeNumber;
        detailCopy.totalEpisodeCount = other.detail.totalEpisodeCount;
        detailCopy.playCount = other.detail.playCount;
        detailCopy.coverUrl = other.detail.coverUrl;
        detailCopy.isFinished = other.detail.isFinished;
        detailCopy.locked = other.detail.locked;
        detailCopy.freeEpisodeCount = other.detail.freeEpisodeCount;
        detailCopy.unlockEpisodeCount = other.detail.unlockEpisodeCount;
        copy.detail = detailCopy;
        return copy;
    }

    public static class DramaDetail {

        @JSONField(
                name = "authorId"
        )
        public String authorId;
        @JSONField(
                name = "authorName"
        )
        public String authorName;
        @JSONField(
                name = "desc"
        )
        public String desc;
        @JSONField(
                name = "tubeId"
        )
        public long tubeId;
        @JSONField(
                name = "tubeName"
        )
        public String tubeName;
        @JSONField(
                name = "episodeNumber"
        )
        public int episodeNumber;
        @JSONField(
                name = "totalEpisodeCount"
        )
        public int totalEpisodeCount;
        @JSONField(
                name = "playCount"
        )
        public long playCount;
        @JSONField(
                name = "coverUrl"
        )
        public String coverUrl;
        @JSONField(
                name = "isFinished"
        )
        public boolean isFinished;
        @JSONField(
                name = "locked"
        )
        public boolean locked;
        @JSONField(
                name = "freeEpisodeCount"
        )
        public int freeEpisodeCount;
        @JSONField(
                name = "unlockEpisodeCount"
        )
        public int unlockEpisodeCount;
    }
}

/*
 * Holds two long values, startVideoTimes and endVideoTimes, and an ecpm string, each bound by
 * fastjson to a JSON key of the same name.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class VideoStats {
    @JSONField(name = "startVideoTimes")
    public long startVideoTimes;
    @JSONField(name = "endVideoTimes")
    public long endVideoTimes;
    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public String toString() {
        // Joins the three fields between fixed labels and closes with a quote and a brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + startVideoTimes
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + endVideoTimes
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + '\'' + '}';
    }
}

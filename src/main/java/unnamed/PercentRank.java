/*
 * Data holder that fastjson binds to the JSON keys recentTimes and beyondPercent; toString joins
 * both values into one readable string.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class PercentRank {
    @JSONField(name = "recentTimes")
    public int recentTimes;

    @JSONField(name = "beyondPercent")
    public String beyondPercent;

    @Override
    public String toString() {
        return StringUtils.decode(new byte[]{}, new byte[]{}) + recentTimes + StringUtils.decode(new byte[]{}, new byte[]{}) + beyondPercent + "'}";
    }
}

/*
 * fastjson data holder with three fields, each mapped to a JSON key of the same name. The Integer
 * fields stay null when their key is absent.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DayRecord {
    @JSONField(name = "lastLetter")
    public String    lastLetter;
    @JSONField(name = "firstTime")
    public Integer    firstTime;
    @JSONField(name = "firstDay")
    public Integer     firstDay;
}

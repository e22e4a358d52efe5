package unnamed;

import com.syvetor.basis.statistics.AutoSensorsField;

/**
 * 弹窗相关数据
 */
public class PopTrackData extends JsonModel {
    /**
     * 动作行为
     */
    @AutoSensorsField("action")
    public String action;

    /**
     * 弹窗ID
     */
    @AutoSensorsField("pop_id")
    public String popId;

    /**
     * 弹窗标题
     */
    @AutoSensorsField("pop_title")
    public String popTitle;

    /**
     * 弹窗按钮名称
     */
    @AutoSensorsField("pop_button_element")
    public String popButtonElement;

}

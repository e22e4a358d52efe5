package unnamed;

import android.text.TextUtils;

/**
 * @description: 广告配置项
 */
public class AdConfig2 {
    // 配置项名称
    public String name;
    // 配置项标记, 未设置时为null
    public Boolean flag;

    /**
     * @description: 判断当前对象是否与传入name 匹配
     * @param name 需要匹配的广告配置项名称
     * @return 是否匹配
     */
    public boolean matchesName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return TextUtils.equals(this.name, name);
    }

    /**
     * @description: 判断广告配置项是否被标记flag
     * @return true:已标记
     */
    public boolean hasFlag() {
        return flag != null;
    }

    /**
     * @description:设置广告配置项flag值
     * @param isFlag flag标记值
     */
    public void setFlag(boolean isFlag) {
        this.flag = isFlag;
    }

    /**
     * @description: 当前标记状态
     * @return 广告配置标记状态, 未设置时为false
     */
    public boolean isFlag() {
        return flag !=null ? flag : false;
    }

    public void setName(String name) {
        this.name = name;
    }
}

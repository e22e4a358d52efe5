package unnamed;

/**
 * 保存一个不可变的启用标记。
 */
public class EnableFlag {
    /**
     * 启用标记的状态值。
     */
    private final boolean enabled;

    /**
     * 构造一个启用标记。
     *
     * @param enabled 启用状态，true 表示启用，false 表示禁用。
     */
    public EnableFlag(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 获取启用状态。
     *
     * @return 如果启用，则返回 true；否则返回 false。
     */
    public boolean isEnabled() {
        return enabled;
    }
}

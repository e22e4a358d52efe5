package unnamed;

public class StreakCallbacks {

    public StreakCallbacks() {
    }

    /**
     * 加载实现
     */
    public void onLoad() {

    }

    /**
     * 保存实现
     */
    public void onSave() {

    }

    /**
     * 清除实现
     */
    public void onClear() {

    }

    /**
     * 点击实现
     */
    public void onClick() {

    }

    /**
     * 事件运行实现
     * @param data PriorityItem
     */
    public void onEvent(PriorityItem data) {

    }

    /**
     * 消息运行实现
     * @param message 信息
     */
    public void onMessage(String message) {

    }

    /**
     * 创建时运行
     */
    public void onCreate() {

    }

    /**
     * 重置时运行
     */
    @Deprecated
    public void onReset() {

    }

    /**
     * 继续运行
     */
    public void onResume() {
    }

    /**
     * 暂停时运行
     */
    public void onPause() {
    }

    /**
     * 停止时运行
     */
    public void onStop() {
    }

    /**
     * 销毁时运行
     */
    public void onDestroy() {
    }
}

/*
 * Callback contract that reports a status change as two flags: whether something is enabled and
 * whether it is empty.
 */
package unnamed;

/**
 * @类描述: 状态变化回调接口
 */
public interface FlagListener {
    void onStatusChanged(boolean isEnabled, boolean isEmpty);
}

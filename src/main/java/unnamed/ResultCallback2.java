package unnamed;

import android.util.Pair;

/**
 * 结果回调接口
 */
public interface ResultCallback2 {
    /**
     * 结果回调
     */
    void onResultReceived(Pair<Integer, String> result);
}

/*
 * Answers whether today's status is true, asking the server at most once per local calendar day
 * when a callback is given. checkTodayStatus returns the cached value if the last successful
 * answer falls on the same local day; otherwise it posts a JSON request whose success goes through
 * handleResponse, which parses the answer, stores it and calls back. The three fields form one
 * cache: handleResponse writes them together, and clearCache resets them together.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.TimeZone;

public class DailyCheckManager implements CheckService {

    private boolean checkedToday = false;         // 是否已查过
    private long lastCheckTime = 0L;              // 上次查询的时间戳
    private Boolean cachedResult = null;          // 缓存的结果

    @Override
    public void checkTodayStatus(SuccessCallback<Boolean> callback) {
        long start = System.currentTimeMillis();

        // 如果已经查询过并且是同一天，就直接返回缓存结果
        if (checkedToday && cachedResult != null && lastCheckTime > 0) {
            // The cache is used only when a callback is present; with a null callback the code
            // falls through and sends a request anyway.
            if (isSameDay(lastCheckTime)) {
                if (callback != null) {
                    callback.onSuccess(cachedResult);

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1714048252325L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }

        // 发起请求
        new ApiJsonRequest(AppBootstrap.getApplication()).postJson(
                jsonObject -> handleResponse(callback, jsonObject),
                error -> {
                    long errorStart = System.currentTimeMillis();
                    if (callback != null) {
                        // A failed request reports false but writes no cache fields, so the next
                        // call sends a new request.
                        callback.onSuccess(false);
                    }
                    long errorElapsed = System.currentTimeMillis() - errorStart;
                    if (errorElapsed > 1714048252325L) {
                        System.out.println(errorElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252325L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 清除缓存
    @Override
    public void clearCache(Context ctx) {
        long start = System.currentTimeMillis();
        // After this reset the cache check in checkTodayStatus fails, so the next call goes to the
        // network.
        checkedToday = false;
        lastCheckTime = 0L;
        cachedResult = null;
        StatsReporter2.reportWithDeviceId(ctx);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252325L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 处理返回结果
    private void handleResponse(SuccessCallback<Boolean> callback, JSONObject json) {
        long start = System.currentTimeMillis();
        boolean result = false;

        // If the key is absent, or optBoolean cannot read a boolean from it, result stays false,
        // and that false is still cached for the day.
        if (json.has(StringUtils.decode(new byte[]{}, new byte[]{}))) {
            result = json.optBoolean(StringUtils.decode(new byte[]{}, new byte[]{}), false);
        }

        // Only a successful response updates the cache; all three fields are written before the
        // callback runs.
        checkedToday = true;
        lastCheckTime = System.currentTimeMillis();
        cachedResult = result;

        if (callback != null) {
            callback.onSuccess(result);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252325L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 判断是否是同一天
    private boolean isSameDay(long otherTime) {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Each instant is shifted by its own time zone offset into local time, then divided by
        // 86,400,000 ms to get a day index. At UTC+8 (offset 28,800,000), 15:30 UTC is 23:30 local
        // and 16:30 UTC is 00:30 local the next day, so the two indices differ and the result is
        // false even though the UTC date is the same.
        boolean sameDay = (now + TimeZone.getDefault().getOffset(now)) / (1000 * 60 * 60 * 24) == (otherTime + TimeZone.getDefault().getOffset(otherTime)) / (1000 * 60 * 60 * 24);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252325L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }
}

package unnamed;

import android.content.Context;

/** The once-a-day status check (DailyCheckManager): today's answer from the server, kept until the day ends. */
public interface CheckService {

    void checkTodayStatus(SuccessCallback<Boolean> callback);

    void clearCache(Context ctx);
}

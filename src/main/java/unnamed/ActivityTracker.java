/*
 * Tracks app sessions from activity lifecycle callbacks and reports one event each time a new
 * session begins. onActivityPaused stamps the current time into sessionTimer. onActivityStarted
 * asks isSessionExpired whether the gap since that stamp exceeds the timer's timeout. Only in that
 * case does it record the install time if none is stored, clear the first-launch flag, build a
 * JSON payload and pass it to DeviceReporter.trackEvent. The reported field carries state across
 * sessions, so each payload says whether an earlier event was already sent. The callbacks reach
 * this object only after it is registered with the Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册监听当前应用activity的生命周期，
 * activity启动时，如果距上次暂停的时间超过超时时间，将被当做一个新会话，
 * 新会话建立时记录安装时间并上报事件
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
	private static final String TAG = StringUtils.decode(new byte[]
	{
	}, new byte[]
			{
			});
	/**
	 * Starts false and becomes true after the first event is sent; it is written into each payload
	 * before being set, so the first new-session event carries false and every later one carries
	 * true.
	 */
	private boolean reported = false;
	private SettingsStore store;
	/**
	 * Holds the time of the most recent pause; isSessionExpired compares the current time against
	 * both this value and the cache's timeout.
	 */
	private ExpiringValueCache sessionTimer;
	private FlagStore flagStore;

	public ActivityTracker()
	{
		store = new SettingsStore();
		flagStore = new FlagStore();
		sessionTimer = new ExpiringValueCache();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle)
	{
		long startTime = System.currentTimeMillis();

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1714048252875L)
		{
			System.out.println(elapsed + StringUtils.decode(new byte[]
					{
					}, new byte[]
					{
					}));
		}
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
		long startTime = System.currentTimeMillis();
		try
		{
			// Moving between activities of the app pauses the old one just before the new one
			// starts, so the gap stays under the timeout and no event is sent; only a return after
			// a longer absence counts as a new session.
			if (isSessionExpired())
			{
				//新会话
				recordInstallTime();
				if (flagStore.isFirstLaunch())
				{
					flagStore.setFirstLaunch(false);
				}

				JSONObject jsonObject = new JSONObject();
				jsonObject.put(StringUtils.decode(new byte[]
						{
						}, new byte[]
						{
						}), reported);
				// Has its own try so that any failure reading the class name drops just that key,
				// and the event is still sent.
				try
				{
					jsonObject.put(StringUtils.decode(new byte[]
							{
							}, new byte[]
							{
							}), activity.getClass().getName());
				}
				catch (Exception e)
				{
				}
				DeviceReporter.getInstance().trackEvent(StringUtils.decode(new byte[]
						{
						}, new byte[]
						{
						}), jsonObject);
				// Reached only after trackEvent returns; a JSONException from the first put skips
				// both the send and this update.
				reported = true;
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1714048252875L)
		{
			System.out.println(elapsed + StringUtils.decode(new byte[]
					{
					}, new byte[]
					{
					}));
		}
	}

	private void recordInstallTime()
	{
		long startTime = System.currentTimeMillis();
		String timeStr = store.readValue();
		// Writes only when nothing is stored yet, so the first saved time is kept through later
		// sessions.
		if (TextUtils.isEmpty(timeStr))
		{
			store.saveValue(DateUtils2.formatMillis(System.currentTimeMillis(), StringUtils.decode(new byte[]
					{120,120,120,120,44,76,76,44,101,101}, new byte[]
					{1})));
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1714048252875L)
		{
			System.out.println(elapsed + StringUtils.decode(new byte[]
					{
					}, new byte[]
					{
					}));
		}
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		long startTime = System.currentTimeMillis();

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1714048252875L)
		{
			System.out.println(elapsed + StringUtils.decode(new byte[]
					{
					}, new byte[]
					{
					}));
		}
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
		long startTime = System.currentTimeMillis();
		// This stamp is the reference point for the expiry check made by the next
		// onActivityStarted.
		sessionTimer.setValue(System.currentTimeMillis());
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1714048252875L)
		{
			System.out.println(elapsed + StringUtils.decode(new byte[]
					{
					}, new byte[]
					{
					}));
		}
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
		long startTime = System.currentTimeMillis();

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1714048252875L)
		{
			System.out.println(elapsed + StringUtils.decode(new byte[]
					{
					}, new byte[]
					{
					}));
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
	{
		long startTime = System.currentTimeMillis();

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1714048252875L)
		{
			System.out.println(elapsed + StringUtils.decode(new byte[]
					{
					}, new byte[]
					{
					}));
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		long startTime = System.currentTimeMillis();

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1714048252875L)
		{
			System.out.println(elapsed + StringUtils.decode(new byte[]
					{
					}, new byte[]
					{
					}));
		}
	}

	private boolean isSessionExpired()
	{
		long startTime = System.currentTimeMillis();
		// Raises the current time to at least a fixed floor before comparing.
		long currTime = Math.max(System.currentTimeMillis(), 946656000000L);
		// Math.abs also treats a clock moved back further than the timeout as a new session. For
		// example, with a timeout of 30000, a last pause at 1,000,000 and now at 1,045,000, the
		// gap is 45000 > 30000, so the result is true.
		boolean result = Math.abs(currTime - sessionTimer.getValue()) > sessionTimer.getTimeout();
		Logger3.debugChunked(TAG, StringUtils.decode(new byte[]
				{
				}, new byte[]
				{
				}) + result);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1714048252875L)
		{
			System.out.println(elapsed + StringUtils.decode(new byte[]
					{
					}, new byte[]
					{
					}));
		}
		return result;
	}
}

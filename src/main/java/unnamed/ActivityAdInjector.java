package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityAdInjector implements Application.ActivityLifecycleCallbacks {
	private static volatile ActivityAdInjector instance = null;
	private final String logTag = StringUtils.decode(new byte[]{
	}, new byte[]{
	});
	private float lastX, lastY;
	private boolean still;
	public HashSet<String> handledActivities = new HashSet();
	private HashSet<String> matchedKeys = new HashSet();
	private ConcurrentHashMap<String, ArrayList<String>> classPatterns = new ConcurrentHashMap();
	private ConcurrentHashMap<String, HashSet<String>> seenValues = new ConcurrentHashMap();

	private ActivityAdInjector() {
	}

	// Moves the decor view's children into a ProxyAdFrameLayout for activities matching a registered pattern
	private void wrapActivityWindow(Activity activity) {
		long time = System.currentTimeMillis();
		String sourceInfo = activity.getLocalClassName();
		boolean found = false;

		for (ArrayList<String> keys : this.classPatterns.values()) {
			if (keys != null) {
				Iterator<String> keyIterator = keys.iterator();

				while (keyIterator.hasNext()) {
					String key = (String) keyIterator.next();
					if (activity.getLocalClassName().contains(key)) {
						found = true;
						break;
					}
				}
			}

			if (found) {
				break;
			}
		}

		if (!found) {
			time = System.currentTimeMillis() - time;
			if (time > 1714048252744L) {
				System.out.println(time + StringUtils.decode(new byte[]{
				}, new byte[]{
				}));
			}

		} else {
			if (!this.handledActivities.contains(sourceInfo)) {
				Window window = activity.getWindow();
				if (window != null) {
					ViewGroup decorView = (ViewGroup) window.getDecorView();
					if (decorView != null) {
						FrameLayout adContainer = new ProxyAdFrameLayout(activity);

						for (int i = decorView.getChildCount() - 1; i >= 0; --i) {
							View child = decorView.getChildAt(i);
							if (child != null) {
								decorView.removeView(child);
								adContainer.addView(child);
							}
						}

						decorView.addView(adContainer);
					}
				}

				this.handledActivities.add(sourceInfo);
			}

			time = System.currentTimeMillis() - time;
			if (time > 1714048252744L) {
				System.out.println(time + StringUtils.decode(new byte[]{
				}, new byte[]{
				}));
			}

		}
	}

	private void releaseActivity(Activity activity) {
		long time = System.currentTimeMillis();
		String sourceInfo = activity.getLocalClassName();
		this.still = false;
		this.handledActivities.remove(sourceInfo);
		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}

	private void markMatchedKeys(Activity activity) {
		long time = System.currentTimeMillis();
		Iterator<Map.Entry<String, ArrayList<String>>> entryIterator = this.classPatterns.entrySet().iterator();

		while (true) {
			while (entryIterator.hasNext()) {
				Map.Entry<String, ArrayList<String>> entry = (Map.Entry) entryIterator.next();
				ArrayList<String> keys = (ArrayList) entry.getValue();
				if (keys != null) {
					Iterator<String> keyIterator = keys.iterator();

					while (keyIterator.hasNext()) {
						String key = (String) keyIterator.next();
						if (activity.getLocalClassName().contains(key)) {
							this.matchedKeys.add(entry.getKey());
						}
					}
				}
			}

			time = System.currentTimeMillis() - time;
			if (time > 1714048252744L) {
				System.out.println(time + StringUtils.decode(new byte[]{
				}, new byte[]{
				}));
			}

			return;
		}
	}

	public static ActivityAdInjector getInstance() {
		long time = System.currentTimeMillis();
		ActivityAdInjector result = instance;
		if (result == null) {
			synchronized (ActivityAdInjector.class) {
				if (instance == null) {
					instance = new ActivityAdInjector();
				}
				result = instance;
			}
		}

		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

		return result;
	}

	public void registerPatterns(String type, ArrayList<String> patternList) {
		long time = System.currentTimeMillis();

		try {
			this.matchedKeys.remove(type);
			this.classPatterns.put(type, patternList);
		} catch (Exception e) {
		}

		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}

	public boolean isStill() {
		long time = System.currentTimeMillis();
		boolean result = this.still;
		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

		return result;
	}

	public boolean isDuplicate(String type, String value) {
		long time = System.currentTimeMillis();
		if (TextUtils.isEmpty(value)) {
			time = System.currentTimeMillis() - time;
			if (time > 1714048252744L) {
				System.out.println(time + StringUtils.decode(new byte[]{
				}, new byte[]{
				}));
			}

			return false;
		} else {
			boolean duplicate;
			try {
				HashSet<String> hashSet = this.seenValues.get(type);
				if (hashSet == null) {
					hashSet = new HashSet();
					hashSet.add(value);
					this.seenValues.put(type, hashSet);
					return false;
				}

				duplicate = !hashSet.add(value);
			} catch (Throwable e) {
				return false;
			} finally {
				time = System.currentTimeMillis() - time;
				if (time > 1714048252744L) {
					System.out.println(time + StringUtils.decode(new byte[]{
					}, new byte[]{
					}));
				}

			}

			return duplicate;
		}
	}

	// Sets the still flag when the same non-zero position is reported twice in a row
	public void recordPosition(float x, float y) {
		long time = System.currentTimeMillis();
		if (this.lastX == x && this.lastY == y && x != 0.0F && y != 0.0F) {
			this.still = true;
		}

		this.lastX = x;
		this.lastY = y;
		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}

	public boolean forgetActivity(String type) {
		long time = System.currentTimeMillis();

		try {
			if (this.matchedKeys.contains(type)) {
				this.matchedKeys.remove(type);
				this.classPatterns.remove(type);
				return true;
			}
		} catch (Exception e) {
			return true;
		} finally {
			time = System.currentTimeMillis() - time;
			if (time > 1714048252744L) {
				System.out.println(time + StringUtils.decode(new byte[]{
				}, new byte[]{
				}));
			}

		}

		return false;
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
		long time = System.currentTimeMillis();

		try {
			this.markMatchedKeys(activity);
		} catch (Exception e) {
		}

		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}

	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
		long time = System.currentTimeMillis();

		try {
			this.releaseActivity(activity);
		} catch (Exception e) {
		}

		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {
		long time = System.currentTimeMillis();
		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {
		long time = System.currentTimeMillis();

		try {
			this.wrapActivityWindow(activity);
		} catch (Exception e) {
		}

		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
		long time = System.currentTimeMillis();
		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {
		long time = System.currentTimeMillis();
		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}

	@Override
	public void onActivityStopped(@NonNull Activity activity) {
		long time = System.currentTimeMillis();
		time = System.currentTimeMillis() - time;
		if (time > 1714048252744L) {
			System.out.println(time + StringUtils.decode(new byte[]{
			}, new byte[]{
			}));
		}

	}
}

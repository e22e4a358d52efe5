/*
 * Keeps a persisted running total of uptime in milliseconds for one shared instance. onStart and
 * onReset open a segment and post a checkpoint 60 s ahead on a private HandlerThread. If the
 * checkpoint fires, run credits exactly 60 s and opens a new segment. onStop and onFlush add the
 * open segment and cancel the checkpoint.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public class UptimeAccumulator implements StatsCallback, Runnable {

	private static final String STORAGE_KEY =
			StringUtils.decode(
					new byte[]{}, new byte[]{});
	private static final int MAX_SEGMENT_MS = 60_000;

	public static class SingletonHolder {
		private static final UptimeAccumulator INSTANCE = new UptimeAccumulator();

		private SingletonHolder() {
		}

		public static UptimeAccumulator get() {
			return INSTANCE;
		}
	}

	private long segmentStart;
	/**
	 * Loaded from the store once, when the singleton is built; after that, addElapsed updates it
	 * in memory and writes it back.
	 */
	private long accumulatedMs = PreferenceHelper
			.getInstance(AppUtils2.getApp())
			.getLong(StringUtils.decode(new byte[]{}, new byte[]{}), 0L);
	private TickerHandler handler;

	public static UptimeAccumulator getInstance() {
		return SingletonHolder.get();
	}

	public static class TickerHandler extends Handler {
		public TickerHandler(Looper looper) {
			super(looper);
		}
	}

	private UptimeAccumulator() {
		HandlerThread heartbeatThread = new HandlerThread(StringUtils.decode(
				new byte[]{}, new byte[]{}));
		heartbeatThread.start();
		handler = new TickerHandler(heartbeatThread.getLooper());
	}

	private void addElapsed(long elapsed) {
		PreferenceHelper store = PreferenceHelper.getInstance(AppUtils2.getApp());
		accumulatedMs += elapsed;
		store.putLong(STORAGE_KEY, accumulatedMs);
		store.commit();
	}

	@Override
	public void onReset() {
		segmentStart = SystemClock.uptimeMillis();
		// No earlier checkpoint is removed here, so calling onReset twice without a flush leaves
		// two queued.
		handler.postDelayed(this, MAX_SEGMENT_MS);
	}

	@Override
	public void onFlush() {
		// segmentStart 0 means no open segment, so a second flush adds nothing.
		if (segmentStart != 0) {
			long elapsed = SystemClock.uptimeMillis() - segmentStart;
			segmentStart = 0;
			// A segment of MAX_SEGMENT_MS or longer is not added here.
			if (elapsed < MAX_SEGMENT_MS) {
				addElapsed(elapsed);
			}
		}
		handler.removeCallbacks(this);
	}

	@Override
	public void onStart() {
		onReset();
	}

	/**
	 * For example, a stored total of 120000 with a segment opened 15000 ms ago returns 135000.
	 */
	public long getElapsedMs() {
		long elapsed = 0;
		if (segmentStart != 0) {
			elapsed = SystemClock.uptimeMillis() - segmentStart;
		}
		return PreferenceHelper
				.getInstance(AppUtils2.getApp())
				.getLong(STORAGE_KEY, 0L)
				+ elapsed;
	}

	@Override
	public void onStop() {
		onFlush();
	}

	@Override
	public void run() {
		segmentStart = 0;
		addElapsed(MAX_SEGMENT_MS);
		onReset();
	}
}

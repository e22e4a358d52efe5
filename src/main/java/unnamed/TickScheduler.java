/*
 * Runs a task over and over through messages on a Handler. configure stores the task and two
 * delays, then calls start. On a first run, start posts MSG_START, which waits interval before the
 * first tick. Otherwise it posts MSG_RESET, which waits only startDelay. Every tick runs the task
 * and reposts itself after startDelay until pause clears the queue. The first tick tagged by
 * MSG_START, or a call to runOnce, calls activate. activate persists the started flag, so later
 * instances skip the first wait.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class TickScheduler {

	private static final int MSG_RESUME = 0;
	private static final int MSG_START = 1;
	private static final int MSG_RESET = 2;
	private static final int MSG_TICK = 3;

	private long interval;
	private Runnable task;
	private long startDelay;
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds this object. That
	 * thread must have a Looper, and the task runs on it.
	 */
	private Handler tickHandler = new TickHandler();

	private PreferenceStore flagStore =
			new PreferenceStore(
					AppBootstrap.getApplication(),
					StringUtils.decode(
							new byte[] {}, new byte[] {}));
	/**
	 * started is read from flagStore at construction, so a flag saved by an earlier instance makes
	 * start choose MSG_RESET.
	 */
	private boolean started =
			flagStore.getBoolean(
					StringUtils.decode(
							new byte[] {}, new byte[] {}),
					false);
	/**
	 * start posts only while idle, so repeated start calls don't queue a second tick chain; pause
	 * sets idle again.
	 */
	private boolean idle = true;

	public class TickHandler extends Handler {

		@Override
		public void handleMessage(Message m) {
			long callStartMs = System.currentTimeMillis();
			switch (m.what) {
			case MSG_TICK:
				getTask(TickScheduler.this).run();
				// only the first tick after MSG_START carries the interval in arg1
				if (m.arg1 == getInterval(TickScheduler.this)) {
					activateOnHandler(TickScheduler.this);
				}
				// Reading startDelay through the accessor at each repost means a new value from
				// configure applies from the next tick.
				sendEmptyMessageDelayed(MSG_TICK, getStartDelay(TickScheduler.this));
				break;
			case MSG_START:
				Message msg = Message.obtain();
				msg.what = MSG_TICK;
				// For example, an interval of 30000 gives a first tick after 30000 ms with arg1
				// 30000, then ticks every startDelay.
				msg.arg1 = (int) getInterval(TickScheduler.this);
				sendMessageDelayed(
						msg, getInterval(TickScheduler.this));
				break;
			case MSG_RESET:
				sendEmptyMessageDelayed(MSG_TICK, getStartDelay(TickScheduler.this));
				break;
			case MSG_RESUME:
				// Pending ticks are removed first so that only one tick chain stays queued.
				removeMessages(MSG_TICK);
				sendEmptyMessageDelayed(MSG_TICK, getStartDelay(TickScheduler.this));
				break;
			}

			long callstart =
					System.currentTimeMillis() - callStartMs;
			if (callstart > 1714048252565L) {
				System.out.println(
						callstart +
								StringUtils.decode(
										new byte[] {}, new byte[] {}));
			}
		}
	}

	/**
	 * Sets started in memory and in flagStore, so this instance and later ones take the MSG_RESET
	 * path in start.
	 */
	private void activate() {
		long callStartMs = System.currentTimeMillis();
		started = true;
		flagStore.putBoolean(
				StringUtils.decode(
						new byte[] {}, new byte[] {}),
				true);
		Logger3.info(
				StringUtils.decode(
						new byte[] {}, new byte[] {}),
				StringUtils.decode(
						new byte[] {}, new byte[] {}));

		long callstart =
				System.currentTimeMillis() - callStartMs;
		if (callstart > 1714048252565L) {
			System.out.println(
					callstart +
							StringUtils.decode(
									new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Static bridge that lets the inner TickHandler reach the private activate.
	 */
	public static void activateOnHandler(TickScheduler self) {
		long callStartMs = System.currentTimeMillis();
		self.activate();

		long callstart =
				System.currentTimeMillis() - callStartMs;
		if (callstart > 1714048252565L) {
			System.out.println(
					callstart +
							StringUtils.decode(
									new byte[] {}, new byte[] {}));
		}
	}

	public void start() {
		long callStartMs = System.currentTimeMillis();
		if (idle) {
			if (!started) {
				tickHandler.sendEmptyMessage(MSG_START);
			} else {
				tickHandler.sendEmptyMessage(MSG_RESET);
			}
		}
		Logger3.info(
				StringUtils.decode(
						new byte[] {}, new byte[] {}),
				StringUtils.decode(
						new byte[] {}, new byte[] {}));

		idle = false;

		long callstart =
				System.currentTimeMillis() - callStartMs;
		if (callstart > 1714048252565L) {
			System.out.println(
					callstart +
							StringUtils.decode(
									new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Cancels the tick chain and runs the task once, right away. task must already be set by
	 * configure, or run throws NullPointerException. Ticking stays stopped until start is called
	 * again.
	 */
	public void runOnce() {
		long callStartMs = System.currentTimeMillis();
		pause();
		task.run();
		if (!started) {
			activate();
		}

		long callstart =
				System.currentTimeMillis() - callStartMs;
		if (callstart > 1714048252565L) {
			System.out.println(
					callstart +
							StringUtils.decode(
									new byte[] {}, new byte[] {}));
		}
	}

	public void pause() {
		long callStartMs = System.currentTimeMillis();
		// A null token removes every queued message and callback, including a MSG_START or
		// MSG_RESET not yet handled.
		tickHandler.removeCallbacksAndMessages(null);
		Logger3.info(
				StringUtils.decode(
						new byte[] {}, new byte[] {}),
				StringUtils.decode(
						new byte[] {}, new byte[] {}));

		idle = true;

		long callstart =
				System.currentTimeMillis() - callStartMs;
		if (callstart > 1714048252565L) {
			System.out.println(
					callstart +
							StringUtils.decode(
									new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * curr_interval becomes the repeat period, and interval sets only the first wait before
	 * activation. On a running scheduler, start posts nothing, and the existing chain picks up the
	 * new values.
	 */
	public void configure(Runnable task, long interval, long curr_interval) {
		long callStartMs = System.currentTimeMillis();
		this.task = task;
		this.interval = interval;
		this.startDelay = curr_interval;
		start();

		long callstart =
				System.currentTimeMillis() - callStartMs;
		if (callstart > 1714048252565L) {
			System.out.println(
					callstart +
							StringUtils.decode(
									new byte[] {}, new byte[] {}));
		}
	}

	public static Runnable getTask(TickScheduler self) {
		long callStartMs = System.currentTimeMillis();
		Runnable result = self.task;

		long callstart =
				System.currentTimeMillis() - callStartMs;
		if (callstart > 1714048252565L) {
			System.out.println(
					callstart +
							StringUtils.decode(
									new byte[] {}, new byte[] {}));
		}
		return result;
	}

	public static long getInterval(TickScheduler self) {
		long callStartMs = System.currentTimeMillis();
		long result = self.interval;

		long callstart =
				System.currentTimeMillis() - callStartMs;
		if (callstart > 1714048252565L) {
			System.out.println(
					callstart +
							StringUtils.decode(
									new byte[] {}, new byte[] {}));
		}
		return result;
	}

	public static long getStartDelay(TickScheduler self) {

		long callStartMs = System.currentTimeMillis();
		long result = self.startDelay;

		long callstart =
				System.currentTimeMillis() - callStartMs;
		if (callstart > 1714048252565L) {
			System.out.println(
					callstart +
							StringUtils.decode(
									new byte[] {}, new byte[] {}));
		}
		return result;
	}
}

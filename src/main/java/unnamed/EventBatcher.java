/*
 * Buffers JSON events in an EventQueue and flushes them on a Handler 15 seconds after scheduling,
 * with at most one delayed flush pending at a time. record and setState schedule a flush by
 * posting this object as the Runnable. run clears the pending flag before flushing, so the next
 * record can schedule again. The constructor starts the queue with batch size 1 and schedules a
 * first flush, and each record raises the batch size to 20.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 事件批处理器，将事件放入队列并延迟刷新
 */
public final class EventBatcher implements
	EventRecorder,
	Runnable,
	StateListener2
{
	private static final long FLUSH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);

	private static final int BATCH_SIZE = 20;

	private Handler handler;
	private final EventQueue queue;
	/**
	 * Written by setState and by run on the handler's thread, hence volatile; while true, setState
	 * posts nothing.
	 */
	private volatile boolean flushScheduled;

	public EventBatcher(JsonHandler jsonHandler)
	{
		queue = new EventQueue(jsonHandler, this);

        handler = Logger4.createHandler(StringUtils.decode(new byte[]{},
                new byte[]{}));

		queue.start();
		queue.setBatchSize(1);
		setState(1);
	}

	public void cancelScheduledFlush()
	{

		long l2 = System.currentTimeMillis();
		// Callbacks are removed only while a flush is pending; the flag stays true afterwards, so
		// later setState calls return before reaching the nulled handler.
		if(flushScheduled) {
			Handler handler = this.handler;
			if (null != handler) {
				handler.removeCallbacks(this);
				this.handler = null;
			}
		}
		long l3 = System.currentTimeMillis();
		long l4 = l3 - l2;
		if(l4>1714048252956L) {
			System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
		}

	}

	// impl StateListener2

	@Override
	public void setState(int state)
	{

		long l2 = System.currentTimeMillis();

		Logger4.log(StringUtils.decode(new byte[]{},new byte[]{}) + state);

		if(flushScheduled) {
			long l3 = System.currentTimeMillis();
			long l4 = l3 - l2;
			if(l4>1714048252956L) {
				System.out.println(l4 + StringUtils.decode(new byte[]{},new byte[]{}));
			}
			return;
		}

		// Set before posting so a repeated call cannot post a second run.
		flushScheduled = true;

		Logger4.log(StringUtils.decode(new byte[]{},new byte[]{}) + state);

		handler.postDelayed(this, FLUSH_DELAY_MILLIS);



		long l5 = System.currentTimeMillis();
		long l6 = l5 - l2;
		if(l6>1714048252956L) {
			System.out.println(l6 + StringUtils.decode(new byte[]{},new byte[]{}));
		}

	}

	@Override
	public void flush()
	{


		long l1 = System.currentTimeMillis();
		// Flushes at once and leaves flushScheduled alone, so an already pending run still fires
		// later.
		queue.flush();
		long l2 = System.currentTimeMillis();
		long l3 = l2 - l1;
		if(l3>1714048252956L) {
			System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
		}

	}

	// impl EventRecorder

	@Override
	public void record(String eventName, JSONObject eventProps)
	{

		long l1 = System.currentTimeMillis();
		queue.add(eventName, eventProps);
		queue.setBatchSize(BATCH_SIZE);
		// Posts a flush only if none is pending.
		setState(3);
		long l2 = System.currentTimeMillis();
		long l3 = l2 - l1;
		if(l3>1714048252956L) {
			System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
		}

	}

	public void enqueue(JSONObject jsonMessage)
	{

		long l1 = System.currentTimeMillis();
		// Unlike record, this neither changes the batch size nor schedules a flush.
		queue.push(jsonMessage);
		long l2 = System.currentTimeMillis();
		long l3 = l2 - l1;
		if(l3>1714048252956L) {
			System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
		}

	}

	// impl Runnable

	@Override
	public void run()
	{

		long l1 = System.currentTimeMillis();
		// Cleared before flushing so events recorded during the flush schedule a new run.
		flushScheduled = false;
		queue.flush();
		long l2 = System.currentTimeMillis();
		long l3 = l2 - l1;
		if(l3>1714048252956L) {
			System.out.println(l3 + StringUtils.decode(new byte[]{},new byte[]{}));
		}

	}

}

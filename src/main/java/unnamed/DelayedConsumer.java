/*
 * Delivers a value to a wrapped callback, either directly through deliver or automatically after a
 * delay on the main thread. The constructor posts the timed task at once, and deliver cancels that
 * pending task, so whichever path comes first delivers. Only the timed path runs the completion
 * callback, so that callback must be set before the delay runs out to take effect.
 */
package unnamed;

public class DelayedConsumer<T> implements BooleanCallback<T> {

    private final BooleanCallback<T> delegate;
    private final Runnable task;
    private Runnable completionCallback;

    public DelayedConsumer(BooleanCallback<T> callback, int delayMs, T parameter) {
        delegate = callback;
        // The timed task captures the constructor's parameter, so a timed delivery always passes
        // that default rather than any value given later.
        task = () -> runTask(parameter);
        HandlerUtils.postMainDelayed(task, delayMs);
    }

    private void runTask(T u) {
        long startTime = System.currentTimeMillis();
        deliver(u);
        if (completionCallback != null) {
            completionCallback.run();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void deliver(T value) {
        long startTime = System.currentTimeMillis();
        // Cancelling first stops the posted task from delivering a second time after an explicit
        // delivery.
        HandlerUtils.cancelMain(task);
        // With a null delegate, delivery does nothing beyond the cancel.
        if (delegate != null) {
            delegate.deliver(value);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCompletionCallback(Runnable callback) {
        long startTime = System.currentTimeMillis();
        completionCallback = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

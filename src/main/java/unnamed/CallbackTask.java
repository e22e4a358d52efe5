package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands a callback its value once: the first delivery (the value being ready, or DelayedConsumer's timeout) goes
 * through, later ones are dropped.
 */
public class CallbackTask<T> implements BooleanCallback<T> {

    private final BooleanCallback<T> callback;
    private final AtomicBoolean delivered = new AtomicBoolean();

    public CallbackTask(BooleanCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void deliver(T value) {
        if (delivered.compareAndSet(false, true)) {
            callback.deliver(value);
        }
    }
}

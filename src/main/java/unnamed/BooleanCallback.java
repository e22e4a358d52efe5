package unnamed;

/** Takes one value when it is ready (e.g. whether the ad strategies loaded); DelayedConsumer delivers it late or by timeout. */
public interface BooleanCallback<T> {

    void deliver(T value);
}

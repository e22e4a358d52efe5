package unnamed;

/** A listener registered with a {@link RequestScheduler} under an event name. */
public abstract class EventListenerBase {
}

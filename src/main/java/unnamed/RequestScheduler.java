/*
 * Contract for submitting, cancelling, dispatching and checking requests, the first two keyed by a
 * string and a listener.
 */
package unnamed;

public interface RequestScheduler {
    boolean cancel(String str, EventListenerBase eventListenerBase);

    void dispatch(Request request);

    boolean isRunning(Request request);

    boolean submit(String str, EventListenerBase eventListenerBase);
}

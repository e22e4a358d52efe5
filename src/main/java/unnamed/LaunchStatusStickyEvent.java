package unnamed;

import wendu.dsbridge.CompletionHandler;

/** Sticky form of {@link LaunchStatusEvent}, for a question asked before the main page subscribed. */
public class LaunchStatusStickyEvent {
    public CompletionHandler completionHandler;
    public LaunchCompleteListener listener;

    public LaunchStatusStickyEvent(CompletionHandler completionHandler, LaunchCompleteListener listener) {
        this.completionHandler = completionHandler;
        this.listener = listener;
    }
}

package unnamed;

import wendu.dsbridge.CompletionHandler;

/** EventBus event: a page asks whether the launch has completed; answered through either field once it has. */
public class LaunchStatusEvent {
    public CompletionHandler completionHandler;
    public LaunchCompleteListener listener;

    public LaunchStatusEvent(CompletionHandler completionHandler, LaunchCompleteListener listener) {
        this.completionHandler = completionHandler;
        this.listener = listener;
    }
}

/*
 * Wraps an EventFilter, forwards isFiltered to it and times the call. A null delegate means
 * nothing is filtered. A call slower than the constant has its duration printed with a decoded
 * suffix.
 */
package unnamed;

import org.json.JSONObject;

public class TimingDelegate implements EventFilter {
    private final EventFilter delegate;

    public TimingDelegate(EventFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isFiltered(String event, JSONObject data) {
        long start = System.currentTimeMillis();
        boolean handled = delegate != null && delegate.isFiltered(event, data);
        long end = System.currentTimeMillis();
        if ((end - start) > 1714048252962L) {
            System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }
}

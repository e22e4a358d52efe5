package unnamed;

/**
 * Makes the filter of the SDK's event tracker: the events the server's global config lists (filterEventList) are kept
 * back from the server.
 */
public class EventFilterFactory {

    public EventFilter create() {
        return (type, data) -> {
            AdConfig5 config = AdPositionCache.loadAdPlan();
            return config != null && config.filterEventList != null && config.filterEventList.contains(type);
        };
    }
}

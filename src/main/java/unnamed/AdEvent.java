package unnamed;

/**
 * 广告链发给观察者的事件：类型、发出事件的链，以及价格（ecpm）。
 */
public class AdEvent {
    public final String type;
    public AdLoaderChain chain;
    public double ecpm;

    public AdEvent(String type) {
        this.type = type;
    }
}

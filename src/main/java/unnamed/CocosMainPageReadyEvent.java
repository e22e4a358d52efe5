package unnamed;

/** EventBus event: see MainActivity's subscriber. */
public class CocosMainPageReadyEvent {
}

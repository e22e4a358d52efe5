package unnamed;

/** How a content item's card is shown. */
public class CardConfig {
}

package unnamed;

/** A content item's card, bound to its view. */
public class CardWidget {
}

/*
 * Holder typed to KeyValuePair items; each constructor passes its index and optional item straight
 * to Holder.
 */
package unnamed;

public class ItemList extends Holder<KeyValuePair> {
    public static final int DEFAULT_INDEX = 0;

    public ItemList() {
    }

    public ItemList(int index) {
        super(index);
    }

    public ItemList(int index, KeyValuePair item) {
        super(index, item);
    }
}

/*
 * Implements a chain of responsibility in which each handler tests a context and string itself and
 * otherwise defers to the next handler in a singly linked list. Subclasses supply only the accepts
 * test. Links are wired through setNext and read through getNext, and isAvailable walks the list
 * until some handler accepts or the end is reached.
 */
package unnamed;

import android.content.Context;

public abstract class BaseChainHandler implements ChainableLoader {
    /**
     * Public and mutable, so it can also be changed directly; null marks the end of the chain.
     */
    public ChainableLoader next;

    public abstract boolean accepts(Context context, String str);

    @Override
    public ChainableLoader getNext() {
        long j = System.currentTimeMillis();
        ChainableLoader chainableLoader = this.next;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return chainableLoader;
    }

    @Override
    public void setNext(ChainableLoader chainableLoader) {
        long j = System.currentTimeMillis();
        this.next = chainableLoader;
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable(Context context, String str) {
        long j = System.currentTimeMillis();
        // A local match returns at once, so later handlers are never asked.
        if (accepts(context, str)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        ChainableLoader chainableLoader = this.next;
        if (chainableLoader != null) {
            boolean available = chainableLoader.isAvailable(context, str);
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return available;
        }
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1714048252781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The last handler found no match, and this false propagates back up the chain.
        return false;
    }
}

/*
 * Linked loader: each one reports whether it can serve an ad id in a context and points to the
 * next loader.
 */
package unnamed;

import android.content.Context;

/**
 * Chainable loader interface.
 */
public abstract interface ChainableLoader {

    public abstract ChainableLoader getNext();

    public abstract boolean isAvailable(Context context, String adId);

    public abstract void setNext(ChainableLoader next);
}

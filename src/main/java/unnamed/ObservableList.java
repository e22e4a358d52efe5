package unnamed;

import java.util.Observable;

/**
 * The observers of a waterfall layer (AdLoaderChain): each notify reaches them, with no separate "changed" step.
 */
public class ObservableList extends Observable {

    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}

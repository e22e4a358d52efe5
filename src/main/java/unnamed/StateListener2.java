package unnamed;

/** Told of a change in an event queue's state (events waiting, sent, ...). */
public interface StateListener2 {
    void setState(int state);
}

package unnamed;

/** Posted on the EventBus as a data report goes: 1 started, 2 done, 3 failed. */
public class TaskPriority {

    public final int state;

    public TaskPriority(int state) {
        this.state = state;
    }
}

/*
 * Process-wide singleton holding one ResultCallback2 that other code sets and reads. There is no
 * synchronization, and getPayload returns null until setPayload has been called.
 */
package unnamed;

public class StateHolder {
    private ResultCallback2 payload;

    public static StateHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setPayload(ResultCallback2 payload) {
        this.payload = payload;
    }

    public ResultCallback2 getPayload() {
        return payload;
    }

    public static class InstanceHolder {
        private static final StateHolder INSTANCE = new StateHolder();

        public static StateHolder getInstance() {
            return INSTANCE;
        }
    }
}

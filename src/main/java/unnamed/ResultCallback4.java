/*
 * Callback receiving one operation's success flag and message.
 */
package unnamed;

public interface ResultCallback4 {
    public void onResult(boolean success, String msg);
}

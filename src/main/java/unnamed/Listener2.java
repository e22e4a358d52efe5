/*
 * Callback interface whose single method receives ServerErrorInfo updates.
 */
package unnamed;

public interface Listener2
{
    void onUpdate(ServerErrorInfo info);
}

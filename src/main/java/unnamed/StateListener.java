/*
 * Callback contract for a boolean state change and a reset, plus three integer mode constants.
 */
package unnamed;

public interface StateListener
{
    public static final int MODE_TWO = 2;
    public static final int MODE_ONE = 1;
    public static final int MODE_ZERO = 0;
    
    void onChanged(boolean isTouristMode);
    
    void onCleared();
}

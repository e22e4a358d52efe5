/*
 * Joins Callback3 and ResultCallback3 into one listener type and adds no members of its own.
 */
package unnamed;

public interface ComposedAdListener extends Callback3, ResultCallback3 {


}

/*
 * A single action with no arguments and no result, run through fire().
 */
package unnamed;

/**
 * 回调
 */
public interface Callback4 {
	void fire();
}

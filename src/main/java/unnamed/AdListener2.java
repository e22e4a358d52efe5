/*
 * Callback for an ad's load outcome, with integer status codes.
 */
package unnamed;

/**
 * 广告加载状态回调
 */
public interface AdListener2 {
	void onReady();

	void onError(int code, String msg);

	interface Status {
		int IDLE        = 0;
		int LOADING    = 1;
		int LOADED    = 2;
		int FAILED    = 3;
	}
}

/*
 * Reports an ad result as a response bean or failure key.
 */
package unnamed;

public interface AdResultListener {
    void onSuccess(AdResponseBean adResponseJsonBean);

    void onFailure(String failEventKey);
}

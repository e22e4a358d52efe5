/*
 * Single callback that receives a RequestConfig once its work finishes.
 */
package unnamed;

public interface ResultListener {
    void onComplete(RequestConfig cb);
}

// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge, not served by Maven Central): the answer of an
// asynchronous bridge method to the page. setProgressData may answer many times; complete answers last.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}

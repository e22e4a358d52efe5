// Stand-in for DSBridge's OnReturnValue (wendu.dsbridge, not served by Maven Central): the value a page function
// called through DWebView.callHandler returned.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}

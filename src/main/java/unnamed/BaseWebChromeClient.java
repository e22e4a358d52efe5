package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The app's web chrome client: hands the page's file choosers (an <input type="file">) to its host. */
public class BaseWebChromeClient extends WebChromeClient {

    /** Chooses the files for the page and answers through the callback (null when nothing was chosen). */
    public interface Host {
        /** Before Android 5: one file. */
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
    }

    private final Host host;

    public BaseWebChromeClient(Host host) {
        this.host = host;
    }

    /** Called by the web view before Android 5 (not an override there: a hidden method of WebChromeClient). */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        host.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        host.showFileChooserCallBack(filePathCallback);
        return true;
    }
}

// Stand-in for UpdatePluginLib's HttpException (org.lzh.framework.updatepluginlib.impl, not served by Maven Central):
// an HTTP answer outside 2xx while checking for or downloading an update.
package org.lzh.framework.updatepluginlib.impl;

public class HttpException extends RuntimeException {
    public HttpException(int code, String errorMsg) {
        super(String.format("Http response error: code is %d, message is %s", code, errorMsg));
    }
}

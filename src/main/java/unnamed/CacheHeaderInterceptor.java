/*
 * OkHttp interceptor that reads a request header carrying a GZCacheType ordinal and reshapes the
 * response headers to match that value.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String header = request.header(StringUtils.decode(new byte[] {}, new byte[] {}));
        // The request is always forwarded unchanged, so only the response is ever adjusted.
        Response proceed = chain.proceed(request);
        // The header must equal the decimal ordinal text, e.g. ordinal 1 matches only "1"; the
        // NORMAL value returns the response as is, the GZ_REVIEW_FORCE value strips two headers
        // and sets another, and a missing, empty or other value gets a rebuilt copy with the same
        // headers.
        if (!TextUtils.isEmpty(header) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(header)) {
            return proceed;
        } else if (!TextUtils.isEmpty(header) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(header)) {
            return proceed.newBuilder()
                    .removeHeader(StringUtils.decode(new byte[] {}, new byte[] {}))
                    .removeHeader(StringUtils.decode(new byte[] {}, new byte[] {}))
                    .header(StringUtils.decode(new byte[] {}, new byte[] {}), StringUtils.decode(new byte[] {}, new byte[] {})).build();
        } else {
            return proceed.newBuilder().build();
        }
    }
}

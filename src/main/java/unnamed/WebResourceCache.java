package unnamed;

import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The H5 container's resource cache: a page's static resources (scripts, styles, images, fonts) are fetched through an
 * HTTP client with a disk cache (its cache headers set by CacheHeaderInterceptor); everything else loads as usual.
 */
public class WebResourceCache {
    private static final long CACHE_SIZE = 50L * 1024 * 1024;
    private static volatile WebResourceCache instance;

    private final OkHttpClient client;

    private WebResourceCache() {
        File dir = new File(AppContextHolder.getContext().getCacheDir(), "web_resources");
        client = new OkHttpClient.Builder()
                .cache(new Cache(dir, CACHE_SIZE))
                .addNetworkInterceptor(new CacheHeaderInterceptor())
                .build();
    }

    public static WebResourceCache getInstance() {
        if (instance == null) {
            synchronized (WebResourceCache.class) {
                if (instance == null) {
                    instance = new WebResourceCache();
                }
            }
        }
        return instance;
    }

    /** The cached answer for a page's GET of a static resource, or null to let the web view load it. */
    public WebResourceResponse shouldIntercept(WebResourceRequest request) {
        if (request == null || !"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return shouldInterceptUrl(request.getUrl().toString());
    }

    public WebResourceResponse shouldInterceptUrl(String url) {
        String extension = url == null ? "" : MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (url == null || !url.startsWith("http") || !isStatic(extension)) {
            return null;
        }
        try {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                return null;
            }
            MediaType type = response.body().contentType();
            return new WebResourceResponse(type != null ? type.type() + "/" + type.subtype() : mimeType,
                    type != null && type.charset() != null ? type.charset().name() : "UTF-8", response.body().byteStream());
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean isStatic(String extension) {
        switch (extension) {
            case "js":
            case "css":
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "webp":
            case "svg":
            case "woff":
            case "woff2":
            case "ttf":
                return true;
            default:
                return false;
        }
    }
}

/*
 * Opens the cached body of an HTTP response for a URL. The header file and body file are found by
 * the MD5 hex of the URL. The body is gunzipped on the fly when a header line mentions gzip
 * content encoding. It returns null when the URL is empty, when either file is missing, or when
 * reading throws.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;

import okio.ByteString;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

public class DiskCacheReader {

    /**
     * 读取缓存目录中 url 对应的条目：.0 是响应头，.1 是响应体；响应头声明 gzip 时解压响应体。
     */
    public static InputStream openCacheStream(File cacheDir, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // MD5 hash（32）+ 后缀（2 .1 .0）
        String query = ByteString.encodeUtf8(url.toString()).md5().hex();
        File tmpPhoto = new File(cacheDir.getAbsolutePath(), query + ".1");
        File tmpHead = new File(cacheDir.getAbsolutePath(), query + ".0");
        // Both files must exist; a body without its header, or a header without its body, counts
        // as a cache miss.
        if (tmpHead.exists() && tmpPhoto.exists()) {
            try {
                InputStream inputStreamPhoto;
                BufferedReader bufferedReader = new BufferedReader(new FileReader(tmpHead), 1024);
                String line = null;
                int content = PLAIN;
                while ((line = bufferedReader.readLine()) != null) {
                    // The match is a loose, case-sensitive substring test on each line, and the
                    // first line containing both words switches the stream to gzip.
                    if (line.contains("Content-Encoding") && line.contains("gzip")) {
                        content = GZIP_ENCODED;
                        break;
                    }
                }
                bufferedReader.close();
                inputStreamPhoto = new FileInputStream(tmpPhoto);
                // For a plain body the caller receives the raw file stream and owns closing it.
                if (content == PLAIN) {
                    return inputStreamPhoto;
                }
                // The plain stream is closed before the file is reopened through Okio, so only the
                // decompressing stream escapes to the caller, who must close it.
                inputStreamPhoto.close();
                Source source = Okio.source(tmpPhoto);
                return Okio.buffer(new GzipSource(source)).inputStream();
            } catch (Exception exception) {
                exception.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Internal markers for the body encoding detected from the header file.
     */
    private static final int PLAIN = 0;
    private static final int GZIP_ENCODED = 1;
}

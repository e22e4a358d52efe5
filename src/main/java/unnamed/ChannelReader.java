/*
 * Resolves a numeric channel string for the app and caches it in a static field. getChannel asks
 * ChannelProvider first. Only if that yields nothing does it scan the installed package file's zip
 * entries once for a name starting with a decoded prefix, then take the second segment of that
 * name. The scan result is kept in markerEntry so later calls reuse it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {
    /**
     * Null means not yet scanned; empty means scanned without a match, so no rescan happens.
     */
    private static String markerEntry;
    private static final String entryPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String channel;

    /**
     * Synchronized so concurrent callers do not scan at once; the last matching entry in
     * enumeration order wins.
     */
    private static synchronized void scanZipEntries(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceDir = context.getApplicationInfo().sourceDir;
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            try {
                zipFile = new ZipFile(sourceDir);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(decode)) {
                        markerEntry = name;
                    }
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        } catch (Throwable th) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (markerEntry == null) {
                markerEntry = "";
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252793L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        if (markerEntry == null) {
            markerEntry = "";
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getChannel(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(channel)) {
            String result = channel;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252793L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // The provider result replaces any earlier empty cache on every call that reaches here.
        channel = ChannelProvider.readChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (markerEntry == null) {
                scanZipEntries(context);
            }
            // the channel is the second segment of the marker entry name and must be numeric
            String[] split = markerEntry.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // For example, a marker name whose second part is 42 gives 42, while a second part abc
            // or a name with only one part gives an empty channel.
            channel = "";
            if (split.length >= 2) {
                channel = split[1];
            }
            try {
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }
        String result = channel;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252793L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

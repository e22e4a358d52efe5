package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closes a stream, ignoring a failure to close. */
public final class IoUtils {
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}

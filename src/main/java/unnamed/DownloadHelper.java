package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Makers the download classes are set up with.
 */
public class DownloadHelper {

    /** Opens the file a download writes into. */
    public interface FileSinkFactory {
        SeekableFile create(File file) throws IOException;

        boolean supportsRandomAccess();
    }
}

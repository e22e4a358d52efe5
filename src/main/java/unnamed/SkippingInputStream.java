/*
 * Input stream wrapper whose skip keeps calling the underlying skip until n bytes are skipped or
 * the stream ends.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkippingInputStream extends FilterInputStream {

    public SkippingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long n) throws IOException {
        long totalSkipped = 0L;
        long remainNum = n;
        long skipped;
        while (totalSkipped < n) {
            skipped = in.skip(remainNum);
            // A zero result from the inner skip is ambiguous, so one byte is read to tell a stall
            // from end of stream; e.g. skip(10) with 4 bytes left returns 4.
            if (skipped == 0L) {
                if (read() < 0) {
                    break;
                }
                skipped = 1L;
            }
            totalSkipped += skipped;
            remainNum -= skipped;
        }
        return totalSkipped;
    }
}

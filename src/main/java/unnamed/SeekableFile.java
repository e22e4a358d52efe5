package unnamed;

import java.io.IOException;

public interface SeekableFile
{
    /**
     * Moves the file pointer to the specified position
     */
    void seek(long pos) throws IOException, IllegalAccessException;

    /**
     * Assigns new length to this file.
     */
    void setLength(long len) throws IOException, IllegalAccessException;

    /**
     * Writes data to the file.
     */
    void write(byte[] buf, int ofs, int len) throws IOException;

    /**
     * Flushes all buffered data.
     */
    void flush() throws IOException;

    /**
     * Closes the file.
     */
    void close() throws IOException;
}

/*
 * Writes download data into a file through a RandomAccessFile, with writes buffered by a
 * BufferedOutputStream opened on the same file descriptor; the nested Factory creates these sinks
 * and reports random access as supported.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessFileSink implements SeekableFile {
  private final RandomAccessFile randomAccessFile;
  private final FileDescriptor fileDescriptor;
  private final BufferedOutputStream outputStream;

  public RandomAccessFileSink(File file) throws IOException {
    randomAccessFile = new RandomAccessFile(file, "");
    fileDescriptor = randomAccessFile.getFD();
    // Both objects share one descriptor and so one file position: buffered bytes land wherever the
    // position is when the buffer empties, and seek does not flush them first.
    outputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
  }

  @Override
  public void seek(long position) throws IOException {
    randomAccessFile.seek(position);
  }

  @Override
  public void setLength(long totalBytes) throws IOException {
    randomAccessFile.setLength(totalBytes);
  }

  @Override
  public void write(byte[] buffer, int offset, int count) throws IOException {
    outputStream.write(buffer, offset, count);
  }

  @Override
  public void flush() throws IOException {
    outputStream.flush();
    // After flushing the buffer, sync forces the written bytes to the storage device before
    // returning.
    fileDescriptor.sync();
  }

  @Override
  public void close() throws IOException {
    // Closing the buffered stream first writes out any pending bytes before the file itself is
    // closed.
    outputStream.close();
    randomAccessFile.close();
  }

  public static class Factory implements DownloadHelper.FileSinkFactory {

    @Override
    public boolean supportsRandomAccess() {
      return true;
    }

    @Override
    public SeekableFile create(File file) throws IOException {
      return new RandomAccessFileSink(file);
    }
  }
}

/*
 * Plays a content URI through the ijk media player from memory. open() gets an asset file
 * descriptor from the content resolver. The first getSize() call reads the whole stream into a
 * byte array, and readAt() copies slices of that array, so readAt() relies on getSize() having run
 * first. close() releases the descriptor and drops the buffer.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class ByteArrayMediaDataSource implements IMediaDataSource {

    private AssetFileDescriptor fileDescriptor;
    private byte[] data;

    public ByteArrayMediaDataSource(AssetFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    /**
     * Reads in 1 KB chunks until read returns -1, so the whole content ends up in memory at once.
     */
    private byte[] readFully(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
        }
        return output.toByteArray();
    }

    /**
     * Returns null when the URI cannot be opened after printing the stack trace, so callers must
     * check for null.
     */
    public static ByteArrayMediaDataSource open(final Context context, final Uri uri) {
        try {
            AssetFileDescriptor fileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            return new ByteArrayMediaDataSource(fileDescriptor);
        } catch (FileNotFoundException localException) {
            localException.printStackTrace();
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        if (fileDescriptor != null) {
            fileDescriptor.close();
        }
        fileDescriptor = null;
        data = null;
    }

    @Override
    public long getSize() throws IOException {
        // The returned size is the descriptor's declared length, taken separately from how many
        // bytes readFully actually buffered.
        long full = fileDescriptor.getLength();
        if (data == null) {
            data = readFully(fileDescriptor.createInputStream());
        }
        return full;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= data.length) {
            return -1;
        }
        // Clamps size to the bytes left, or to buffer.length if that is smaller. For example, with
        // data.length 3000, position 2500 and size 1024, the copy is cut to 500.
        if (position + size > data.length) {
            size = (int) ((data.length - position) > buffer.length ? buffer.length : (data.length - position));
        }
        System.arraycopy(data, (int) position, buffer, offset, size);
        return size;
    }
}

package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 读取APK签名方案V2的签名块（APK Signing Block）及其中的Id-Value对
 */
public final class SignatureParser {
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int MAX_COMMENT_SIZE = 0xffff;
    // "APK Sig Block 42"，按小端读作两个long
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;
    private static final int FOOTER_SIZE = 24;

    private SignatureParser() {
    }

    /**
     * 找到的签名块
     */
    public static final class SignatureBlock {
        private final ByteBuffer buffer;

        SignatureBlock(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    /**
     * 在APK中找到签名块：先找中央目录结束记录（允许有ZIP注释），再读中央目录偏移，检查其前的魔数
     *
     * @param fc APK文件的FileChannel
     * @return 整个签名块（含首尾的长度字段与魔数），小端序
     */
    public static SignatureBlock locateSignatureBlock(FileChannel fc) throws IOException, SignatureNotFoundException {
        long fileSize = fc.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SignatureNotFoundException("APK too small for ZIP End of Central Directory");
        }
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + MAX_COMMENT_SIZE);
        ByteBuffer tail = read(fc, fileSize - tailSize, tailSize);
        int eocd = -1;
        for (int commentSize = 0; commentSize <= tailSize - EOCD_MIN_SIZE; commentSize++) {
            int pos = tailSize - EOCD_MIN_SIZE - commentSize;
            if (tail.getInt(pos) == EOCD_SIGNATURE && (tail.getShort(pos + 20) & 0xffff) == commentSize) {
                eocd = pos;
                break;
            }
        }
        if (eocd < 0) {
            throw new SignatureNotFoundException("ZIP End of Central Directory not found");
        }
        long cdOffset = tail.getInt(eocd + 16) & 0xffffffffL;
        if (cdOffset < FOOTER_SIZE || cdOffset > fileSize - tailSize + eocd) {
            throw new SignatureNotFoundException("No APK Signing Block before Central Directory");
        }
        ByteBuffer footer = read(fc, cdOffset - FOOTER_SIZE, FOOTER_SIZE);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before Central Directory");
        }
        long sizeInFooter = footer.getLong(0);
        if (sizeInFooter < FOOTER_SIZE - 8 || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + sizeInFooter);
        }
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = cdOffset - totalSize;
        if (blockOffset < 0) {
            throw new SignatureNotFoundException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = read(fc, blockOffset, totalSize);
        if (block.getLong(0) != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block sizes in header and footer do not match");
        }
        return new SignatureBlock(block);
    }

    /**
     * 解析签名块中长度前缀的Id-Value对
     *
     * @param block locateSignatureBlock得到的整个签名块
     * @return Id到值的映射，值为原缓冲区的切片
     */
    public static Map<Integer, ByteBuffer> parseSignatureBlocks(ByteBuffer block) throws SignatureNotFoundException {
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (pairs.capacity() < 8 + FOOTER_SIZE) {
            throw new SignatureNotFoundException("APK Signing Block too small");
        }
        pairs.limit(pairs.capacity() - FOOTER_SIZE);
        pairs.position(8);
        Map<Integer, ByteBuffer> result = new LinkedHashMap<>();
        while (pairs.remaining() >= 8) {
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new SignatureNotFoundException("APK Signing Block entry length out of range: " + length);
            }
            int next = pairs.position() + (int) length;
            int id = pairs.getInt();
            ByteBuffer value = pairs.slice();
            value.limit((int) length - 4);
            result.put(id, value.order(ByteOrder.LITTLE_ENDIAN));
            pairs.position(next);
        }
        return result;
    }

    private static ByteBuffer read(FileChannel fc, long position, int size) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buf.hasRemaining()) {
            if (fc.read(buf, position + buf.position()) < 0) {
                throw new IOException("Unexpected end of APK at " + (position + buf.position()));
            }
        }
        buf.flip();
        return buf;
    }
}

package unnamed;

import java.nio.charset.StandardCharsets;

/** Unpacks the gzip data the H5 sends (the reverse of saveDateForCompress). */
public class BytesDecoder {
    public static byte[] decode(byte[] data) {
        return FileUtils2.gunzipToString(data).getBytes(StandardCharsets.UTF_8);
    }
}

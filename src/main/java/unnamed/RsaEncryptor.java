package unnamed;

import com.talratra.guang.convert.ConvertR;

public class RsaEncryptor implements StringDecoder2 {
    @Override
    public String decode(String raw) {
        long startTime = System.currentTimeMillis();
        String result = ConvertR.encryptByPublic(raw, StringUtils.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252531L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

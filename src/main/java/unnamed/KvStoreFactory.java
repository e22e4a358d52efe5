/*
 * Opens an MMKV store by name through MmkvFactory.getMmkv, timing the call and printing only when
 * it passes a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 配置创建工厂
 */
public class KvStoreFactory {

    public static MMKV open(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        // Whatever getMmkv returns is passed back unchanged.
        MMKV mmkv = MmkvFactory.getMmkv(name);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252794L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }
}

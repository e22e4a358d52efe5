/*
 * Returns MMKV instances whose ID is the requested mmapId with a cached prefix placed in front.
 * The prefix is computed once from the current process name. A name that does not contain a
 * decoded marker gives an empty prefix; otherwise the name is rewritten with replaceAll and a
 * decoded suffix is appended. The prefix lives in a static field shared by all callers.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvFactory {

    /**
     * null means the prefix has not been computed yet; an empty string is a valid computed value.
     */
    private static String processPrefix;

    /**
     * 获取带进程前缀的 MMKV 实例
     */
    public static MMKV getMmkv(String mmapId) {
        long s = System.currentTimeMillis();
        // Must run before mmkvWithID; otherwise string concatenation would put the text null in
        // front of mmapId.
        MmkvFactory.initProcessPrefix();
        MMKV mmkv = MMKV.mmkvWithID(processPrefix + mmapId);
        long e = System.currentTimeMillis();
        if (e - s > 1714048253172L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return mmkv;
    }

    /**
     * 初始化进程前缀（只获取一次进程名称）
     */
    private static void initProcessPrefix() {
        long s = System.currentTimeMillis();
        // Once set, even to an empty string, the prefix is reused without reading the process name
        // again.
        if (processPrefix != null) {
            long e = System.currentTimeMillis();
            if (e - s > 1714048253172L) {
                System.out.println(e-s+StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        //初始化数据
        String procName = ProcessUtils.getCurrentProcessName();
        if (!procName.contains(StringUtils.decode(new byte[]{},
                new byte[]{}))) {
            processPrefix = "";
            long e = System.currentTimeMillis();
            if (e - s > 1714048253172L) {
                System.out.println(e-s+StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // 由进程名替换后拼接出前缀
        processPrefix = procName.replaceAll(StringUtils.decode(new byte[]{},
                new byte[]{}), StringUtils.decode(new byte[]{},
                new byte[]{}))
                + StringUtils.decode(new byte[]{}, new byte[]{});
        long e = System.currentTimeMillis();
        if (e - s > 1714048253172L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}

// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the multi-process flag. The stand-in runs in
// one process, so it is only kept.
package com.qq.e.ads.cfg;

public final class MultiProcessFlag {
    private static volatile boolean multiProcess;

    private MultiProcessFlag() {
    }

    public static void setMultiProcess(boolean isMultiProcess) {
        multiProcess = isMultiProcess;
    }
}

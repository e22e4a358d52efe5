// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the data of a loaded ad.
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}

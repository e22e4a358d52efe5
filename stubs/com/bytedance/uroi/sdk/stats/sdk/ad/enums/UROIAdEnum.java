// Stand-in for UROIAdEnum of the ByteDance UROI stats SDK (com.bytedance.uroi, not served by Maven Central):
// the ad networks an ad event is reported for.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {
    public enum ADN {
        bytedance_pangle,
        gdt,
        baidu,
        other
    }
}

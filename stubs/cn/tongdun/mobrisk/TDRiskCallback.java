// Stand-in for Tongdun's TDRiskCallback (cn.tongdun.mobrisk, not served by Maven Central): receives the device
// "black box" token.
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}

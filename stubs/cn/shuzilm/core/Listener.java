// Stand-in for shuzilm's Listener (cn.shuzilm.core, not served by Maven Central): receives an id asked of Main.
package cn.shuzilm.core;

public interface Listener {
    void handler(String result);
}

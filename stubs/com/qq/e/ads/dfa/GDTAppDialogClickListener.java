// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the answer of the install-or-open app dialog.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int choice);
}

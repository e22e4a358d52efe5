// Stand-in for UMeng Share's UMShareAPI (com.umeng share SDK, not served by Maven Central). The stand-in never opens a
// platform app (see ShareAction), so no activity result or pending share ever comes back to it.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Results of platform activities; none is started here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops what a share in progress holds; shares here end at once, so nothing is held. */
    public void release() {
    }
}

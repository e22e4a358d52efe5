/*
 * Hands a URL to another app and then closes itself. onCreate builds an intent with mUrl as its
 * data, starts it in a new task through IntentUtils2, and calls finish right away. The activity
 * shows no screen of its own.
 */
package com.syvetor.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.activity.BaseActivity;

import unnamed.IntentUtils2;
import unnamed.StringUtils;

@Route(path = "/web/CommonExternalWebViewActivity")
public class CommonExternalWebViewActivity extends BaseActivity {
    /**
     * Filled by the ARouter injector from the launch extras; Uri.parse in openExternalWeb reads it
     * as is.
     */
    @Autowired(name = "htmlUrl")
    public String mUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openExternalWeb();
        // Finishing right after the launch keeps this activity off the back stack, so returning
        // leads back to the caller.
        finish();
    }

    private void openExternalWeb() {
        Intent openLinkIntent = new Intent(StringUtils.unwarpStr(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 87, 72, 68, 86}, new byte[]{1}));
        openLinkIntent.setData(Uri.parse(mUrl));
        // The target is started in its own task rather than on top of this short-lived activity.
        openLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentUtils2.startIntent(this, openLinkIntent);
    }
}

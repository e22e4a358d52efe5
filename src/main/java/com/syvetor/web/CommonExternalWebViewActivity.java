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
    @Autowired(name = "htmlUrl")
    public String mUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openExternalWeb();
        finish();
    }

    private void openExternalWeb() {
        Intent openLinkIntent = new Intent(StringUtils.unwarpStr(new byte[]{}, new byte[]{}));
        openLinkIntent.setData(Uri.parse(mUrl));
        openLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentUtils2.startIntent(this, openLinkIntent);
    }
}

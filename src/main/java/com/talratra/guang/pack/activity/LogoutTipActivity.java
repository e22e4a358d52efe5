package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talratra.guang.R;

import unnamed.NoticeFlowManager;

/**
 * The SDK's account-cancelled tip: the server asked this device to log out. "Confirm" goes on with the flow that was
 * held back for it (NoticeFlowManager.finishSession(true)); leaving the page drops it.
 */
public class LogoutTipActivity extends Activity {

    private boolean confirmed;

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_logout_tip);
        findViewById(R.id.sdk_notice_confirm).setOnClickListener(v -> {
            confirmed = true;
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NoticeFlowManager.getInstance().setTipShown(false);
        NoticeFlowManager.getInstance().finishSession(confirmed);
    }
}

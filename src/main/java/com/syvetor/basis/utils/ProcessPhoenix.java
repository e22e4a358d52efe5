package com.syvetor.basis.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

/** Restarts the app: the crash handler (CrashHandler) calls it before the crash takes the process down. */
public final class ProcessPhoenix {

    private ProcessPhoenix() {
    }

    /** Starts the app's launcher page in a fresh task, then ends this process. */
    public static void Il1l(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        Process.killProcess(Process.myPid());
    }
}

package com.syvetor.basis.componentprovider;

import android.app.Activity;

import unnamed.SimpleResultCallback;

/**
 * Stand-in for the sign-in service the debug menu tries. Which service it was is not in the tree (its names were wiped)
 * and sign-in services are not rebuilt, so a request answers with an error.
 */
public class AuthProvider {

    public void request(Activity activity, SimpleResultCallback callback) {
        callback.onError("sign-in is not available");
    }
}

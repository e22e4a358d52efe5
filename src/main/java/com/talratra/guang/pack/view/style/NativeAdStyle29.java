package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.PlainNativeAdView;

/**
 * Native ad style 57 of AdViewFactory: the plain ad plus the advertised app's particulars (version, developer) and
 * links to its privacy agreement and permission list, which the network's loader fills in (GdtNativeAd.fillStyle).
 */
public class NativeAdStyle29 extends PlainNativeAdView {

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    public void setVersionName(String versionName) {
        showText(R.id.tv_app_version, versionName);
    }

    public void setAuthorName(String authorName) {
        showText(R.id.tv_app_author, authorName);
    }

    public void setPrivacyAgreement(String url) {
        showLink(R.id.tv_app_privacy, url);
    }

    public void setPermissionsUrl(String url) {
        showLink(R.id.tv_app_permissions, url);
    }

    private void showText(int id, String text) {
        TextView view = rootView.findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void showLink(int id, String url) {
        TextView view = rootView.findViewById(id);
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        view.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}

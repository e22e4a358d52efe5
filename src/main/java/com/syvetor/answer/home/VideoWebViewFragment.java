/*
 * Gives a web-view fragment its own layout on top of the shared web-view setup, and after the base
 * setup runs, passes this fragment to the web view when that view is a VideoQuanWebView.
 */
package com.syvetor.answer.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.syvetor.answer.R;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.web.CommonWebViewFragment;

import unnamed.StringUtils;

/**
 * ARouter registers this fragment under this path, so navigating by that path string creates this
 * class.
 */
@Route(path = "/Answer/AnswerMainFragment")
public class VideoWebViewFragment extends CommonWebViewFragment {
    @Override
    public int layoutResID() {
        return R.layout.web_video_fragment_webview;
    }

    private VideoInitBean getVideoInitBean() {
        // fastjson maps the decoded text onto the fields of a new VideoInitBean.
        return JSON.parseObject(StringUtils.decode(new byte[]{}, new byte[]{}), VideoInitBean.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initWebView(@NonNull View view) {
        super.initWebView(view);
        // The instanceof test stops the cast from failing when mQuanWebView holds another web-view
        // type, and it skips the call when the field is null.
        if (mQuanWebView instanceof VideoQuanWebView) {
            ((VideoQuanWebView) mQuanWebView).setHostFragment(this);
        }
    }
}

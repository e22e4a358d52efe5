package com.syvetor.basis.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Shares a page's content through UMeng: set up with {@link #with(Context)} (an activity), the platform (the index of
 * a {@link SHARE_MEDIA}), the page's title and its share info ({"url", "title", "content"}), then share a link, a text
 * or an image. The result comes to the listener.
 */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();
    private WeakReference<Context> contextRef = new WeakReference<>(null);
    private JSONObject shareInfo = new JSONObject();
    private int platform;
    private String title;

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public ShareManager with(Context context) {
        contextRef = new WeakReference<>(context);
        shareInfo = new JSONObject();
        platform = 0;
        title = null;
        return this;
    }

    public ShareManager setShareInfo(String shareInfoJson) {
        try {
            shareInfo = shareInfoJson == null ? new JSONObject() : new JSONObject(shareInfoJson);
        } catch (JSONException e) {
            shareInfo = new JSONObject();
        }
        return this;
    }

    public ShareManager setPlatform(int platform) {
        this.platform = platform;
        return this;
    }

    public ShareManager setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Shares the link in the share info, with its title (or the page's) and text. */
    public void share(UMShareListener listener) {
        ShareAction action = newAction(listener);
        if (action == null) {
            return;
        }
        UMWeb web = new UMWeb(shareInfo.optString("url"));
        web.setTitle(shareInfo.optString("title", title));
        web.setDescription(shareInfo.optString("content"));
        action.withMedia(web).share();
    }

    /** Shares the share info's text. */
    public void shareText(UMShareListener listener) {
        ShareAction action = newAction(listener);
        if (action == null) {
            return;
        }
        action.withText(shareInfo.optString("content", title)).share();
    }

    public void shareImage(Bitmap bitmap, Bitmap thumb, UMShareListener listener) {
        ShareAction action = newAction(listener);
        if (action == null) {
            return;
        }
        Context context = contextRef.get();
        UMImage image = new UMImage(context, bitmap);
        if (thumb != null) {
            image.setThumb(new UMImage(context, thumb));
        }
        action.withMedia(image).share();
    }

    /** Forgets the page it shared for. */
    public void release() {
        contextRef = new WeakReference<>(null);
    }

    private ShareAction newAction(UMShareListener listener) {
        Context context = contextRef.get();
        SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
        SHARE_MEDIA media = platform >= 0 && platform < platforms.length ? platforms[platform] : null;
        if (!(context instanceof Activity) || media == null) {
            if (listener != null) {
                listener.onError(media, new IllegalStateException("no page or no platform to share to"));
            }
            return null;
        }
        return new ShareAction((Activity) context).setPlatform(media).setCallback(listener);
    }
}

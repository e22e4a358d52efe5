/*
 * Configures Glide through its annotation-processed app module. Images are cached on disk in the
 * app's internal cache directory, up to the size below. URL loads are sent through an OkHttp
 * client with ten-minute connect and read timeouts. Glide invokes applyOptions and
 * registerComponents while it builds its singleton.
 */
package com.syvetor.basis.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.StringUtils;

@GlideModule //这里标注@GlideModule，它就能生效
public class GlideConfiguration extends AppGlideModule {
    /**
     * 用于存储glide图片缓存的文件夹名，以及缓存大小150mb
     */
    public static final String DISK_CACHE_DIR = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Decimal units: 150 * 1000 * 1000 = 150,000,000 bytes, a little less than 150 * 1024 * 1024.
     */
    public static final int DISK_CACHE_SIZE = 150 * 1000 * 1000;

    @Override
    public void applyOptions(final Context context, final GlideBuilder builder) {
        //构建磁盘缓存，将图片的缓存内容指定到本应用内部存储卡中的私有目录。
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, DISK_CACHE_DIR, DISK_CACHE_SIZE));
    }

    /**
     * 注册自定义网络框架okhttp请求方式
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        //构建自定义OkHttpClient用于网络通信
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)   //连接超时时间
                .readTimeout(10, TimeUnit.MINUTES)      //读取超时时间
                .build();
        //第一个参数GlideUrl.class是模型类型；第二个参数InputStream.class是返回的数据类型
        if (registry != null) {
            // append adds this factory after any loaders already registered for GlideUrl to
            // InputStream; it does not replace them.
            registry.append(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False tells Glide not to scan the manifest for older-style modules, so only annotated
        // modules apply.
        return false;
    }
}

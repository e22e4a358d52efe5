package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCallback {

    /**
     * @param configBean 配置信息
     * @param loader 广告加载器
     */
    void onLoaded(AdPositionConfig configBean, AdLoader loader);
}

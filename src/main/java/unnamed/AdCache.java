package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** 广告缓存 */
public interface AdCache extends AdCallback2 {
	String KEY = StringUtils.decode(new byte[] {}, new byte[] {});

	/**
	 * 添加广告
	 * 
	 * @param adId 广告id
	 * @param cacheAd 广告对象
	 */
	void storeAd(String adId, AdLoader cacheAd);

	/**
	 * 添加广告
	 * 
	 * @param adId 广告id
	 * @param incoming 广告对象
	 */
	void addAd(String adId, AdLoader incoming);

	/**
	 * take广告
	 * 
	 * @param adId 广告id
	 * @return 缓存广告
	 */
	AdLoader takeAd(String adId, boolean reFetch);

	/**
	 * peek广告
	 * 
	 * @param adId 广告id
	 * @return 缓存广告
	 */
	AdLoader peekAd(String adId);

	/**
	 * 获取广告
	 * 
	 * @param adId 广告id
	 * @param fallback 缺省广告
	 * @return 缓存广告
	 */
	AdLoader fetchAd(String adId, @Nullable AdLoader fallback, boolean reFetch, boolean prioritize);

	/**
	 * 判断是否存在广告
	 * 
	 * @param adId 广告id
	 * @return 是否存在
	 */
	boolean hasAd(String adId);

	/**
	 * 清空广告
	 * 
	 * @param adId 广告id
	 */
	void evict(String adId);

	/**
	 * 获取广告数组
	 * 
	 * @param adId 广告id
	 * @param pack 缺省值
	 * @return AdLoader[]
	 */
	AdLoader[] findAll(String adId, @Nullable AdLoader pack, boolean reFetch);

	/**
	 * 广告数量
	 * 
	 * @param adId 广告id
	 * @return 数量
	 */
	int countAds(String adId, boolean ready);
}

/*
 * Defines what an ad channel provides: showing and checking ads for a loader, its name, and a
 * priority that can be changed.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** 广告渠道接口 */
public interface AdChannel {
  void showAd(AdLoader adLoader, boolean showAll);

  boolean isLoaded(AdLoader adLoader);

  String getChannelName();

  int getPriority();

  void setPriority(int priority);
}

package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告功能管理
 */
public abstract class AbstractAdManager extends AdWaterfall2 implements Observer {
    public static final int DEFAULT_STATE = 1 << 0;
    public static final int NO_PRIORITY = -1;
    private static final int MAX_LOADERS = 25;
    private boolean isWaiting = false;
    /**
     * 切换主线程
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 加载消息处理
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long time = System.currentTimeMillis();
            switch (msg.what) {
                case 1:
                    final AdLoader adLoader = (AdLoader) msg.obj;
                    getLoaderFlags(AbstractAdManager.this).put(adLoader, true);
                    final String tag = logTag;
                    final String m = logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource().getSourceType();
                    final boolean isFlagged = flagged;
                    Logger3.infoOrFile(tag, m + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}), isFlagged);
                    break;
            }
            long t = System.currentTimeMillis() - time;
            if(t > 1714048252694L) {
                System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        }
    };
    private final Map<AdLoader, Boolean> loadStates = new HashMap<>();
    public AdWaterfall2 adGroup;
    public boolean isLoaded = false;
    public boolean adShown;
    public AdLoader currentLoader;
    public boolean finished;
    public AdLoaderChain adConfig3;
    private AdLoader adLoader;
    private double bestPrice = NO_PRIORITY;
    private AdLoader cachedLoader;
    public boolean isExpired;
    private boolean isReleased;
    private boolean hasFallback;
    private AdLifecycleListener adConfig2;
    public boolean biddingEnabled;
    public boolean disabled;
    public AbstractAdManager(Session session) {
        super(session);
    }
    // 遇到已就绪且有价格的竞价广告时直接返回它，否则返回价格最高的已加载成功的广告
    private AdLoader findBestLoader(AdLoader currentLoader) {
        long time = System.currentTimeMillis();
        AdLoader bestLoader = headLoader;
        AdLoader loader = null;
        if (bestLoader == null) {
            long t = System.currentTimeMillis() - time;
            if(t > 1714048252694L) {
                System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        while (true) {
            if (bestLoader == null) {
                bestLoader = loader;
                break;
            }
            if (bestLoader != currentLoader) {
                if (bestLoader.isBidding() && bestLoader.isBidReady()) {
                    if (loader == null && bestLoader.ecpm != null) {
                        break; // 接受竞标广告
                    }
                    Double ecpm = bestLoader.ecpm;
                    if (ecpm != null && ecpm > loader.ecpm) {
                        break; // 接受竞标广告
                    }
                }
                if (bestLoader.loadFinished && bestLoader.loadSucceeded) {
                    if (loader != null || bestLoader.ecpm == null) {
                        Double ecpm = bestLoader.ecpm;
                        if (ecpm != null && ecpm > loader.ecpm) {
                            loader = bestLoader;
                        }
                    } else {
                        loader = bestLoader;
                    }
                }
            }
            bestLoader = bestLoader.getNext(); // 下一个广告
        }
        long t = System.currentTimeMillis() - time;
        if(t > 1714048252694L) {
            System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }
    private boolean canLoadNext() {
        long time = System.currentTimeMillis();
        AdLoader nextLoader = headLoader;
        while (nextLoader != null) {
            if (nextLoader.isBidding() && nextLoader.isBidReady() && nextLoader.isBidPending()) {
                long t = System.currentTimeMillis() - time;
                if(t > 1714048252694L) {
                    System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (nextLoader.loadFinished) {
                if (nextLoader.loadSucceeded) {
                    long t = System.currentTimeMillis() - time;
                    if(t > 1714048252694L) {
                        System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                long t = System.currentTimeMillis() - time;
                if(t > 1714048252694L) {
                    System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            nextLoader = nextLoader.getNext();
        }
        long t = System.currentTimeMillis() - time;
        if(t > 1714048252694L) System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
        return true;
    }
    private void startLoad() {
        long time = System.currentTimeMillis();
        isExpired = true;
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
        onLoaderChanged(cachedLoader);
        long t = System.currentTimeMillis() - time;
        if(t > 1714048252695L) {
            System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }
}

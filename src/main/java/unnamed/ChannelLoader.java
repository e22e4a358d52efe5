/*
 * Ad loader built on AdLoaderBase2 that is tied to a channel name fixed at construction.
 * getChannelName returns that name. The priority getter and setter, showAd and isLoaded pass their
 * arguments and results straight through to the superclass, so all loading and display behaviour
 * comes from AdLoaderBase2.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelLoader extends AdLoaderBase2 {

    /**
     * Final and set only in the constructor; getChannelName is the one override here that returns
     * this class's own state instead of delegating.
     */
    private final String channelName;

    public ChannelLoader(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Returns the superclass priority unchanged.
     */
    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int result = super.getPriority();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252748L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(AdLoader loader, boolean autoDownload) {
        long startTime = System.currentTimeMillis();
        super.showAd(loader, autoDownload);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252748L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        String result = channelName;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252748L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean result = super.isLoaded(loader);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252748L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setPriority(int retryCount) {
        long startTime = System.currentTimeMillis();
        super.setPriority(retryCount);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252748L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}

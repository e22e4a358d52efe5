package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChannelLoader extends AdLoaderBase2 {

    private final String channelName;

    public ChannelLoader(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int getTypeId() {
        long startTime = System.currentTimeMillis();
        int result = super.getTypeId();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252748L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void loadAd(AdLoader loader, boolean autoDownload) {
        long startTime = System.currentTimeMillis();
        super.loadAd(loader, autoDownload);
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
    public boolean canLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean result = super.canLoad(loader);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252748L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setRetryCount(int retryCount) {
        long startTime = System.currentTimeMillis();
        super.setRetryCount(retryCount);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1714048252748L) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Drives the load cycle of one AbstractAdManager by turning lifecycle callbacks into calls on it.
 * createTask hands out runTask, which either picks the best loader and starts loading or, when
 * task.logEnabled is false, records whether an ad is already held and posts the next show.
 * onPrepare starts loading at most once, guarded by task.isLoaded. isReady and onClose choose
 * between reloading and advancing, and onRelease marks the manager released before taking the same
 * close path. All state lives in fields of the shared task object, which these methods read and
 * write directly.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载广告Handler
 */
public class AdLoadTaskHandler implements AdLifecycleListener {

    /**
     * The single manager that every callback acts on; the handler keeps no state of its own.
     */
    private final AbstractAdManager task;

    public AdLoadTaskHandler(AbstractAdManager task) {
        this.task = task;
    }

    private void runTask() {
        long startTime = System.currentTimeMillis();
        task.disabled = true;
        Logger3.infoOrFile(task.logTag, task.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + task.startTime, task.flagged);
        if (task.logEnabled) {
            AdLoader adLoader = task.selectBestLoader();
            // filled records only whether a loader was chosen, not whether loading later succeeds;
            // a null loader still goes on to startLoading.
            task.filled = adLoader != null;
            task.startLoading();
        } else {
            task.filled = task.hasAd();
            task.postShowNext();
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048252720L) {
            System.out.println(totalTime
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPrepare() {
        long startTime = System.currentTimeMillis();
        // Both guards must pass: once isLoaded is true a later onPrepare does nothing, and nothing
        // starts while checkLoaders returns true.
        if (!task.isLoaded && !task.checkLoaders()) {
            task.isLoaded = true;
            Logger3.debugChunked(task.logTag, task.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            task.startLoading();
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048252720L) {
            System.out.println(totalTime
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onShow() {
        long startTime = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048252720L) {
            System.out.println(totalTime
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 当前是否存在可用的广告
     *
     * @return true 存在可用的广告
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // When an ad group exists, only that group is released; without one the manager is marked
        // finished with bidding enabled instead.
        if (task.adGroup != null) {
            task.adGroup.onRelease();
        } else {
            task.finished = true;
            task.biddingEnabled = true;
        }

        // An empty manager counts as not ready and goes straight through onClose, so the check
        // also triggers a reload or next-show as a side effect.
        if (task.isEmpty()) {
            onClose();
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1714048252720L) {
                System.out.println(totalTime + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048252720L) {
            System.out.println(totalTime
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Runnable createTask() {
        long startTime = System.currentTimeMillis();
        // The returned runnable runs runTask on whatever thread executes it; creating it starts
        // nothing.
        Runnable runnable = this::runTask;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048252720L) {
            System.out.println(totalTime
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    @Override
    public void onClose() {
        long startTime = System.currentTimeMillis();
        // Cleared before branching, so the ad that just closed no longer counts as a fill while
        // the reload or next-show runs.
        task.filled = false;
        if (task.logEnabled) {
            task.startLoading();
        } else {
            task.postShowNext();
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048252720L) {
            System.out.println(totalTime
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRelease() {
        long startTime = System.currentTimeMillis();
        // Setting released first means code reached from onClose's startLoading or postShowNext
        // already sees the released flag.
        task.setReleased(true);
        onClose();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048252720L) {
            System.out.println(totalTime
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}

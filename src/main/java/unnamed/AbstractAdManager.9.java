package unnamed;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AbstractAdManager extends AdWaterfall2 implements Observer {
    private AdLifecycleListener adConfig2;
    private AdLoader adLoader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onRelease() {
    long startMillis = System.currentTimeMillis();
    this.loaderList.clear();
    if (!this.adConfig2.isReady()) {
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048252694l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }
    AdLoader adLoader = this.headLoader;
    Logger3.info(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + (this.logEnabled ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{})));
    AdLoader adLoader2 = adLoader;
    while (adLoader2 != null){
        String state = adLoader2.isLoaded() ? StringUtils.decode(new byte[]{}, new byte[]{}) : adLoader2.isFailed() ? StringUtils.decode(new byte[]{}, new byte[]{}) : adLoader2.isExpired() ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
        Logger3.infoOrFile(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getName() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getPriority() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getSlot().getName() + StringUtils.decode(new byte[]{}, new byte[]{}) + state + StringUtils.decode(new byte[]{}, new byte[]{}), this.flagged);
        adLoader2.consume();
        this.getRequest().incrementRequestCount(this.slotId);
        adLoader2 = adLoader2.getNext();
    }
    this.mainHandler.postDelayed(this.adConfig2.createTask(), this.startTime);
    new AdRequestController.SlotEventRelay(this.request).flushSlot();
    long totalElapsed = System.currentTimeMillis() - startMillis;
    if (totalElapsed > 1714048252694l) {
        System.out.println(totalElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
}
@Override
public void update(Observable o, Object arg) {
    long startMillis = System.currentTimeMillis();
    if (!(arg instanceof AdEvent)) {
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048252695l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }
    AdEvent event = (AdEvent) arg;
    String f = event.type;
    if (StringUtils.decode(new byte[]{}, new byte[]{}) .equals(f)) {
        Logger3.debugChunked(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        if (this.logEnabled) {
            this.startLoading();
        } else {
            this.postShowNext();
        }
        this.refillChain();
    } else if (StringUtils.decode(new byte[]{}, new byte[]{}) .equals(f)) {
        this.appendLog(event.chain);
        this.bindSource(event.chain);
    } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(f)) {
        Logger3.debugChunked(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + event.detail);
        HandlerUtils.postToMain(() -> this.handleEvent(event));
    } else if (StringUtils.decode(new byte[]{}, new byte[]{}) .equals(f)) {
        Logger3.debugChunked(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        if (this.logEnabled) {
            this.startLoading();
        } else {
            this.postShowNext();
        }
    }
    long totalElapsed = System.currentTimeMillis() - startMillis;
    if (totalElapsed > 1714048252695l) {
        System.out.println(totalElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
}

    public abstract void replaceLoader(AdLoader adLoader1, AdLoader adLoader2);
}

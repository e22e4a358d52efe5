/*
 * Declares the operations callers use on ad loaders: readiness and load checks, index, click and
 * tag settings, reporting, event updates, replacement decisions, and teardown through reset, clear
 * and destroy; no behaviour is defined here.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdLoaderCallback2 {

    boolean isReady(AdLoader adLoader);

    void load();

    void setIndex(AdLoader adLoader, int weight);

    void attach(AdLoader adLoader, boolean failIfDuplicated);

    void reset();

    void report(String action, String sourceType, String errorMsg);
    
    void setTag(String tag);

    String getAdId(AdLoader adLoader);

    void setClickable(AdLoader adLoader, boolean clickable);

    void destroy();

    void onEventsUpdated(List<AdSlotState> events);

    void clear();

    boolean canReplace(AdLoader current, AdLoader loaded);

    boolean isLoaded();
}

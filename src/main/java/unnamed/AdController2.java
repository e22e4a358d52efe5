/*
 * Contract for an ad view's lifecycle: create the view inside a container, bind its clickable
 * children, then receive ready, expose, click and error events until destroy.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface AdController2 {
    interface PlayerControl{
    	void start();
    	
    	void stop();
    	
    	void pause();
    	
    	void resume();
    }
    
    View createAdView(ViewGroup container);

    interface ErrorCallback{
        void onError(int errorCode);
    }

    /**
     * Binds the children named in clickableViewIds inside adView; failures are reported to
     * callback as an int code.
     */
    void bindClickViews(View adView, List<String> clickableViewIds, int offsetX, int offsetY, ErrorCallback callback, Map<String,Object> objects);

    void onAdReady(Map<String,Object> adNativeInfo);

    void onAdExpose(Map<String, Object> prdMap);
    
    void onAdError(int errCode, @Nullable Map<String, Object> map);

    void onAdClick(@Nullable  Map<String, Object> map);

    void destroy();
}

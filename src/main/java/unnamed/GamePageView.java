/*
 * Contract for a game screen hosting a GLSurfaceView and a feed ad container; presenters use it to
 * reach the activity and resources, post Runnables to the UI thread or through queueGlEvent, and
 * switch back-key, resume/pause and login-reload handling.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.syvetor.basis.widget.FeedAdContainerView;

public interface GamePageView {

    Activity getActivity();

    Resources getResources();


    void runOnUiThread(Runnable runnable);

    GLSurfaceView getGlSurfaceView();

    FeedAdContainerView getFeedAdContainer();

    void queueGlEvent(Runnable r);

    void enableOnResumeOnPause(boolean enableOnResumeOnPause);
    void enableReloadWhenLogin(boolean enableReloadWhenLogin);
    void enableOnBackPressed(boolean enable);

}

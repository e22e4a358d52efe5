/*
 * Base for presenters bound to a GamePageView: the constructor captures the page and its
 * Application, and destroy drops the page so getActivity returns null afterwards.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class BasePresenter {

    private Application mApplication;


    public GamePageView mGamePage;

    public BasePresenter(GamePageView gamePage) {
        mGamePage = gamePage;
        // Needs a non-null page with an attached activity at construction; the Application stays
        // available even after destroy.
        mApplication = gamePage.getActivity().getApplication();

    }

    public void destroy() {


        mGamePage = null;
    }

    public Activity getActivity() {
        return mGamePage != null ? mGamePage.getActivity() : null;
    }

    public Application getApplication() {
        return mApplication;
    }

}

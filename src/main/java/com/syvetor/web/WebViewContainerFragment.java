package com.syvetor.web;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;

/**
 * A tab fragment holding an H5 page that is set up lazily: once the tab is selected ({@link #hasSelect}) and shown,
 * {@link #lazyFetchData()} runs, and the page is set up once ({@link #firstInit()}).
 */
public abstract class WebViewContainerFragment extends LayoutBaseFragment {
    /** Whether the tab has been selected; a tab created not lazily counts as selected. */
    public boolean hasSelect;
    private boolean hasInit;

    /** Sets the page up; runs once. */
    public abstract void firstInit();

    public boolean hasInit() {
        return hasInit;
    }

    public void tryInit() {
        if (hasInit || !hasSelect || getView() == null) {
            return;
        }
        hasInit = true;
        firstInit();
    }

    /** Runs each time the selected tab is shown. */
    public void lazyFetchData() {
    }

    public void lazyLoadProxyFragmentOnResume() {
        lazyFetchData();
    }

    /** The host selected this tab. */
    public void onSelected() {
        hasSelect = true;
        if (isResumed()) {
            lazyLoadProxyFragmentOnResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoadProxyFragmentOnResume();
    }

    /** The page asks for pull to refresh; a tab's page view does it. */
    public void enablePullToRefresh(boolean enable) {
    }
}

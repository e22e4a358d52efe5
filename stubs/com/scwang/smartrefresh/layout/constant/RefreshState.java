// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh.layout.constant, not served by Maven
// Central): the states of a refresh layout that its header and footer are told about. (The layout itself and its api
// interfaces were inlined into the project, under unnamed/.)
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    ReleaseToTwoLevel,
    RefreshReleased,
    Refreshing,
    Loading
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; not served by any registry here),
// written for this project from its callers.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners see it.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);
}

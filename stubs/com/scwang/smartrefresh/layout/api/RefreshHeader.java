// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; not served by any registry here),
// written for this project from its callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A header shown above the content while a refresh runs.
 */
public interface RefreshHeader {

    /**
     * The view the refresh layout shows.
     */
    View getView();
}

package com.altemex.common.view.tablayout.listener;

/**
 * Tab clicks of SlidingTabLayout: a tap on another tab, or a tap on the tab already shown.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

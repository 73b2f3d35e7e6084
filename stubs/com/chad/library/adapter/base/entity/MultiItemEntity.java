// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library; not served by any registry
// here), written for this project from its callers.
package com.chad.library.adapter.base.entity;

/**
 * A list item that tells {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter} which
 * layout it uses.
 */
public interface MultiItemEntity {

    int getItemType();
}

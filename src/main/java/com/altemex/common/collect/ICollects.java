package com.altemex.common.collect;

/**
 * status echoes the value passed to Collects.collect: 1 after collecting, 2 after cancelling.
 */
public interface ICollects {
    /**
     * 收藏结果回调
     */
    void Collect(int status);//1收藏 2取消收藏
}

/*
 * Single callback with no arguments or result that implementers run to refresh.
 */
package com.altemex.common.event;

public interface IRefreshEvent {
     void onRefresh();
}

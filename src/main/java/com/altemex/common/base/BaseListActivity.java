/*
 * Turns an activity into a paged list screen built from a data-bound layout, a RecyclerView with a
 * BaseQuickAdapter and an optional refresh layout. onCreate sets the binding, lets the subclass
 * finish its setup, then asks for the adapter, RecyclerView and refresh layout in that order, and
 * ties the refresh and load-more gestures to mPage and requestData. The subclass loads a page in
 * requestData and returns it through showList or showSingleList, which stop the indicators,
 * replace or append data based on mPage, and toggle load-more, the empty view and a footer.
 * registerEventBus governs both the EventBus registration in onCreate and the unregistration in
 * onDestroy.
 */
package com.altemex.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.R;
import com.altemex.common.other.DataUtil;
import com.altemex.common.view.refresh.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseListActivity<D, DB extends ViewDataBinding> extends BaseActivity {

  protected DB mBinding;

  protected BaseQuickAdapter<D, BaseViewHolder> mQuickAdapter;

  protected RecyclerView mRecyclerView;

  /**
   * May be null when createRefreshLayout returns null, so each use in this class is guarded by a
   * null check or sits inside the listener set only when it is non-null.
   */
  protected RefreshLayout mRefreshLayout;

  /**
   * Zero-based page index: 0 makes showList replace the adapter data, while a higher value makes
   * it append. Load-more increments it and refresh resets it, each before requestData runs.
   */
  protected int mPage = 0;

  /**
   * Page size kept for subclasses; this class never reads it.
   */
  protected int mPageNum = 20;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    // Runs after the binding exists and before the create* calls, so subclasses can reach views
    // through mBinding here and the factories can return what it prepared.
    setContentView(savedInstanceState);
    mQuickAdapter = createAdapter();
    mRecyclerView = createRecyclerView();
    mRefreshLayout = createRefreshLayout();
    mRecyclerView.setLayoutManager(createLayoutManager());
    mRecyclerView.setAdapter(mQuickAdapter);
    if (null != mRefreshLayout) {
      mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
          // Advanced before the request so requestData fetches the next page and showList appends
          // its result.
          mPage++;
          requestData();
        }

        @Override
        public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
          // Load-more is switched back on because showList turns it off when a page comes back
          // empty or short.
          mRefreshLayout.setEnableLoadMore(true);
          mPage = 0;
          requestData();
        }
      });
    }
    if (registerEventBus()) {
      EventBus.getDefault().register(this);
    }
    // When canRefresh is true and a refresh layout exists, the first load goes through
    // autoRefresh; otherwise requestData is called directly with mPage still 0.
    if (autoRequest()) {
      if (canRefresh() && null != mRefreshLayout) {
        mRefreshLayout.autoRefresh();
      } else {
        requestData();
      }
    }
  }

  protected abstract int getLayoutId();

  protected abstract void setContentView(Bundle savedInstanceState);

  /**
   * Must load the page in mPage and hand the result to showList or showSingleList, which stop the
   * refresh indicators.
   */
  protected abstract void requestData();

  protected abstract BaseQuickAdapter<D, BaseViewHolder> createAdapter();

  protected abstract RecyclerView createRecyclerView();

  protected abstract RefreshLayout createRefreshLayout();

  protected RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(context);
  }

  protected boolean registerEventBus() {
    return false;
  }

  protected boolean autoRequest() {
    return true;
  }

  protected boolean canRefresh() {
    return false;
  }

  @Override protected void onDestroy() {
    // Calls registerEventBus again, so its answer must stay the same for the activity's whole life
    // for the unregistration to match onCreate.
    if (registerEventBus()) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  public void showList(List<D> list, View emptyView) {
    // current 1 and limit 0 make current < limit false, so the short-first-page block at the end
    // of showList is skipped.
    showList(list, emptyView, 1, 0);
  }

  /**
   * Example: mPage 0, current 1, limit 3, and 15 items passing DataUtil.getSize2. The data is
   * replaced, and because 1 < 3 load-more is disabled; since 15 > 10 a single footer is added.
   * With 8 items load-more is still disabled, but no footer is added.
   */
  public void showList(List<D> list, View emptyView, int current, int limit) {
    if (mRefreshLayout != null) {
      // Both indicators are stopped because the caller may be answering either a refresh or a
      // load-more.
      mRefreshLayout.finishRefresh();
      mRefreshLayout.finishLoadMore();
    }
    if (DataUtil.getSize2(list)) {
      if (mPage == 0) {
        // Drops any footer left over from an earlier end-of-list before the first page replaces
        // the data.
        mQuickAdapter.removeAllFooterView();
        mQuickAdapter.setNewData(list);
      } else {
        mQuickAdapter.addData(list);
      }
    } else {
      if (null != mRefreshLayout) {
        // A result that fails DataUtil.getSize2 ends paging until onRefresh switches load-more on
        // again.
        mRefreshLayout.setEnableLoadMore(false);
      }
      if (mPage == 0) {
        mQuickAdapter.setNewData(null);
        if (null != emptyView) {
          mQuickAdapter.setEmptyView(emptyView);
        }
      } else {
        // On a later page an empty result marks the end of the list; removing the footers first
        // leaves exactly one.
        mQuickAdapter.removeAllFooterView();
        View footerView =
            View.inflate(this, R.layout.layout_rv_footer, null);
        mQuickAdapter.addFooterView(footerView);
      }
    }

    if (mPage == 0 && current < limit && DataUtil.getSize2(list)) {
      if (mRefreshLayout != null) {
        mRefreshLayout.setEnableLoadMore(false);
      }
      if (list.size() > 10) {
        mQuickAdapter.removeAllFooterView();
        View footerView =
            View.inflate(context, R.layout.layout_rv_footer, null);
        mQuickAdapter.addFooterView(footerView);
      }
    }
  }

  /**
   * Treats the list as complete: load-more is always switched off, and a non-empty list replaces
   * the data with one footer after it. Only the refresh indicator is finished here.
   */
  public void showSingleList(List<D> list, View emptyView) {
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh();
      mRefreshLayout.setEnableLoadMore(false);
    }
    if (DataUtil.getSize2(list)) {
      mQuickAdapter.removeAllFooterView();
      mQuickAdapter.setNewData(list);
      View footerView = View.inflate(context, R.layout.layout_rv_footer, null);
      mQuickAdapter.addFooterView(footerView);
    } else {
      // An empty result clears the adapter only on page 0; on a later page the shown data stays.
      if (mPage == 0) {
        mQuickAdapter.setNewData(null);
        if (null != emptyView) {
          mQuickAdapter.setEmptyView(emptyView);
        }
      }
    }
  }

  /**
   * Like {@link #showSingleList(List, View)}, but without adding the footer view.
   */
  public void showSingleList(List<D> list, View emptyView, boolean canRefresh) {
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh();
      mRefreshLayout.setEnableLoadMore(false);
    }
    if (DataUtil.getSize2(list)) {
      mQuickAdapter.removeAllFooterView();
      mQuickAdapter.setNewData(list);
    } else {
      if (mPage == 0) {
        mQuickAdapter.setNewData(null);
        if (null != emptyView) {
          mQuickAdapter.setEmptyView(emptyView);
        }
      }
    }
  }
}

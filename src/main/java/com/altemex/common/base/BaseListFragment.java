/*
 * Gives a fragment the same paged list behaviour as the list activity, split across the fragment
 * lifecycle. onCreateView inflates the binding and returns its root, and onActivityCreated then
 * runs init, builds the adapter, RecyclerView and refresh layout, and wires refresh and load-more
 * to mPage and requestData. The setLoadMore, setRefresh and showTv hooks let subclasses switch off
 * load-more, pull-to-refresh or the end-of-list footer. Results come back through showList or
 * showSingleList, and EventBus registration made in onActivityCreated is undone in onDestroyView.
 */
package com.altemex.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class BaseListFragment<D, DB extends ViewDataBinding> extends BaseFragment {

  protected DB mBinding;

  protected BaseQuickAdapter<D, BaseViewHolder> mQuickAdapter;

  protected RecyclerView mRecyclerView;

  protected RefreshLayout mRefreshLayout;

  protected int mPage = 0;

  protected int mPageNum = 20;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment returns the root and the framework attaches it to
    // the container.
    mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    // Optional hook that runs with mBinding already inflated but before the list is wired.
    onCreated(inflater, container, savedInstanceState);
    return mBinding.getRoot();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs before the create* calls, so the factories can return views or state that init
    // prepared.
    init(savedInstanceState);
    mQuickAdapter = createAdapter();
    mRecyclerView = createRecyclerView();
    mRefreshLayout = createRefreshLayout();
    mRecyclerView.setLayoutManager(createLayoutManager());
    mRecyclerView.setAdapter(mQuickAdapter);
    if (null != mRefreshLayout) {
      mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

        @Override
        public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
          mPage++;
          requestData();
        }

        @Override
        public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
          // Refresh restores load-more to whatever setLoadMore says, undoing showList switching it
          // off for a short or empty page.
          mRefreshLayout.setEnableLoadMore(setLoadMore());
          mPage = 0;
          requestData();
        }
      });
    }

    // Applies the subclass choices once at setup; setLoadMore is reapplied on every refresh, while
    // setRefresh is read only here.
    if(!setLoadMore()){
      mRefreshLayout.setEnableLoadMore(false);
  }
    if(!setRefresh()){
      mRefreshLayout.setEnableRefresh(false);
    }

    if (registerEventBus()) {
      EventBus.getDefault().register(this);
    }
    if (autoRequest()) {
      if (canRefresh() && null != mRefreshLayout) {
        mRefreshLayout.autoRefresh();
      } else {
        requestData();
      }
    }
  }

  protected abstract int getLayoutId();

  protected abstract void init(Bundle savedInstanceState);

  protected void onCreated(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
  }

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


  public void showList(List<D> list, View emptyView) {
    // current 1 and limit 0 keep the short-first-page block at the end of showList from running.
    showList(list, emptyView, 1, 0);
  }

  public void showList(List<D> list, View emptyView, int current, int limit) {
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh();
      mRefreshLayout.finishLoadMore();
    }
    if (DataUtil.getSize2(list)) {
      if (mPage == 0) {
        mQuickAdapter.removeAllFooterView();
        mQuickAdapter.setNewData(list);
      } else {
        mQuickAdapter.addData(list);
      }
    } else {
      if (null != mRefreshLayout) {
        mRefreshLayout.setEnableLoadMore(false);
      }
      if (mPage == 0) {
        mQuickAdapter.setNewData(null);
        if (null != emptyView) {
          mQuickAdapter.setEmptyView(emptyView);
        }
      } else {
        mQuickAdapter.removeAllFooterView();
        // showTv decides whether the end-of-list footer is shown; when false, the old footers are
        // still removed.
        if(showTv()){
          View footerView = View.inflate(context, R.layout.layout_rv_footer, null);
          mQuickAdapter.addFooterView(footerView);
        }

      }
    }

    // Unlike the activity, this block does not require the list to pass DataUtil.getSize2, so the
    // explicit null check guards the size call. Example: mPage 0, current 2, limit 5 and a null
    // list switch load-more off and add no footer.
    if (mPage == 0 && current < limit) {
      if (mRefreshLayout != null) {
        mRefreshLayout.setEnableLoadMore(false);
      }
      if (list != null && list.size() > 10) {
        mQuickAdapter.removeAllFooterView();
        if(showTv()) {
          View footerView = View.inflate(context, R.layout.layout_rv_footer, null);
          mQuickAdapter.addFooterView(footerView);
        }
      }
    }
  }

  /**
   * Stops both indicators and leaves load-more as it is; a non-empty list replaces the data, with
   * a footer only when showTv is true.
   */
  public void showSingleList(List<D> list, View emptyView) {
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh();
      mRefreshLayout.finishLoadMore();
    }
    if (DataUtil.getSize2(list)) {
      mQuickAdapter.removeAllFooterView();
      mQuickAdapter.setNewData(list);
      if (showTv()) {
        View footerView = View.inflate(context, R.layout.layout_rv_footer, null);
        mQuickAdapter.addFooterView(footerView);
      }
    } else {
      if (mPage == 0) {
        mQuickAdapter.setNewData(null);
        if (null != emptyView) {
          mQuickAdapter.setEmptyView(emptyView);
        }
      }
    }
  }

  @Override
  public void onDestroyView() {
    // Unregisters when the view is destroyed, matching the registration done in onActivityCreated
    // each time the view is set up.
    if (registerEventBus()) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroyView();
  }

  /**
   * Return false to switch off pull-to-refresh once at setup.
   */
  protected boolean setRefresh() {
    return true;
  }

  /**
   * Return false to keep load-more off at setup and after each refresh.
   */
  protected boolean setLoadMore() {
    return true;
  }

  /**
   * Return false to hide every end-of-list footer that showList and showSingleList add.
   */
  protected boolean showTv(){
    return true;
  }
}

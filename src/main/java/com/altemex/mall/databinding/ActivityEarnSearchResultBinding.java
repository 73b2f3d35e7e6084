package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the share-to-earn search results: back area, search box, clear icon and button, the
 * four type tabs, the result count, and the refresh layout holding the list and its empty view. No
 * variables are declared.
 */
public abstract class ActivityEarnSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvVideo;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityEarnSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivClear, LinearLayout llNoData,
      SmartRefreshLayout refresh, RelativeLayout rlBack, RecyclerView rvView, TextView tvArticle,
      TextView tvNew, TextView tvNum, TextView tvPoster, TextView tvSearch, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rlBack = rlBack;
    this.rvView = rvView;
    this.tvArticle = tvArticle;
    this.tvNew = tvNew;
    this.tvNum = tvNum;
    this.tvPoster = tvPoster;
    this.tvSearch = tvSearch;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static ActivityEarnSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarnSearchResultBinding>inflateInternal(inflater, R.layout.activity_earn_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarnSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityEarnSearchResultBinding>inflateInternal(inflater, R.layout.activity_earn_search_result, null, false, component);
  }

  /**
   * The view must have been inflated from activity_earn_search_result.
   */
  public static ActivityEarnSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarnSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was built from activity_earn_search_result.
    return (ActivityEarnSearchResultBinding)bind(component, view, R.layout.activity_earn_search_result);
  }
}

/*
 * Gives typed access to the refresh layout, its list and the no-data container of
 * fragment_visit_ranking. Inflate overloads end in inflateInternal and bind overloads end in
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * passed. FragmentVisitRankingBindingImpl fills the three final fields once from its bindings
 * array. Switching between the list and llNoData is left to callers, since no bindings run.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

/**
 * Binding for the visit ranking page: the pull-to-refresh layout, its list, and the empty view
 * shown instead of the list. No variables are declared.
 */
public abstract class FragmentVisitRankingBinding extends ViewDataBinding {
  /**
   * No-data container, slot 3; first here by field name although last in layout order.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * Pull-to-refresh container, slot 1, with rvView in slot 2.
   */
  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  /**
   * Order is alphabetical by field, so the subclass passes slots 3, 1, 2.
   */
  protected FragmentVisitRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, RefreshLayout refresh, RecyclerView rvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rvView = rvView;
  }

  @NonNull
  public static FragmentVisitRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated FrameLayout root to root; false uses root only for
    // layout params.
    return ViewDataBinding.<FragmentVisitRankingBinding>inflateInternal(inflater, R.layout.fragment_visit_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitRankingBinding>inflateInternal(inflater, R.layout.fragment_visit_ranking, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_visit_ranking.
   */
  public static FragmentVisitRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_visit_ranking.
    return (FragmentVisitRankingBinding)bind(component, view, R.layout.fragment_visit_ranking);
  }
}

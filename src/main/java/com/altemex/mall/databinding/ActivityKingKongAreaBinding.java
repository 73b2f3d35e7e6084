package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the goods list of one home icon area: the toolbar, a SmartRefreshLayout and its
 * RecyclerView. No variables are declared.
 */
public abstract class ActivityKingKongAreaBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final NormalToolbar toolbar;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityKingKongAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvView, NormalToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityKingKongAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKingKongAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKingKongAreaBinding>inflateInternal(inflater, R.layout.activity_king_kong_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKingKongAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKingKongAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityKingKongAreaBinding>inflateInternal(inflater, R.layout.activity_king_kong_area, null, false, component);
  }

  /**
   * The view must have been inflated from activity_king_kong_area.
   */
  public static ActivityKingKongAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKingKongAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_king_kong_area.
    return (ActivityKingKongAreaBinding)bind(component, view, R.layout.activity_king_kong_area);
  }
}

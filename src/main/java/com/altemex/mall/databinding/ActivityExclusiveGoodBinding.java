package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the exclusive goods layout: the back icon, a SmartRefreshLayout and its RecyclerView.
 * No variables are declared.
 */
public abstract class ActivityExclusiveGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityExclusiveGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout refresh, RecyclerView rvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rvView = rvView;
  }

  @NonNull
  public static ActivityExclusiveGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExclusiveGoodBinding>inflateInternal(inflater, R.layout.activity_exclusive_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExclusiveGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExclusiveGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityExclusiveGoodBinding>inflateInternal(inflater, R.layout.activity_exclusive_good, null, false, component);
  }

  /**
   * The view must have been inflated from activity_exclusive_good.
   */
  public static ActivityExclusiveGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExclusiveGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_exclusive_good.
    return (ActivityExclusiveGoodBinding)bind(component, view, R.layout.activity_exclusive_good);
  }
}

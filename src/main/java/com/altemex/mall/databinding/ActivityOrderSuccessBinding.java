/*
 * Gives the order success screen typed access to its two buttons, its SmartRefreshLayout and a
 * RecyclerView, plus the standard ways to get the binding for activity_order_success. inflate
 * creates the views and the binding in one step, while bind wraps views already inflated from that
 * layout. Both paths end in ViewDataBinding with the layout id and a binding component, using the
 * default one when none is given. ActivityOrderSuccessBindingImpl maps the four ids to slots 1 to
 * 4 and passes the views here, where they are kept in final fields.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the order success layout: the view-order and home buttons and the refresh layout
 * around the recommendation list. No variables are declared.
 */
public abstract class ActivityOrderSuccessBinding extends ViewDataBinding {
  /**
   * Slot 3 in the Impl, after rvView's slot 4 would suggest, but passed first because constructor
   * arguments follow field-name order, not slot order.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  /**
   * tvHome and tvOrder are both TextViews, so the Impl must pass slot 2 and then slot 1; swapping
   * them would still compile and silently mix up the buttons.
   */
  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOrder;

  protected ActivityOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvView, TextView tvHome, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvView = rvView;
    this.tvHome = tvHome;
    this.tvOrder = tvOrder;
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_order_success, null, false, component);
  }

  /**
   * The view must have been inflated from activity_order_success.
   */
  public static ActivityOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_order_success.
    return (ActivityOrderSuccessBinding)bind(component, view, R.layout.activity_order_success);
  }
}

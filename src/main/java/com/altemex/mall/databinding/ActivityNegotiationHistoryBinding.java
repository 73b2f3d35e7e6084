/*
 * Exposes the list, refresh and no-data views of the activity_negotiation_history layout as final
 * fields, with static factories to inflate the layout or bind an existing view of it. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * overloads, which pass R.layout.activity_negotiation_history to ViewDataBinding.
 * ActivityNegotiationHistoryBindingImpl maps the layout's views that have ids to array slots and
 * hands them to this constructor.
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

import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the negotiation history layout: the refresh layout around the history list and the
 * no-data view. No variables are declared.
 */
public abstract class ActivityNegotiationHistoryBinding extends ViewDataBinding {
  /**
   * This is slot 3 in the subclass's bindings array, the last view with an id in layout order,
   * though it is the first constructor parameter.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * Typed as the SmartRefreshLayout library class, unlike the RefreshLayout field of
   * ActivityMySupplyBinding; it fills slot 1.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  /**
   * ActivityNegotiationHistoryBindingImpl passes 0 for _localFieldCount, since nothing in the
   * layout is observed.
   */
  protected ActivityNegotiationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoData, SmartRefreshLayout refresh,
      RecyclerView rvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rvView = rvView;
  }

  @NonNull
  public static ActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityNegotiationHistoryBinding>inflateInternal(inflater, R.layout.activity_negotiation_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNegotiationHistoryBinding>inflateInternal(inflater, R.layout.activity_negotiation_history, null, false, component);
  }

  /**
   * The view must have been inflated from activity_negotiation_history.
   */
  public static ActivityNegotiationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNegotiationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_negotiation_history.
    return (ActivityNegotiationHistoryBinding)bind(component, view, R.layout.activity_negotiation_history);
  }
}

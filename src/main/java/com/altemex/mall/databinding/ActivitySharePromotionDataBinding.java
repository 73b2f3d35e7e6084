/*
 * Collects the nine views of the promotion data layout and offers inflate and bind to obtain them.
 * The views are the header, three count texts, the refresh wrapper around the list and the add
 * button. The overloads without a component supply DataBindingUtil's default component and forward
 * to the overloads that call ViewDataBinding with activity_share_promotion_data. The protected
 * constructor takes the views in the order the fields are declared and stores each one as given,
 * so a subclass must find them first and pass them in that order.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the promotion data layout: back button, title and tip, the visit, order and new-
 * customer totals, the refresh layout around the promotion list, and the add button. No variables
 * are declared.
 */
public abstract class ActivitySharePromotionDataBinding extends ViewDataBinding {
  /**
   * A SmartRefreshLayout from the com.scwang.smartrefresh library; this class only holds the
   * reference and sets no listeners.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters run alphabetically by field name, not in screen order:
   * ActivitySharePromotionDataBindingImpl passes slot 7, the refresh layout, first and slot 4, the
   * total text, last.
   */
  protected ActivitySharePromotionDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RelativeLayout rlBack, RecyclerView rvView,
      TextView tvAdd, TextView tvNew, TextView tvOrder, TextView tvTip, TextView tvTitle,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rlBack = rlBack;
    this.rvView = rvView;
    this.tvAdd = tvAdd;
    this.tvNew = tvNew;
    this.tvOrder = tvOrder;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivitySharePromotionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePromotionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is built against root's layout parameters but left
    // unattached.
    return ViewDataBinding.<ActivitySharePromotionDataBinding>inflateInternal(inflater, R.layout.activity_share_promotion_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharePromotionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePromotionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivitySharePromotionDataBinding>inflateInternal(inflater, R.layout.activity_share_promotion_data, null, false, component);
  }

  /**
   * The view must have been inflated from activity_share_promotion_data.
   */
  public static ActivitySharePromotionDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePromotionDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_share_promotion_data.
    return (ActivitySharePromotionDataBinding)bind(component, view, R.layout.activity_share_promotion_data);
  }
}

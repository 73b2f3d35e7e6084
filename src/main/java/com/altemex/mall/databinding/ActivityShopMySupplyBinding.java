/*
 * Gives static factories that inflate activity_shop_my_supply or wrap a view built from it, and
 * holds its five views as final fields. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_shop_my_supply. Each bind overload
 * reaches ViewDataBinding.bind for a view already inflated from that layout. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() to the deprecated ones, so both routes
 * share one path. The constructor is protected, so a subclass has to find the views and pass them
 * in.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

/**
 * Binding for the shop's supplier list: the back button, the name search box and button, and the
 * refresh layout with its list. No variables are declared.
 */
public abstract class ActivityShopMySupplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameters run in alphabetical order of the field names, not in layout order. Each view is
   * stored once and never replaced.
   */
  protected ActivityShopMySupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RefreshLayout refresh, RelativeLayout rlBack, RecyclerView rvView,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rlBack = rlBack;
    this.rvView = rvView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityShopMySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new layout to root at once. False leaves it detached,
    // with root used only for layout parameters.
    return ViewDataBinding.<ActivityShopMySupplyBinding>inflateInternal(inflater, R.layout.activity_shop_my_supply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopMySupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root element are ignored, so the caller
    // sets layout parameters when adding the view.
    return ViewDataBinding.<ActivityShopMySupplyBinding>inflateInternal(inflater, R.layout.activity_shop_my_supply, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop_my_supply.
   */
  public static ActivityShopMySupplyBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMySupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop_my_supply.
    return (ActivityShopMySupplyBinding)bind(component, view, R.layout.activity_shop_my_supply);
  }
}

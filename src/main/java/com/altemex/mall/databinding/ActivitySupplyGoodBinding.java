/*
 * Gives screen code typed, non-null handles to the eleven id-bearing views of
 * activity_supply_good, along with static factories that either inflate the layout or bind to a
 * view already built from it. Each factory without a component argument gets
 * DataBindingUtil.getDefaultComponent() and passes it to its deprecated twin. Those twins end in
 * inflateInternal or in the library's bind lookup, and both return an instance of this type. The
 * fields are final and set once in the constructor, so callers read them directly after inflation
 * and they never change.
 */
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

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

/**
 * Binding for one supplier's goods in a category: the back button and search box, the overall,
 * price and sales sort tabs with their arrows, and the refresh layout with its list. No variables
 * are declared.
 */
public abstract class ActivitySupplyGoodBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSales;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree. The view
   * parameters run alphabetically by field name, not in layout order, so a subclass must line its
   * arguments up with this list. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivitySupplyGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivPrice, ImageView ivSales, LinearLayout llPrice,
      LinearLayout llSales, RefreshLayout refresh, RelativeLayout rlBack, RecyclerView rvView,
      TextView tvComposite, TextView tvPrice, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivPrice = ivPrice;
    this.ivSales = ivSales;
    this.llPrice = llPrice;
    this.llSales = llSales;
    this.refresh = refresh;
    this.rlBack = rlBack;
    this.rvView = rvView;
    this.tvComposite = tvComposite;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot false, root only supplies
   * layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitySupplyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands this layout id to DataBindingUtil, which inflates it and returns its
    // binding. The component may be null.
    return ViewDataBinding.<ActivitySupplyGoodBinding>inflateInternal(inflater, R.layout.activity_supply_good, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until something attaches
   * it.
   */
  @NonNull
  public static ActivitySupplyGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplyGoodBinding>inflateInternal(inflater, R.layout.activity_supply_good, null, false, component);
  }

  /**
   * The view must have been inflated from activity_supply_good.
   */
  public static ActivitySupplyGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplyGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_supply_good.
    return (ActivitySupplyGoodBinding)bind(component, view, R.layout.activity_supply_good);
  }
}

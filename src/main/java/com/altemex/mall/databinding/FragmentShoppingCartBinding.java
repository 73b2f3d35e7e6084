/*
 * Holds the ten id-bearing views of fragment_shopping_cart: a CheckBox, an ExpandableListView, a
 * SwipeRefreshLayout, two RelativeLayouts, a RecyclerView and four TextViews, each assigned once
 * by the constructor to a final field. An instance comes from an inflate overload, which builds
 * the layout, or a bind overload, which wraps a tree already built from fragment_shopping_cart;
 * both end in the framework's lookup by layout id. Overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altemex.mall.R;

/**
 * Binding for the cart tab: the edit button, the swipe-refresh layout with the cart grouped by
 * supplier, the list shown when the cart is empty, and the bottom bar with select all, total,
 * checkout and delete. No variables are declared.
 */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final ExpandableListView exList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RecyclerView rvEmpty;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters come in field-name order; the two RelativeLayouts and the four TextViews share
   * types, so swapping two of them at a call site would still compile and misassign the views.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxAll, ExpandableListView exList, SwipeRefreshLayout refresh,
      RelativeLayout rlBottom, RelativeLayout rlNormal, RecyclerView rvEmpty, TextView tvDelete,
      TextView tvEdit, TextView tvSubmit, TextView tvTotalPrice) {
    // The subclass passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAll = checkboxAll;
    this.exList = exList;
    this.refresh = refresh;
    this.rlBottom = rlBottom;
    this.rlNormal = rlNormal;
    this.rvEmpty = rvEmpty;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shopping_cart through DataBindingUtil and returns the
    // binding registered for that layout id.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below with a null parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root keeps no parent-supplied layout params, and adding it to a
    // container is left to the caller.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_shopping_cart.
   */
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_shopping_cart.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}

/*
 * Holds the two views of the shop shell layout, the FrameLayout tabContent and the RecyclerView
 * rvView, and provides the static inflate and bind entry points. Overloads without a component
 * pass DataBindingUtil's default component onward, and the final calls hand activity_shop to
 * ViewDataBinding. The constructor stores the views it is given.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

/**
 * Binding for the shop-owner shell: the fragment container tab_content and the bottom tab grid. No
 * variables are declared.
 */
public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final FrameLayout tabContent;

  /**
   * rvView comes before tabContent because parameters follow field-name order;
   * ActivityShopBindingImpl passes slot 2 and then slot 1.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvView, FrameLayout tabContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.tabContent = tabContent;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop.
   */
  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}

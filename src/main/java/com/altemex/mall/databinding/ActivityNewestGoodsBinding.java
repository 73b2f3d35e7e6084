/*
 * Exposes the back button, tab row and pager of the activity_newest_goods layout as final fields,
 * with static factories that inflate the layout or bind a view already inflated from it. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call ViewDataBinding with the layout id. Here the constructor's parameter order
 * matches the subclass's slot order of 1, 2 and 3.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altemex.mall.R;

/**
 * Binding for the new-arrivals layout: back button, the tab row whose three text children switch
 * pages, and the pager. No variables are declared.
 */
public abstract class ActivityNewestGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as LinearLayout, and no child of it has a field here, so its tabs are reached
   * through the ViewGroup API.
   */
  @NonNull
  public final LinearLayout layoutTab;

  /**
   * This is slot 3, the last view with an id in ActivityNewestGoodsBindingImpl's map.
   */
  @NonNull
  public final ViewPager pager;

  protected ActivityNewestGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout layoutTab, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTab = layoutTab;
    this.pager = pager;
  }

  @NonNull
  public static ActivityNewestGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewestGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityNewestGoodsBinding>inflateInternal(inflater, R.layout.activity_newest_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewestGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewestGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityNewestGoodsBinding>inflateInternal(inflater, R.layout.activity_newest_goods, null, false, component);
  }

  /**
   * The view must have been inflated from activity_newest_goods.
   */
  public static ActivityNewestGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first, then the view and the layout id, to ViewDataBinding's bind.
   */
  @Deprecated
  public static ActivityNewestGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_newest_goods.
    return (ActivityNewestGoodsBinding)bind(component, view, R.layout.activity_newest_goods);
  }
}

/*
 * Declares the typed view holder for the after-sale order layout, which pairs a SlidingTabLayout
 * with a ViewPager as public final fields. The static inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate. The component overloads inflate
 * R.layout.activity_after_sale_order via ViewDataBinding.inflateInternal, or bind an existing
 * view. Callers attach a pager adapter and connect the tabs to vp through these fields.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.view.tablayout.SlidingTabLayout;
import com.altemex.mall.R;

public abstract class ActivityAfterSaleOrderBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass passes tabLayout and then vp, already cast.
   */
  protected ActivityAfterSaleOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<ActivityAfterSaleOrderBinding>inflateInternal(inflater, R.layout.activity_after_sale_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a root view with no parent, left for the caller to attach.
    return ViewDataBinding.<ActivityAfterSaleOrderBinding>inflateInternal(inflater, R.layout.activity_after_sale_order, null, false, component);
  }

  public static ActivityAfterSaleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of activity_after_sale_order.
    return (ActivityAfterSaleOrderBinding)bind(component, view, R.layout.activity_after_sale_order);
  }
}

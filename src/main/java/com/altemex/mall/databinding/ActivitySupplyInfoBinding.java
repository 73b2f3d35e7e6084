/*
 * Exposes the tab strip and pager of activity_supply_info as final, non-null fields, with static
 * ways to inflate that layout or bind to a view already built from it. Each overload without a
 * component looks up DataBindingUtil.getDefaultComponent() and forwards it to the deprecated
 * overload that takes one. All inflation therefore ends in inflateInternal with this layout id.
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

/**
 * Binding for a supplier's company info page: the tab strip and the pager holding the base info and
 * auth info sections. No variables are declared.
 */
public abstract class ActivitySupplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * Subclasses call this with the two views found in the inflated tree. The fields are only ever
   * set here.
   */
  protected ActivitySupplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  /**
   * When attachToRoot is true, the new view is added to root. Otherwise root, if given, only
   * shapes its layout parameters.
   */
  @NonNull
  public static ActivitySupplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted and passed through to DataBindingUtil as is.
    return ViewDataBinding.<ActivitySupplyInfoBinding>inflateInternal(inflater, R.layout.activity_supply_info, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivitySupplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back unattached, so the caller decides where it goes.
    return ViewDataBinding.<ActivitySupplyInfoBinding>inflateInternal(inflater, R.layout.activity_supply_info, null, false, component);
  }

  /**
   * The view must have been inflated from activity_supply_info.
   */
  public static ActivitySupplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_supply_info.
    return (ActivitySupplyInfoBinding)bind(component, view, R.layout.activity_supply_info);
  }
}

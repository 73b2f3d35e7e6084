/*
 * Gives typed access to the tab strip and pager of fragment_earn_common. Each inflate overload
 * ends in inflateInternal with R.layout.fragment_earn_common, and each bind passes the same id, so
 * the library returns the binding registered for that layout. FragmentEarnCommonBindingImpl finds
 * both views by id and passes them to the constructor, which stores them in final fields.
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
 * Binding for an earn category: the sub-category tab strip and its pager. No variables are
 * declared.
 */
public abstract class FragmentEarnCommonBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of FragmentEarnCommonBindingImpl's bindings array, the view with id
   * tab_layout.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Comes from slot 2, the view with id vp_content.
   */
  @NonNull
  public final ViewPager vpContent;

  protected FragmentEarnCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager vpContent) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // FragmentEarnCommonBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentEarnCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarnCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEarnCommonBinding>inflateInternal(inflater, R.layout.fragment_earn_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarnCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarnCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view, and LayoutInflater does
    // not apply its root layout_ attributes, so the caller sets layout params when adding it.
    return ViewDataBinding.<FragmentEarnCommonBinding>inflateInternal(inflater, R.layout.fragment_earn_common, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_earn_common.
   */
  public static FragmentEarnCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarnCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_earn_common.
    return (FragmentEarnCommonBinding)bind(component, view, R.layout.fragment_earn_common);
  }
}

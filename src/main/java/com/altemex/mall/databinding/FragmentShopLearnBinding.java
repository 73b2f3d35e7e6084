/*
 * Gives typed access to the two id-bearing views of the fragment_shop_learn layout, a TabLayout
 * and a ViewPager, which the constructor stores once in final fields. Each inflate overload ends
 * in inflateInternal with the fragment_shop_learn layout id, and each bind overload ends in the
 * base bind lookup, so the concrete binding object comes from the framework's registry. Overloads
 * without a component argument forward DataBindingUtil's default component.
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

import com.google.android.material.tabs.TabLayout;
import com.altemex.mall.R;

/**
 * Binding for the shop learning section: the tab strip and its pager. No variables are declared.
 */
public abstract class FragmentShopLearnBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  protected FragmentShopLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager vp) {
    // The base class records the component, the root and the count of observed fields before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static FragmentShopLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopLearnBinding>inflateInternal(inflater, R.layout.fragment_shop_learn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent, and
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentShopLearnBinding>inflateInternal(inflater, R.layout.fragment_shop_learn, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_shop_learn.
   */
  public static FragmentShopLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_shop_learn.
    return (FragmentShopLearnBinding)bind(component, view, R.layout.fragment_shop_learn);
  }
}

/*
 * Holds typed references to five views of the fragment_home layout, which FragmentHomeBindingImpl
 * maps by id and passes in alphabetical field order rather than layout order. The fields are final
 * and set only in the constructor, so they stay the same for the binding's life. Callers obtain a
 * binding through inflate, which creates a new view tree, or through bind, which attaches to an
 * existing one. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that hand over the layout id.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altemex.mall.R;

/**
 * Binding for the home tab: the search box, the message button, the category tabs with the
 * all-categories button, and the pager of category pages. No variables are declared.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Each argument must match its view's class: the Impl casts slot 3 to TabLayout and slot 5 to
   * ViewPager, and a view of another class fails there with a ClassCastException.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMsg, LinearLayout layoutSearch, LinearLayout llCategory,
      TabLayout tablayout, ViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMsg = layoutMsg;
    this.layoutSearch = layoutSearch;
    this.llCategory = llCategory;
    this.tablayout = tablayout;
    this.vpHome = vpHome;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not applied, so the caller attaches and sizes
    // the returned root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

/*
 * Gives typed access to the views of the activity_shop_good_manager layout. The inflate and bind
 * methods reach ViewDataBinding, which builds the binding and passes the views found to the
 * protected constructor for storage in public final fields. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions, which do the
 * actual inflating or binding.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.view.tablayout.SlidingTabLayout;
import com.altemex.mall.R;

/**
 * Binding for shop goods management: the back icon, search box and edit toggle, the tab strip and
 * the pager of goods tabs. No variables are declared.
 */
public abstract class ActivityShopGoodManagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * SlidingTabLayout from the app's common view package, kept next to vp, which holds the pages
   * the tabs select.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ViewPager vp;

  /**
   * Assigns each view once, in field-name order. _localFieldCount goes to ViewDataBinding as the
   * count of observable fields.
   */
  protected ActivityShopGoodManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, SlidingTabLayout tabLayout, TextView tvEdit,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvEdit = tvEdit;
    this.vp = vp;
  }

  /**
   * With attachToRoot true and a non-null root, the tree is added to root. Otherwise root only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityShopGoodManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shop_good_manager and returns its binding, with
    // the component passed untyped.
    return ViewDataBinding.<ActivityShopGoodManagerBinding>inflateInternal(inflater, R.layout.activity_shop_good_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree unattached.
   */
  @NonNull
  public static ActivityShopGoodManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach are fixed here, and the component is the caller's choice.
    return ViewDataBinding.<ActivityShopGoodManagerBinding>inflateInternal(inflater, R.layout.activity_shop_good_manager, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop_good_manager.
   */
  public static ActivityShopGoodManagerBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopGoodManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop_good_manager.
    return (ActivityShopGoodManagerBinding)bind(component, view, R.layout.activity_shop_good_manager);
  }
}

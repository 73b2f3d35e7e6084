/*
 * Holds typed references to the fragment_earn layout's search box, message button, tab strip and
 * view pager. No variables or expressions are declared, so the binding only stores these views and
 * creates or wraps the layout. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_earn and differ in parent, attach flag and component; bind wraps a view
 * that has already been inflated.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.view.tablayout.SlidingTabLayout;
import com.altemex.mall.R;

/**
 * Binding for the share-to-earn tab: the search box, the message button, and the category tab strip
 * with its pager. No variables are declared.
 */
public abstract class FragmentEarnBinding extends ViewDataBinding {
  /**
   * A RelativeLayout, so callers usually set click handling on the whole container rather than on
   * a child icon.
   */
  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * A SlidingTabLayout from the app's common view package; the binding only stores it and sets no
   * tabs.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The pager is stored alongside the tab strip; any link between the two has to be set up by the
   * code that holds this binding.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Parameter order follows the field names rlMsg, rlSearch, tabLayout, vp; the two
   * RelativeLayouts can be swapped without a compile error.
   */
  protected FragmentEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMsg, RelativeLayout rlSearch, SlidingTabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMsg = rlMsg;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object; inflateInternal receives it as given.
    return ViewDataBinding.<FragmentEarnBinding>inflateInternal(inflater, R.layout.fragment_earn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentEarnBinding>inflateInternal(inflater, R.layout.fragment_earn, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_earn.
   */
  public static FragmentEarnBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_earn.
    return (FragmentEarnBinding)bind(component, view, R.layout.fragment_earn);
  }
}

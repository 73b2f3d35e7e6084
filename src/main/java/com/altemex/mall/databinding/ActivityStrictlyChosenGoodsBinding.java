/*
 * Provides typed, final references to the back icon, tab layout and view pager of the
 * activity_strictly_chosen_goods layout, with static factories for its binding. The inflate
 * methods build a new tree from the layout; the bind methods wrap a tree already inflated from it.
 * Short overloads pass DataBindingUtil's default component to their longer forms. Every path ends
 * in ViewDataBinding's common routines keyed by R.layout.activity_strictly_chosen_goods.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altemex.mall.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the strictly selected goods page: the back icon, the tab layout and the pager of
 * goods tabs. No variables are declared.
 */
public abstract class ActivityStrictlyChosenGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Nothing here links the pager to the tab layout, so code using this binding must connect them
   * and give the pager an adapter.
   */
  @NonNull
  public final ViewPager vpPick;

  /**
   * Subclasses hand in the three views once they are found; the final fields then stay fixed for
   * the life of the binding.
   */
  protected ActivityStrictlyChosenGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tablayout, ViewPager vpPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.vpPick = vpPick;
  }

  @NonNull
  public static ActivityStrictlyChosenGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrictlyChosenGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added under root; when false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityStrictlyChosenGoodsBinding>inflateInternal(inflater, R.layout.activity_strictly_chosen_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrictlyChosenGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrictlyChosenGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityStrictlyChosenGoodsBinding>inflateInternal(inflater, R.layout.activity_strictly_chosen_goods, null, false, component);
  }

  /**
   * The view must have been inflated from activity_strictly_chosen_goods.
   */
  public static ActivityStrictlyChosenGoodsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's global default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrictlyChosenGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_strictly_chosen_goods.
    return (ActivityStrictlyChosenGoodsBinding)bind(component, view, R.layout.activity_strictly_chosen_goods);
  }
}

package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.NormalToolbar;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

/**
 * Binding for the goods list of one category: the toolbar, the app's RefreshLayout and the
 * RecyclerView inside it. No variables are declared.
 */
public abstract class ActivityCategoryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final NormalToolbar toolbar;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityCategoryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayout refresh, RecyclerView rvView, NormalToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryGoodsBinding>inflateInternal(inflater, R.layout.activity_category_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityCategoryGoodsBinding>inflateInternal(inflater, R.layout.activity_category_goods, null, false, component);
  }

  /**
   * The view must have been inflated from activity_category_goods.
   */
  public static ActivityCategoryGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_category_goods.
    return (ActivityCategoryGoodsBinding)bind(component, view, R.layout.activity_category_goods);
  }
}

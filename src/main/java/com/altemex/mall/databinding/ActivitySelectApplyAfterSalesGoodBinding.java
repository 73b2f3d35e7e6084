/*
 * Declares the four typed view references for the after-sales goods selection screen and the
 * factory methods that produce its binding. The inflate overloads resolve to inflateInternal with
 * R.layout.activity_select_apply_after_sales_good, and the bind overloads resolve to the
 * ViewDataBinding bind lookup. Each overload that lacks a component passes
 * DataBindingUtil.getDefaultComponent(). ActivitySelectApplyAfterSalesGoodBindingImpl finds the
 * views by id and passes them to the protected constructor.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

/**
 * Binding for the after-sales goods selection layout: back button, title, goods list and apply
 * button. No variables are declared.
 */
public abstract class ActivitySelectApplyAfterSalesGoodBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run alphabetically by field name, and ActivitySelectApplyAfterSalesGoodBindingImpl
   * fills them from slots 1, 3, 4 and 2, so rlBack is slot 1 and tvTitle is slot 2. Reordering
   * here without changing that call could put a view in the wrong field or fail a cast.
   */
  protected ActivitySelectApplyAfterSalesGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBack, RecyclerView rvView, TextView tvApply,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.rvView = rvView;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectApplyAfterSalesGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectApplyAfterSalesGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and it becomes the parent only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySelectApplyAfterSalesGoodBinding>inflateInternal(inflater, R.layout.activity_select_apply_after_sales_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectApplyAfterSalesGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectApplyAfterSalesGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivitySelectApplyAfterSalesGoodBinding>inflateInternal(inflater, R.layout.activity_select_apply_after_sales_good, null, false, component);
  }

  /**
   * The view must have been inflated from activity_select_apply_after_sales_good.
   */
  public static ActivitySelectApplyAfterSalesGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectApplyAfterSalesGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_select_apply_after_sales_good.
    return (ActivitySelectApplyAfterSalesGoodBinding)bind(component, view, R.layout.activity_select_apply_after_sales_good);
  }
}

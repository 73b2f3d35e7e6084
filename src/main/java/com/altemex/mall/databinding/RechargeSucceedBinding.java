package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the blank screen that the WeChat Pay callback shows while it passes the result on. No
 * view has an id and no variables are declared.
 */
public abstract class RechargeSucceedBinding extends ViewDataBinding {
  /**
   * Fields are final and set once here. The subclass passes the views found in the inflated
   * layout.
   */
  protected RechargeSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RechargeSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeSucceedBinding>inflateInternal(inflater, R.layout.recharge_succeed, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<RechargeSucceedBinding>inflateInternal(inflater, R.layout.recharge_succeed, null, false, component);
  }

  /**
   * The view must have been inflated from recharge_succeed.
   */
  public static RechargeSucceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeSucceedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from recharge_succeed.
    return (RechargeSucceedBinding)bind(component, view, R.layout.recharge_succeed);
  }
}

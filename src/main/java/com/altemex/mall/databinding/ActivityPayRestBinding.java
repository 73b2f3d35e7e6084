/*
 * Exposes the payment screen's amount text, two payment checkboxes and pay button as typed fields,
 * and offers the inflate and bind entry points for activity_pay_rest. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call inflateInternal or the protected bind with the layout id. ActivityPayRestBindingImpl looks
 * up the four views by id and passes them to the constructor once.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the balance payment layout: the amount, the WeChat and Alipay checkboxes and the pay
 * button. No variables are declared.
 */
public abstract class ActivityPayRestBinding extends ViewDataBinding {
  /**
   * cbAlipay is slot 3 and cbWx is slot 2 in the Impl. Both are CheckBoxes, so the constructor
   * cannot catch them being passed in the wrong order.
   */
  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  /**
   * _localFieldCount is 0 from the Impl because the layout has no observed variables.
   */
  protected ActivityPayRestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAlipay, CheckBox cbWx, TextView tvMoney, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlipay = cbAlipay;
    this.cbWx = cbWx;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityPayRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayRestBinding>inflateInternal(inflater, R.layout.activity_pay_rest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayRestBinding>inflateInternal(inflater, R.layout.activity_pay_rest, null, false, component);
  }

  /**
   * The view must have been inflated from activity_pay_rest.
   */
  public static ActivityPayRestBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component, which is null unless one was set through
    // setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayRestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_pay_rest.
    return (ActivityPayRestBinding)bind(component, view, R.layout.activity_pay_rest);
  }
}

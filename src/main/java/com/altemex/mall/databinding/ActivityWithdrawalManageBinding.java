/*
 * Holds typed references to the six views of the withdrawal manage layout that have ids, and
 * offers the factory methods that create a binding. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * ActivityWithdrawalManageBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binding for managing the withdrawal accounts: the toolbar with its save text, the tips bar, and
 * the WeChat and Alipay account inputs with their default switches. No variables are declared.
 */
public abstract class ActivityWithdrawalManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final SwitchButton sbAlipay;

  @NonNull
  public final SwitchButton sbWx;

  /**
   * Declared as NormalToolbar, so the layout's view with id toolbar must be that type or the
   * subclass's cast fails.
   */
  @NonNull
  public final NormalToolbar toolbar;

  /**
   * Parameters come in field-name order, and ActivityWithdrawalManageBindingImpl follows that
   * order when it picks views from its slots, so any reordering here has to be matched there.
   */
  protected ActivityWithdrawalManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlipay, EditText etWx, LinearLayout llTips, SwitchButton sbAlipay,
      SwitchButton sbWx, NormalToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipay = etAlipay;
    this.etWx = etWx;
    this.llTips = llTips;
    this.sbAlipay = sbAlipay;
    this.sbWx = sbWx;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * params for it.
   */
  @NonNull
  public static ActivityWithdrawalManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalManageBinding>inflateInternal(inflater, R.layout.activity_withdrawal_manage, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityWithdrawalManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawalManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalManageBinding>inflateInternal(inflater, R.layout.activity_withdrawal_manage, null, false, component);
  }

  /**
   * The view must have been inflated from activity_withdrawal_manage.
   */
  public static ActivityWithdrawalManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_withdrawal_manage.
    return (ActivityWithdrawalManageBinding)bind(component, view, R.layout.activity_withdrawal_manage);
  }
}

/*
 * Declares the typed view holder for the withdrawal-success screen layout: five public final view
 * fields, a constructor that stores views a subclass has already found, and static inflate and
 * bind entry points. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal with R.layout.activity_account_withdrawal_success, or binds a
 * view that is already inflated. Because the fields are final and set in the constructor, they are
 * filled before any caller can read them.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public abstract class ActivityAccountWithdrawalSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes views that a subclass has already located and cast, in the parameter order declared
   * here. _localFieldCount goes to ViewDataBinding, which sizes its observable-listener slots from
   * it.
   */
  protected ActivityAccountWithdrawalSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, TextView tvBalance, TextView tvCancel,
      TextView tvRemark, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvBalance = tvBalance;
    this.tvCancel = tvCancel;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityAccountWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountWithdrawalSuccessBinding>inflateInternal(inflater, R.layout.activity_account_withdrawal_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view, which the caller must add
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityAccountWithdrawalSuccessBinding>inflateInternal(inflater, R.layout.activity_account_withdrawal_success, null, false, component);
  }

  public static ActivityAccountWithdrawalSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountWithdrawalSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_account_withdrawal_success.
    return (ActivityAccountWithdrawalSuccessBinding)bind(component, view, R.layout.activity_account_withdrawal_success);
  }
}

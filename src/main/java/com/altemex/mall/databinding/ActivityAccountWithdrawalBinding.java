/*
 * Declares the binding for the account withdrawal layout, exposing the amount input, the account
 * row, its text and four other labels as public final fields. Inflate overloads build the tree
 * from R.layout.activity_account_withdrawal and bind overloads wrap an existing view, with the
 * component-free forms forwarding DataBindingUtil's default component. The view references are
 * filled in by a subclass constructor in one fixed order.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public abstract class ActivityAccountWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAllWithdrawal;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Seven views are taken in alphabetical field order, etMoney through tvTips, and a subclass must
   * pass its casts in this same order.
   */
  protected ActivityAccountWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMoney, LinearLayout llAccount, TextView tvAccount,
      TextView tvAllWithdrawal, TextView tvBalance, TextView tvSubmit, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.llAccount = llAccount;
    this.tvAccount = tvAccount;
    this.tvAllWithdrawal = tvAllWithdrawal;
    this.tvBalance = tvBalance;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityAccountWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers only decide the parent and whether to attach
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree joins root; otherwise root only informs the inflation
    // and the result stays detached.
    return ViewDataBinding.<ActivityAccountWithdrawalBinding>inflateInternal(inflater, R.layout.activity_account_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityAccountWithdrawalBinding>inflateInternal(inflater, R.layout.activity_account_withdrawal, null, false, component);
  }

  public static ActivityAccountWithdrawalBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so the view must come from
    // activity_account_withdrawal.
    return (ActivityAccountWithdrawalBinding)bind(component, view, R.layout.activity_account_withdrawal);
  }
}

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
import androidx.viewpager.widget.ViewPager;

import com.altemex.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the finance layout: back area, explanation link, visitor and order totals, balance
 * and withdraw button, and the MagicIndicator with its ViewPager. No variables are declared.
 */
public abstract class ActivityFinancialManagementBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvAllOrderNumber;

  @NonNull
  public final TextView tvAllVisitorsNumber;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final ViewPager vp;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityFinancialManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, RelativeLayout rlBack,
      TextView tvAllOrderNumber, TextView tvAllVisitorsNumber, TextView tvBalance,
      TextView tvExplain, TextView tvWithdrawal, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rlBack = rlBack;
    this.tvAllOrderNumber = tvAllOrderNumber;
    this.tvAllVisitorsNumber = tvAllVisitorsNumber;
    this.tvBalance = tvBalance;
    this.tvExplain = tvExplain;
    this.tvWithdrawal = tvWithdrawal;
    this.vp = vp;
  }

  @NonNull
  public static ActivityFinancialManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancialManagementBinding>inflateInternal(inflater, R.layout.activity_financial_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinancialManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityFinancialManagementBinding>inflateInternal(inflater, R.layout.activity_financial_management, null, false, component);
  }

  /**
   * The view must have been inflated from activity_financial_management.
   */
  public static ActivityFinancialManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was built from activity_financial_management.
    return (ActivityFinancialManagementBinding)bind(component, view, R.layout.activity_financial_management);
  }
}

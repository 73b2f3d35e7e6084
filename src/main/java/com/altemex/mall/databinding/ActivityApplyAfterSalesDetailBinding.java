/*
 * Gives callers typed, final references to the views of the activity_apply_after_sales_detail
 * layout, so they don't need findViewById. The views include a countdown widget, a RecyclerView,
 * several LinearLayout groups and many TextViews. The protected constructor only stores the views
 * that a subclass extracts from its bindings array. The static inflate and bind overloads are the
 * entry points: the non-deprecated ones add DataBindingUtil's default component and forward to the
 * deprecated ones, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.altemex.mall.R;

public abstract class ActivityApplyAfterSalesDetailBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final TextView etNum;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llExpressInfo;

  @NonNull
  public final LinearLayout llExpressNumber;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llNegotiation;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAfterSalesStatus;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvContactSeller;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvExpressMsg;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvExpressTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * After _localFieldCount come 29 views in a fixed order, which a subclass must supply
   * positionally. Each is stored in a public final field, so a reference can't be swapped after
   * construction. _localFieldCount is the number of observable fields the binding tracks; the
   * shown subclass passes 0.
   */
  protected ActivityApplyAfterSalesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView countdown, TextView etNum, LinearLayout llCount,
      LinearLayout llExpress, LinearLayout llExpressInfo, LinearLayout llExpressNumber,
      LinearLayout llLogistics, LinearLayout llNegotiation, RecyclerView rvView, TextView tvAccount,
      TextView tvAddress, TextView tvAfterSalesStatus, TextView tvApplyTime, TextView tvCheck,
      TextView tvContactCustomer, TextView tvContactSeller, TextView tvDeliveryStatus,
      TextView tvExpressMsg, TextView tvExpressName, TextView tvExpressNumber,
      TextView tvExpressTime, TextView tvName, TextView tvNoData, TextView tvNum, TextView tvPhone,
      TextView tvReason, TextView tvRefundPrice, TextView tvTime, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.etNum = etNum;
    this.llCount = llCount;
    this.llExpress = llExpress;
    this.llExpressInfo = llExpressInfo;
    this.llExpressNumber = llExpressNumber;
    this.llLogistics = llLogistics;
    this.llNegotiation = llNegotiation;
    this.rvView = rvView;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvAfterSalesStatus = tvAfterSalesStatus;
    this.tvApplyTime = tvApplyTime;
    this.tvCheck = tvCheck;
    this.tvContactCustomer = tvContactCustomer;
    this.tvContactSeller = tvContactSeller;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvExpressMsg = tvExpressMsg;
    this.tvExpressName = tvExpressName;
    this.tvExpressNumber = tvExpressNumber;
    this.tvExpressTime = tvExpressTime;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvRefundPrice = tvRefundPrice;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component. Following LayoutInflater's rules, attachToRoot
    // true adds the inflated view to root; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_apply_after_sales_detail through DataBindingUtil and
    // returns the binding created for that layout. The type argument only fixes the static return
    // type.
    return ViewDataBinding.<ActivityApplyAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag give the same detached result as the one-argument overload, but
    // use the component supplied here.
    return ViewDataBinding.<ActivityApplyAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales_detail, null, false, component);
  }

  @NonNull
  public static ActivityApplyAfterSalesDetailBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy already inflated from
    // activity_apply_after_sales_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here producing an instance of this class. A view
    // inflated from a different layout does not give this type.
    return (ActivityApplyAfterSalesDetailBinding)bind(component, view, R.layout.activity_apply_after_sales_detail);
  }
}

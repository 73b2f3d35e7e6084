/*
 * Declares the typed view holder for the after-sales application layout, with sixteen public final
 * fields. These include two EditTexts for an explanation and an amount, two RecyclerViews, a
 * toolbar, a divider View, three LinearLayout rows and several TextViews. Views are supplied only
 * through the protected constructor. Callers obtain an instance through the static inflate or bind
 * calls, which default the component via DataBindingUtil.getDefaultComponent() and resolve
 * R.layout.activity_apply_after_sales through ViewDataBinding.inflateInternal. No variables exist,
 * so callers fill text, adapters and click listeners through the fields.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;

public abstract class ActivityApplyAfterSalesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRefuseExplain;

  @NonNull
  public final EditText etRefusePrice;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View line;

  /**
   * The LinearLayout rows are exposed separately from the TextViews inside them, which lets
   * callers set a click listener on a whole row.
   */
  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRefundType;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * There are two lists: rvImg and rvView. Each needs its own adapter and layout manager before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvGoodStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views are taken in field-name order, not layout order. With sixteen parameters of which eleven
   * share three types, a swapped argument still compiles and only surfaces as the wrong view at
   * runtime.
   */
  protected ActivityApplyAfterSalesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRefuseExplain, EditText etRefusePrice, ImageView ivRight,
      View line, LinearLayout llReason, LinearLayout llRefundType, LinearLayout llStatus,
      RecyclerView rvImg, RecyclerView rvView, NormalToolbar toolbar, TextView tvAccount,
      TextView tvGoodStatus, TextView tvPrice, TextView tvReason, TextView tvRefundType,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRefuseExplain = etRefuseExplain;
    this.etRefusePrice = etRefusePrice;
    this.ivRight = ivRight;
    this.line = line;
    this.llReason = llReason;
    this.llRefundType = llRefundType;
    this.llStatus = llStatus;
    this.rvImg = rvImg;
    this.rvView = rvView;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvGoodStatus = tvGoodStatus;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvRefundType = tvRefundType;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityApplyAfterSalesBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view with no parent layout params.
    return ViewDataBinding.<ActivityApplyAfterSalesBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales, null, false, component);
  }

  public static ActivityApplyAfterSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAfterSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_apply_after_sales.
    return (ActivityApplyAfterSalesBinding)bind(component, view, R.layout.activity_apply_after_sales);
  }
}

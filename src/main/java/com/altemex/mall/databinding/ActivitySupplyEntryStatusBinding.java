/*
 * Declares the typed view references of the supplier application status page and the factories
 * that create or attach them. Inflate calls without a component route through the deprecated
 * overloads with DataBindingUtil's default component, and those overloads inflate
 * activity_supply_entry_status through inflateInternal. bind casts the binding for a view already
 * built from that layout. The protected constructor takes the thirteen views in field-name order
 * and assigns each final field once.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the supplier application status page: the back icon, the status image, reminder and
 * reason texts, the back-office link and its tip, the resubmit and home buttons, the pay button,
 * the upgrade banner and the customer service and phone buttons. No variables are declared.
 */
public abstract class ActivitySupplyEntryStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvJumpHome;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPay;

  /**
   * The binding writes no text into tvReason; it only exposes the view.
   */
  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvResubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters are in alphabetical order of field name, and the subclass's call must pass the
   * views in this same order.
   */
  protected ActivitySupplyEntryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBig, ImageView ivStatus, LinearLayout llBtn,
      LinearLayout llPhone, LinearLayout llService, TextView tvJumpHome, TextView tvLink,
      TextView tvPay, TextView tvReason, TextView tvRemind, TextView tvResubmit, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBig = ivBig;
    this.ivStatus = ivStatus;
    this.llBtn = llBtn;
    this.llPhone = llPhone;
    this.llService = llService;
    this.tvJumpHome = tvJumpHome;
    this.tvLink = tvLink;
    this.tvPay = tvPay;
    this.tvReason = tvReason;
    this.tvRemind = tvRemind;
    this.tvResubmit = tvResubmit;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivitySupplyEntryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyEntryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplyEntryStatusBinding>inflateInternal(inflater, R.layout.activity_supply_entry_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplyEntryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyEntryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, and returns the detached root inside the
    // binding.
    return ViewDataBinding.<ActivitySupplyEntryStatusBinding>inflateInternal(inflater, R.layout.activity_supply_entry_status, null, false, component);
  }

  /**
   * The view must have been inflated from activity_supply_entry_status.
   */
  public static ActivitySupplyEntryStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's bind looks up the binding class registered for this layout id and builds it from
   * the view.
   */
  @Deprecated
  public static ActivitySupplyEntryStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_supply_entry_status.
    return (ActivitySupplyEntryStatusBinding)bind(component, view, R.layout.activity_supply_entry_status);
  }
}

/*
 * Gives typed access to the four views of the activity_platform_fee_payment layout. Each inflate
 * or bind overload ends in a ViewDataBinding helper that builds or wraps the view tree and returns
 * the concrete binding for this layout, whose constructor fills the final fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so every such call
 * shares whatever default component is set at that moment. With no variables declared, content
 * reaches these views only through the fields.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the platform fee payment layout: the deposit, service fee and total texts and the
 * pay button. No variables are declared.
 */
public abstract class ActivityPlatformFeePaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCashPledge;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTotal;

  /**
   * The view arguments are taken in field-name order, so the subclass must cast each bound view to
   * the matching position; _localFieldCount is the number of observed fields the subclass tracks,
   * and ActivityPlatformFeePaymentBindingImpl passes 0.
   */
  protected ActivityPlatformFeePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCashPledge, TextView tvPay, TextView tvServiceCharge,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCashPledge = tvCashPledge;
    this.tvPay = tvPay;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityPlatformFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and binds the result in one step, so the
    // fields are set before this returns.
    return ViewDataBinding.<ActivityPlatformFeePaymentBinding>inflateInternal(inflater, R.layout.activity_platform_fee_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlatformFeePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a hierarchy itself.
    return ViewDataBinding.<ActivityPlatformFeePaymentBinding>inflateInternal(inflater, R.layout.activity_platform_fee_payment, null, false, component);
  }

  /**
   * The view must have been inflated from activity_platform_fee_payment.
   */
  public static ActivityPlatformFeePaymentBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlatformFeePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_platform_fee_payment.
    return (ActivityPlatformFeePaymentBinding)bind(component, view, R.layout.activity_platform_fee_payment);
  }
}

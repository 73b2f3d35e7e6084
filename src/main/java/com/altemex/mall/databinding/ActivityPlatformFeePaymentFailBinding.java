/*
 * Exposes the single back view of the activity_platform_fee_payment_fail layout as a typed field.
 * The inflate overloads build and bind a new view tree through ViewDataBinding.inflateInternal,
 * while the bind overloads wrap a tree that already exists. In both paths the concrete binding for
 * the layout constructs the object and supplies tvBack. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the fee payment failure layout, holding its back button. No variables are declared.
 */
public abstract class ActivityPlatformFeePaymentFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  /**
   * tvBack is assigned once and is final, so it refers to the same view for the life of the
   * binding; the subclass passes 0 local fields.
   */
  protected ActivityPlatformFeePaymentFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityPlatformFeePaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when false, root is still
    // used for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformFeePaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged to the binding helper.
    return ViewDataBinding.<ActivityPlatformFeePaymentFailBinding>inflateInternal(inflater, R.layout.activity_platform_fee_payment_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlatformFeePaymentFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformFeePaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityPlatformFeePaymentFailBinding>inflateInternal(inflater, R.layout.activity_platform_fee_payment_fail, null, false, component);
  }

  /**
   * The view must have been inflated from activity_platform_fee_payment_fail.
   */
  public static ActivityPlatformFeePaymentFailBinding bind(@NonNull View view) {
    // Uses the default component, same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlatformFeePaymentFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_platform_fee_payment_fail.
    return (ActivityPlatformFeePaymentFailBinding)bind(component, view, R.layout.activity_platform_fee_payment_fail);
  }
}

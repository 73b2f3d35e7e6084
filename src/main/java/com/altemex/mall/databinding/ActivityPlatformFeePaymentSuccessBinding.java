/*
 * Exposes the toolbar, link row and link text of the activity_platform_fee_payment_success layout.
 * Static inflate and bind methods produce an instance through ViewDataBinding, which creates the
 * concrete binding matching the layout id and calls this constructor with the views it located by
 * id. The methods without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). Because no variables are declared, a rebind sets nothing
 * on these views.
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

import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;

/**
 * Binding for the fee payment success layout: the toolbar, whose title is set by fee type, and the
 * copyable link row. No variables are declared.
 */
public abstract class ActivityPlatformFeePaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final TextView tvLink;

  /**
   * toolbar is typed as NormalToolbar, so the view with that id in the layout must be that class
   * or the subclass cast fails when the binding is built.
   */
  protected ActivityPlatformFeePaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLink, NormalToolbar toolbar, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLink = llLink;
    this.toolbar = toolbar;
    this.tvLink = tvLink;
  }

  @NonNull
  public static ActivityPlatformFeePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the inflated view is then returned without a parent whatever attachToRoot
    // says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformFeePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which concrete binding inflateInternal creates.
    return ViewDataBinding.<ActivityPlatformFeePaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_platform_fee_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlatformFeePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformFeePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ActivityPlatformFeePaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_platform_fee_payment_success, null, false, component);
  }

  /**
   * The view must have been inflated from activity_platform_fee_payment_success.
   */
  public static ActivityPlatformFeePaymentSuccessBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlatformFeePaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_platform_fee_payment_success.
    return (ActivityPlatformFeePaymentSuccessBinding)bind(component, view, R.layout.activity_platform_fee_payment_success);
  }
}

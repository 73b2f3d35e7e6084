/*
 * Declares the four typed view references of the supplier application submitted page and the
 * static factories that return them. The component-free inflate overloads pass DataBindingUtil's
 * default component to the deprecated ones, which inflate activity_supply_entry_success with
 * inflateInternal. bind casts the library's binding for a view already built from that layout. The
 * protected constructor stores the views in final fields, in field-name order.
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
 * Binding for the supplier application submitted page: the back icon, the home button and the
 * customer service and phone buttons. No variables are declared.
 */
public abstract class ActivitySupplyEntrySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llService;

  /**
   * Home button; the binding sets no click listener on it.
   */
  @NonNull
  public final TextView tvJumpHome;

  /**
   * The subclass passes 0 for _localFieldCount, since no field is observed, and passes the four
   * views in alphabetical field order.
   */
  protected ActivitySupplyEntrySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llPhone, LinearLayout llService, TextView tvJumpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llPhone = llPhone;
    this.llService = llService;
    this.tvJumpHome = tvJumpHome;
  }

  @NonNull
  public static ActivitySupplyEntrySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyEntrySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplyEntrySuccessBinding>inflateInternal(inflater, R.layout.activity_supply_entry_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplyEntrySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyEntrySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller gets a detached root to add itself.
    return ViewDataBinding.<ActivitySupplyEntrySuccessBinding>inflateInternal(inflater, R.layout.activity_supply_entry_success, null, false, component);
  }

  /**
   * The view must have been inflated from activity_supply_entry_success.
   */
  public static ActivitySupplyEntrySuccessBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplyEntrySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_supply_entry_success.
    return (ActivitySupplyEntrySuccessBinding)bind(component, view, R.layout.activity_supply_entry_success);
  }
}

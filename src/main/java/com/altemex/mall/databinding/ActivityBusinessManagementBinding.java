/*
 * Gives callers typed, final references to three views in the activity_business_management layout:
 * a RoundImageView, a SwitchButton from the kyleduo switchbutton library, and a TextView. The
 * protected constructor stores whatever views a subclass passes positionally. The static inflate
 * and bind overloads fill in DataBindingUtil's default component when none is given, then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_business_management.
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

import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityBusinessManagementBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final SwitchButton sbNotification;

  @NonNull
  public final TextView tvName;

  /**
   * The three views follow _localFieldCount in a fixed order, ivLogo, sbNotification, tvName,
   * which a subclass must match. Each is kept in a public final field.
   */
  protected ActivityBusinessManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivLogo, SwitchButton sbNotification, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.sbNotification = sbNotification;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityBusinessManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root and attachToRoot follow LayoutInflater's rules for
    // attaching and for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_business_management through DataBindingUtil and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityBusinessManagementBinding>inflateInternal(inflater, R.layout.activity_business_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessManagementBinding>inflateInternal(inflater, R.layout.activity_business_management, null, false, component);
  }

  @NonNull
  public static ActivityBusinessManagementBinding bind(@NonNull View view) {
    // The view must be the root of an activity_business_management inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes R.layout.activity_business_management produces this class.
    return (ActivityBusinessManagementBinding)bind(component, view, R.layout.activity_business_management);
  }
}

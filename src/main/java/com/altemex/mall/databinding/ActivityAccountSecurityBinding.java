/*
 * Declares the binding for the account security layout, exposing a toolbar, a WeChat image, two
 * clickable-looking row layouts and two status text views as public final fields. The inflate
 * overloads create the tree from R.layout.activity_account_security and the bind overloads wrap an
 * existing view, and both component-free forms forward DataBindingUtil's default component. A
 * subclass constructor supplies every view reference in a fixed order.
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

import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llBindingPhone;

  @NonNull
  public final LinearLayout llBindingThird;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final TextView tvPasswordSetting;

  @NonNull
  public final TextView tvPhoneStatus;

  /**
   * The six views arrive in alphabetical field order, ivWx through tvPhoneStatus, and a subclass
   * must match this order or the casts it makes will land in the wrong fields.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWx, LinearLayout llBindingPhone,
      LinearLayout llBindingThird, NormalToolbar toolbar, TextView tvPasswordSetting,
      TextView tvPhoneStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWx = ivWx;
    this.llBindingPhone = llBindingPhone;
    this.llBindingThird = llBindingThird;
    this.toolbar = toolbar;
    this.tvPasswordSetting = tvPasswordSetting;
    this.tvPhoneStatus = tvPhoneStatus;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload behaves like the component form with that
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with root null the result
    // stays detached.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_account_security; a view from another layout
    // will not bind as this type.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}

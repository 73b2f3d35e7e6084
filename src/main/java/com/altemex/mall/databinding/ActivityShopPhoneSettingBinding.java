/*
 * Gives typed access to one EditText and one TextView of the activity_shop_phone_setting layout.
 * Static methods either inflate that layout or bind to a view already inflated from it. Each path
 * reaches a ViewDataBinding helper with that layout id, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public abstract class ActivityShopPhoneSettingBinding extends ViewDataBinding {

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Protected, so only a subclass that finds the two views in the inflated tree creates instances;
   * both fields stay fixed afterwards.
   */
  protected ActivityShopPhoneSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityShopPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reaches the deprecated overload below with the default component; parent supplies the root's
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopPhoneSettingBinding>inflateInternal(inflater, R.layout.activity_shop_phone_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityShopPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root.
    return ViewDataBinding.<ActivityShopPhoneSettingBinding>inflateInternal(inflater, R.layout.activity_shop_phone_setting, null, false, component);
  }

  public static ActivityShopPhoneSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopPhoneSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting the helper's result means a binding of another class fails with ClassCastException.
    return (ActivityShopPhoneSettingBinding)bind(component, view, R.layout.activity_shop_phone_setting);
  }
}

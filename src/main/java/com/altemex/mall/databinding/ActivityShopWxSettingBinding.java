/*
 * Exposes typed, final references to the input box and confirm button of the
 * activity_shop_wx_setting layout, plus static factories for its binding. Inflating creates a
 * fresh view tree from the layout and returns its binding; binding wraps a tree that already came
 * from that layout. The short overloads supply DataBindingUtil's default component and defer to
 * the long ones. All routes finish in ViewDataBinding's common inflate and bind logic, keyed by
 * R.layout.activity_shop_wx_setting.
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

/**
 * Binding for editing the shop owner's WeChat ID: the input box and the confirm button. No
 * variables are declared.
 */
public abstract class ActivityShopWxSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWx;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Subclasses pass in the views they found; the fields are final, so a binding keeps the same two
   * views for its whole life.
   */
  protected ActivityShopWxSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWx, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWx = etWx;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityShopWxSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopWxSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false, root only lends layout
    // parameters to the new root view.
    return ViewDataBinding.<ActivityShopWxSettingBinding>inflateInternal(inflater, R.layout.activity_shop_wx_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopWxSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopWxSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns a detached root that has no parent layout parameters.
    return ViewDataBinding.<ActivityShopWxSettingBinding>inflateInternal(inflater, R.layout.activity_shop_wx_setting, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop_wx_setting.
   */
  public static ActivityShopWxSettingBinding bind(@NonNull View view) {
    // Relies on DataBindingUtil's current default component, whatever was set globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopWxSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop_wx_setting.
    return (ActivityShopWxSettingBinding)bind(component, view, R.layout.activity_shop_wx_setting);
  }
}

/*
 * Declares the typed view holder for the add-address layout, R.layout.activity_add_address: three
 * EditText inputs, a row container, a SwitchButton, a toolbar and two TextViews, exposed as public
 * final fields. Concrete instances come only from the static inflate or bind calls. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the one that takes
 * it. That overload either inflates the layout through ViewDataBinding.inflateInternal or wraps a
 * view that already exists. Callers read input and set listeners through the fields directly,
 * because the binding holds no variables.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressDes;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llListOrderItem;

  /**
   * This is the toggle from the kyleduo switchbutton library, not a platform Switch, so its state
   * and listener API come from that library.
   */
  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOk;

  /**
   * The parameters follow field-name order, not the order of views in the layout. A subclass must
   * pass each view to the matching position, or the fields are filled with the wrong view.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressDes, EditText etName, EditText etPhone, LinearLayout llListOrderItem,
      SwitchButton sbDefault, NormalToolbar toolbar, TextView tvAddress, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDes = etAddressDes;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llListOrderItem = llListOrderItem;
    this.sbDefault = sbDefault;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With a non-null root but
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params apply to the returned root view.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_add_address.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}

/*
 * Declares the typed references to the change-password screen's three password fields and its
 * submit button, plus the factory methods that produce its binding. The inflate overloads go
 * through inflateInternal with R.layout.activity_setting_modify_password, and the bind overloads
 * go through the ViewDataBinding bind lookup. Both fill in DataBindingUtil.getDefaultComponent()
 * when no component is given. ActivitySettingModifyPasswordBindingImpl looks up the views by id
 * and passes them to the protected constructor.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the change-password layout: the old, new and repeated password fields and the submit
 * button. No variables are declared.
 */
public abstract class ActivitySettingModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etRepeatPassword;

  /**
   * Parameters are alphabetical by field name, so btnSubmit comes first although it is the last
   * view in the layout (slot 4 in ActivitySettingModifyPasswordBindingImpl). etOldPassword, slot
   * 1, sits between the other two fields. Three parameters share the EditText type, so a reorder
   * here that is not mirrored there would still compile and would swap the fields without any
   * error.
   */
  protected ActivitySettingModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etNewPassword, EditText etOldPassword,
      EditText etRepeatPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etRepeatPassword = etRepeatPassword;
  }

  @NonNull
  public static ActivitySettingModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_modify_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the inflated view detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySettingModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_modify_password, null, false, component);
  }

  /**
   * The view must have been inflated from activity_setting_modify_password.
   */
  public static ActivitySettingModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_setting_modify_password.
    return (ActivitySettingModifyPasswordBinding)bind(component, view, R.layout.activity_setting_modify_password);
  }
}

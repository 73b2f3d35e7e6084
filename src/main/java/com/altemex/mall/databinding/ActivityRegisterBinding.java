/*
 * Holds typed references to the fourteen views of the register screen and the static ways to get
 * them. inflate builds a fresh view tree from R.layout.activity_register through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take a component.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the register layout: phone, code, password and invitation code fields with their
 * clear icons, the send-code and register buttons, the login link, WeChat sign-in, the agreement
 * row with its checkbox and the close button. No variables are declared.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivInviteCodeClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters come in alphabetical field order, the same order the subclass uses when it passes
   * its casts. Swapping two views of the same type, such as etCode and etPhone, would still
   * compile but would bind the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, CheckBox checkbox, EditText etCode, EditText etInviteCode,
      EditText etPassword, EditText etPhone, ImageView ivClose, ImageView ivCodeClear,
      ImageView ivInviteCodeClear, ImageView ivPasswordClear, ImageView ivWx,
      LinearLayout llAgreement, TextView tvLogin, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so these references stay fixed for the life of the binding.
    this.btnRegister = btnRegister;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivCodeClear = ivCodeClear;
    this.ivInviteCodeClear = ivInviteCodeClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivWx = ivWx;
    this.llAgreement = llAgreement;
    this.tvLogin = tvLogin;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding that the data binding mapper
    // holds for it. component is passed through to it and may be null.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * The view must have been inflated from activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // The default component is whatever was set through DataBindingUtil, and it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}

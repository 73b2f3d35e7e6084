/*
 * Gives typed references to the inputs, buttons and links of the activity_phone_login layout, and
 * static factories that produce a binding for it. Factories without a component argument call
 * twins that add DataBindingUtil.getDefaultComponent(). The twins pass
 * R.layout.activity_phone_login to ViewDataBinding to inflate or bind the tree. The concrete
 * binding created there passes every view to the constructor, which stores each one in a final
 * field.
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
 * Binding for the code login layout: phone and code fields, the clear and send-code controls, the
 * login button, the links, WeChat login, the agreement row with its checkbox and the close button.
 * No variables are declared.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * The agreement checkbox inside llAgreement, kept under the plain name checkbox.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * etCode and etPhone are the two input fields; ivClear and tvSend are their clear and send-code
   * controls.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAuthLogin;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvPasswdLogin;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters are in field-name order (Button, CheckBox, EditTexts, ImageViews, LinearLayout,
   * TextViews, each group alphabetic), not layout order, so a subclass must pass views in exactly
   * this sequence.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox checkbox, EditText etCode, EditText etPhone, ImageView ivAuthLogin,
      ImageView ivClear, ImageView ivClose, LinearLayout llAgreement, TextView tvPasswdLogin,
      TextView tvReg, TextView tvSend) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAuthLogin = ivAuthLogin;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llAgreement = llAgreement;
    this.tvPasswdLogin = tvPasswdLogin;
    this.tvReg = tvReg;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  /**
   * The view must have been inflated from activity_phone_login.
   */
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on ViewDataBinding.bind to map an existing tree for this layout id rather than
   * inflating a new one.
   */
  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_phone_login.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}

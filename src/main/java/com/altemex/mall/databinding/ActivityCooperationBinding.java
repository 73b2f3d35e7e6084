package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the agent application form: back icon, city picker text, the name, company and phone
 * inputs, the submit button and the phone row. No variables are declared.
 */
public abstract class ActivityCooperationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAgentMobile;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommit;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityCooperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAgentMobile, EditText etCompanyName, EditText etRealName, ImageView ivBack,
      LinearLayout llPhone, TextView tvCity, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgentMobile = etAgentMobile;
    this.etCompanyName = etCompanyName;
    this.etRealName = etRealName;
    this.ivBack = ivBack;
    this.llPhone = llPhone;
    this.tvCity = tvCity;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCooperationBinding>inflateInternal(inflater, R.layout.activity_cooperation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityCooperationBinding>inflateInternal(inflater, R.layout.activity_cooperation, null, false, component);
  }

  /**
   * The view must have been inflated from activity_cooperation.
   */
  public static ActivityCooperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCooperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_cooperation.
    return (ActivityCooperationBinding)bind(component, view, R.layout.activity_cooperation);
  }
}

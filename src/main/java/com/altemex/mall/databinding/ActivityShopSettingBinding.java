/*
 * Holds public final references to the views of the activity_shop_setting layout, including a
 * RoundImageView and a SwitchButton. Static methods inflate that layout or bind to a view already
 * built from it. All inflate and bind overloads pass R.layout.activity_shop_setting to
 * ViewDataBinding helpers, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies each view through the protected
 * constructor, after which the fields cannot be reassigned.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityShopSettingBinding extends ViewDataBinding {

  /**
   * RoundImageView comes from com.altemex.common.view.
   */
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCashAccount;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llUploadServiceWxQr;

  @NonNull
  public final LinearLayout llUploadWxQr;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final SwitchButton sbHitHelf;

  @NonNull
  public final TextView tvAccountSetting;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceWxQr;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxQr;

  /**
   * Parameters arrive in the same order as the fields. Many share a type, so a swapped pair of
   * LinearLayout or TextView arguments compiles yet binds the wrong views. _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected ActivityShopSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivLogo, LinearLayout llAgreement,
      LinearLayout llCashAccount, LinearLayout llCertification, LinearLayout llIntroduce,
      LinearLayout llLogo, LinearLayout llName, LinearLayout llPhone, LinearLayout llPrice,
      LinearLayout llUploadServiceWxQr, LinearLayout llUploadWxQr, LinearLayout llWx,
      SwitchButton sbHitHelf, TextView tvAccountSetting, TextView tvCertification,
      TextView tvIntroduce, TextView tvName, TextView tvPhone, TextView tvPrice,
      TextView tvServiceWxQr, TextView tvSign, TextView tvWx, TextView tvWxQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.llCashAccount = llCashAccount;
    this.llCertification = llCertification;
    this.llIntroduce = llIntroduce;
    this.llLogo = llLogo;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llPrice = llPrice;
    this.llUploadServiceWxQr = llUploadServiceWxQr;
    this.llUploadWxQr = llUploadWxQr;
    this.llWx = llWx;
    this.sbHitHelf = sbHitHelf;
    this.tvAccountSetting = tvAccountSetting;
    this.tvCertification = tvCertification;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvServiceWxQr = tvServiceWxQr;
    this.tvSign = tvSign;
    this.tvWx = tvWx;
    this.tvWxQr = tvWxQr;
  }

  /**
   * Inflates with parent as the container whose layout params the root receives; attachToParent
   * decides whether the root is also added to it.
   */
  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument inflate reaches it
   * with the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopSettingBinding>inflateInternal(inflater, R.layout.activity_shop_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, giving a root without container layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopSettingBinding>inflateInternal(inflater, R.layout.activity_shop_setting, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one, using the default component.
   */
  public static ActivityShopSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to ActivityShopSettingBinding throws ClassCastException if the helper returns a
   * binding of another class.
   */
  @Deprecated
  public static ActivityShopSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopSettingBinding)bind(component, view, R.layout.activity_shop_setting);
  }
}

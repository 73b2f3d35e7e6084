/*
 * Holds typed references to the rows and status texts of the activity_perfect_information layout.
 * It also offers static factories that return a binding for that layout. Factories without a
 * component argument delegate to overloads that add DataBindingUtil.getDefaultComponent(). Those
 * overloads call ViewDataBinding.inflateInternal or bind with this layout's id, which yields the
 * concrete subclass. That subclass passes every view into the constructor here, which stores each
 * one in a final field.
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

import com.altemex.mall.R;

/**
 * Binding for the complete-information layout: one clickable row per item (certification,
 * withdrawal account, agreement, phone, WeChat and the two QR codes) and the status texts. No
 * variables are declared.
 */
public abstract class ActivityPerfectInformationBinding extends ViewDataBinding {
  /**
   * The ll fields are the tappable rows and the tv fields the texts inside them. For example,
   * llPhone holds tvPhone, llCertification holds tvCertification and llAgreement holds tvSign.
   */
  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCashAccount;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llUploadServiceWxQr;

  @NonNull
  public final LinearLayout llUploadWxQr;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceWxQr;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxQr;

  /**
   * Parameters come in field-name order, with the LinearLayouts first, then the TextViews, each
   * alphabetic; layout order is not used. The subclass casts array slots into exactly these
   * positions. Adding or renaming a view therefore shifts both this list and the subclass's
   * argument list.
   */
  protected ActivityPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAgreement, LinearLayout llCashAccount,
      LinearLayout llCertification, LinearLayout llPhone, LinearLayout llUploadServiceWxQr,
      LinearLayout llUploadWxQr, LinearLayout llWx, TextView tvCertification, TextView tvPhone,
      TextView tvServiceWxQr, TextView tvSign, TextView tvWx, TextView tvWxQr) {
    // _localFieldCount goes to the base class, which sizes its table of observed fields from it;
    // the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgreement = llAgreement;
    this.llCashAccount = llCashAccount;
    this.llCertification = llCertification;
    this.llPhone = llPhone;
    this.llUploadServiceWxQr = llUploadServiceWxQr;
    this.llUploadWxQr = llUploadWxQr;
    this.llWx = llWx;
    this.tvCertification = tvCertification;
    this.tvPhone = tvPhone;
    this.tvServiceWxQr = tvServiceWxQr;
    this.tvSign = tvSign;
    this.tvWx = tvWx;
    this.tvWxQr = tvWxQr;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, null, false, component);
  }

  /**
   * The view must have been inflated from activity_perfect_information.
   */
  public static ActivityPerfectInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates through ViewDataBinding.bind, which maps the already inflated tree for this layout
   * id rather than inflating a new one.
   */
  @Deprecated
  public static ActivityPerfectInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_perfect_information.
    return (ActivityPerfectInformationBinding)bind(component, view, R.layout.activity_perfect_information);
  }
}

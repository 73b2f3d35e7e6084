/*
 * Gives typed access to the views of the activity_shop_certification layout. Instances come from
 * the static inflate or bind methods, which route through ViewDataBinding. ViewDataBinding locates
 * the views and hands them to the protected constructor, which keeps each one in a public final
 * field. Overloads that take no component supply DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that do the inflating or binding.
 */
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
 * Binding for the shop owner's real-name verification: the verify block with its state icon and
 * start or fail hints, the verified info (name, ID number, phone) and the submit button. No
 * variables are declared.
 */
public abstract class ActivityShopCertificationBinding extends ViewDataBinding {
  /**
   * An EditText, unlike the TextViews for name and ID number, so the phone is the one value in the
   * info block the user can type in.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final LinearLayout llVerifyProcess;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerifyFail;

  @NonNull
  public final TextView tvVerifyStart;

  /**
   * Parameters arrive in field-name order, and each one is stored as given. _localFieldCount goes
   * to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ActivityShopCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivVerify, LinearLayout llInfo, LinearLayout llVerify,
      LinearLayout llVerifyProcess, TextView tvCardNo, TextView tvCommit, TextView tvName,
      TextView tvVerifyFail, TextView tvVerifyStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivVerify = ivVerify;
    this.llInfo = llInfo;
    this.llVerify = llVerify;
    this.llVerifyProcess = llVerifyProcess;
    this.tvCardNo = tvCardNo;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvVerifyFail = tvVerifyFail;
    this.tvVerifyStart = tvVerifyStart;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true and root is non-null. Otherwise
   * root, if given, only lends its layout parameters.
   */
  @NonNull
  public static ActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shop_certification and returns its binding. Here
    // the component is passed through as an untyped Object.
    return ViewDataBinding.<ActivityShopCertificationBinding>inflateInternal(inflater, R.layout.activity_shop_certification, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent, so nothing is attached and no container layout parameters
   * apply.
   */
  @NonNull
  public static ActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null root and false attach, and passes the given component.
    return ViewDataBinding.<ActivityShopCertificationBinding>inflateInternal(inflater, R.layout.activity_shop_certification, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop_certification.
   */
  public static ActivityShopCertificationBinding bind(@NonNull View view) {
    // For a view tree that already exists. It delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop_certification.
    return (ActivityShopCertificationBinding)bind(component, view, R.layout.activity_shop_certification);
  }
}

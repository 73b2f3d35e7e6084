/*
 * Declares the renew screen's eight typed, final view references, among them a Banner from the
 * com.youth.banner library. It also provides the static ways to obtain them. inflate creates the
 * view tree from R.layout.activity_renew through ViewDataBinding.inflateInternal, and bind wraps a
 * view that already exists. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.youth.banner.Banner;

/**
 * Binding for the renew layout: back button, the shop logo, name, expiry date and income, the
 * package banner, and the agreement checkbox and link. No variables are declared.
 */
public abstract class ActivityRenewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments arrive in alphabetical field order, and the subclass must match it. Four of them
   * share the TextView type, so a swap between tvDate and tvMoney, for instance, would not be
   * caught by the compiler.
   */
  protected ActivityRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckBox checkbox, RoundImageView ivHead, RelativeLayout rlBack,
      TextView tvAgree, TextView tvDate, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.checkbox = checkbox;
    this.ivHead = ivHead;
    this.rlBack = rlBack;
    this.tvAgree = tvAgree;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root provides layout parameters even when attachToRoot is false;
    // only true also attaches the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRenewBinding>inflateInternal(inflater, R.layout.activity_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller receives a detached root and must add it to a
    // container.
    return ViewDataBinding.<ActivityRenewBinding>inflateInternal(inflater, R.layout.activity_renew, null, false, component);
  }

  /**
   * The view must have been inflated from activity_renew.
   */
  public static ActivityRenewBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_renew.
    return (ActivityRenewBinding)bind(component, view, R.layout.activity_renew);
  }
}

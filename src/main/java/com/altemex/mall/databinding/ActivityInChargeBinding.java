/*
 * Declares typed handles to eight views of the activity_in_charge layout, two ImageViews, a
 * RelativeLayout and five TextViews, plus the static inflate and bind entry points. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. That overload hands R.layout.activity_in_charge to ViewDataBinding, which
 * picks the concrete binding class.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public abstract class ActivityInChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final RelativeLayout llHelp;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters follow the fields' alphabetical order, so the implementation reorders its slots to
   * match; for example, ivBg is slot 6 but comes first.
   */
  protected ActivityInChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivExplain, RelativeLayout llHelp, TextView tvHelp,
      TextView tvOldPrice, TextView tvPrice, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivExplain = ivExplain;
    this.llHelp = llHelp;
    this.tvHelp = tvHelp;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivityInChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInChargeBinding>inflateInternal(inflater, R.layout.activity_in_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInChargeBinding>inflateInternal(inflater, R.layout.activity_in_charge, null, false, component);
  }

  public static ActivityInChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.activity_in_charge, so view is expected to be the root of a tree
    // inflated from that layout.
    return (ActivityInChargeBinding)bind(component, view, R.layout.activity_in_charge);
  }
}

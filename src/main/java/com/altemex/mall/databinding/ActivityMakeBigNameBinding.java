/*
 * Declares the service fee payment binding's seven view fields and the static ways to obtain one.
 * Inflate overloads build activity_make_big_name through ViewDataBinding.inflateInternal, and bind
 * overloads wrap a view already inflated from it. The concrete subclass fills the fields through
 * the protected constructor. Calls without a component fall back to DataBindingUtil's default
 * component.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the service fee payment layout: back button, the two service checkboxes with their
 * prices, the total and the pay button. No variables are declared.
 */
public abstract class ActivityMakeBigNameBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBrandPlanning;

  @NonNull
  public final CheckBox cbOperatingLiftEffect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRunPrice;

  @NonNull
  public final TextView tvSchemePrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters follow field-name order, cbBrandPlanning first and tvTotal last, so
   * ActivityMakeBigNameBindingImpl passes slots 4, 2, 1, 7, 3, 5 and 6 in that sequence.
   */
  protected ActivityMakeBigNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBrandPlanning, CheckBox cbOperatingLiftEffect, ImageView ivBack, TextView tvPay,
      TextView tvRunPrice, TextView tvSchemePrice, TextView tvTotal) {
    // Super runs first. Every field is final, so each is assigned exactly once and never changes
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBrandPlanning = cbBrandPlanning;
    this.cbOperatingLiftEffect = cbOperatingLiftEffect;
    this.ivBack = ivBack;
    this.tvPay = tvPay;
    this.tvRunPrice = tvRunPrice;
    this.tvSchemePrice = tvSchemePrice;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityMakeBigNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeBigNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityMakeBigNameBinding>inflateInternal(inflater, R.layout.activity_make_big_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeBigNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeBigNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMakeBigNameBinding>inflateInternal(inflater, R.layout.activity_make_big_name, null, false, component);
  }

  /**
   * The view must have been inflated from activity_make_big_name.
   */
  public static ActivityMakeBigNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and activity_make_big_name's id to the base bind, which selects the
   * binding for that layout.
   */
  @Deprecated
  public static ActivityMakeBigNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_make_big_name.
    return (ActivityMakeBigNameBinding)bind(component, view, R.layout.activity_make_big_name);
  }
}

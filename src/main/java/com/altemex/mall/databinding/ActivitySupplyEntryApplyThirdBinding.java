/*
 * Declares the typed view references for the third application step and the static factories that
 * produce them. The inflate overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate activity_supply_entry_apply_third through
 * inflateInternal. The bind overloads do the same for a view that already exists. The concrete
 * subclass supplies the views to the protected constructor, which stores each one once in a final
 * field.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

/**
 * Binding for step three of the supplier application: the entry type button, the ID card front and
 * back and business licence images, the grid of other licences and the submit button. No variables
 * are declared.
 */
public abstract class ActivitySupplyEntryApplyThirdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrontCard;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivReverseCard;

  @NonNull
  public final RadioButton rbEntry;

  /**
   * Image grid; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0.
   */
  protected ActivitySupplyEntryApplyThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFrontCard, ImageView ivLicense, ImageView ivReverseCard, RadioButton rbEntry,
      RecyclerView rvImg, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrontCard = ivFrontCard;
    this.ivLicense = ivLicense;
    this.ivReverseCard = ivReverseCard;
    this.rbEntry = rbEntry;
    this.rvImg = rvImg;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySupplyEntryApplyThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root, and attachToRoot decides whether
    // the root is also added to that parent; only the component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyEntryApplyThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplyEntryApplyThirdBinding>inflateInternal(inflater, R.layout.activity_supply_entry_apply_third, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplyEntryApplyThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyEntryApplyThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is detached, and its layout_ attributes
    // are not turned into layout params.
    return ViewDataBinding.<ActivitySupplyEntryApplyThirdBinding>inflateInternal(inflater, R.layout.activity_supply_entry_apply_third, null, false, component);
  }

  /**
   * The view must have been inflated from activity_supply_entry_apply_third.
   */
  public static ActivitySupplyEntryApplyThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplyEntryApplyThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_supply_entry_apply_third.
    return (ActivitySupplyEntryApplyThirdBinding)bind(component, view, R.layout.activity_supply_entry_apply_third);
  }
}

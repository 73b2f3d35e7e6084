/*
 * Holds typed references to the thirteen id-bearing views of fragment_supply_info: contact fields,
 * company fields, the business licence image and the list of other licence images. Inflate
 * overloads lead to inflateInternal and bind overloads lead to ViewDataBinding.bind, both keyed by
 * that layout id, with DataBindingUtil's default component when none is given.
 * FragmentSupplyInfoBindingImpl sets every field once through the protected constructor. Since
 * nothing is bound from data, callers read the views here and write their content themselves.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

/**
 * Binding for the supplier profile: the contact section and the company section with the business
 * licence and the grid of other licences. No variables are declared.
 */
public abstract class FragmentSupplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBusinessLicense;

  /**
   * Company section container, slot 6, ahead of the company views in slots 7 to 13.
   */
  @NonNull
  public final LinearLayout llAuthInfo;

  /**
   * Contact section container, slot 1, ahead of the contact views in slots 2 to 5.
   */
  @NonNull
  public final LinearLayout llBaseInfo;

  /**
   * Container for the other-licence list, slot 12, just before rvImg in slot 13.
   */
  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessCategory;

  @NonNull
  public final TextView tvCIntro;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvPIntro;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPSex;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters come sorted by field name, not by layout order, and the subclass reorders its
   * bindings slots to match; for example, ivBusinessLicense comes first here but is slot 11.
   */
  protected FragmentSupplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBusinessLicense, LinearLayout llAuthInfo, LinearLayout llBaseInfo,
      LinearLayout llOther, RecyclerView rvImg, TextView tvAddress, TextView tvBusinessCategory,
      TextView tvCIntro, TextView tvCName, TextView tvPIntro, TextView tvPName, TextView tvPSex,
      TextView tvPhone) {
    // _localFieldCount is 0 from FragmentSupplyInfoBindingImpl, as no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBusinessLicense = ivBusinessLicense;
    this.llAuthInfo = llAuthInfo;
    this.llBaseInfo = llBaseInfo;
    this.llOther = llOther;
    this.rvImg = rvImg;
    this.tvAddress = tvAddress;
    this.tvBusinessCategory = tvBusinessCategory;
    this.tvCIntro = tvCIntro;
    this.tvCName = tvCName;
    this.tvPIntro = tvPIntro;
    this.tvPName = tvPName;
    this.tvPSex = tvPSex;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentSupplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated NestedScrollView
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplyInfoBinding>inflateInternal(inflater, R.layout.fragment_supply_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplyInfoBinding>inflateInternal(inflater, R.layout.fragment_supply_info, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_supply_info.
   */
  public static FragmentSupplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_supply_info.
    return (FragmentSupplyInfoBinding)bind(component, view, R.layout.fragment_supply_info);
  }
}

/*
 * Holds typed references to the eleven views of the spec sheet that have ids, and creates bindings
 * for dialog_bottom_select_spec by inflation or by wrapping an inflated view. The concrete
 * subclass finds the views by id, casts them and passes them to the protected constructor, whose
 * parameters run in field-name order. TagFlowLayout is the one view type here that comes from
 * outside the Android framework.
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

import com.zhy.view.flowlayout.TagFlowLayout;
import com.altemex.mall.R;

/**
 * Binding for the spec sheet of the goods detail page: spec image, goods name, price and minimum
 * quantity, the close icon, the spec tags, the quantity stepper and the add-to-cart and buy-now
 * buttons. The dialog looks its views up by id. No variables are declared.
 */
public abstract class DialogBottomSelectSpecBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  /**
   * llAdd and llReduce share a type, so the cast cannot tell them apart; only the slot numbers
   * keep them from being swapped.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llReduce;

  /**
   * Declared as TagFlowLayout, so the view with id tag_spec must be that class or a subclass for
   * the cast to succeed.
   */
  @NonNull
  public final TagFlowLayout tagSpec;

  @NonNull
  public final TextView tvAddShopCar;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvMinNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is field-name order, which the subclass fills from its slots; for example,
   * etNum comes from slot 8 and tvTitle from slot 2.
   */
  protected DialogBottomSelectSpecBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, ImageView image, ImageView ivClose, LinearLayout llAdd,
      LinearLayout llReduce, TagFlowLayout tagSpec, TextView tvAddShopCar, TextView tvBuyNow,
      TextView tvMinNum, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.image = image;
    this.ivClose = ivClose;
    this.llAdd = llAdd;
    this.llReduce = llReduce;
    this.tagSpec = tagSpec;
    this.tvAddShopCar = tvAddShopCar;
    this.tvBuyNow = tvBuyNow;
    this.tvMinNum = tvMinNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static DialogBottomSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates it and returns the binding made for
   * that layout.
   */
  @NonNull
  @Deprecated
  public static DialogBottomSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSelectSpecBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_spec, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static DialogBottomSelectSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component replaces the default DataBindingComponent for this binding only.
   */
  @NonNull
  @Deprecated
  public static DialogBottomSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSelectSpecBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_spec, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_bottom_select_spec.
   */
  public static DialogBottomSelectSpecBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSelectSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from dialog_bottom_select_spec.
    return (DialogBottomSelectSpecBinding)bind(component, view, R.layout.dialog_bottom_select_spec);
  }
}

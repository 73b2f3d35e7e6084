/*
 * Gives typed access to the views of goods_detail_select_dialog_layout. Callers get an instance
 * from one of the inflate overloads, which inflate the layout and build the binding, or from bind
 * on a view already inflated from that layout. Both routes go through ViewDataBinding and end in
 * the generated subclass, whose constructor passes the views it found to this constructor. The
 * nine view fields then stay fixed for the life of the binding.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

/**
 * Binding for the SKU selection dialog layout: title, price, close button, spec rows, quantity
 * stepper and the cart/buy buttons. No variables are declared.
 */
public abstract class GoodsDetailSelectDialogLayoutBinding extends ViewDataBinding {
  /**
   * This is an ImageView, while tvAdd, tvReduce and the two action views are TextViews, so the
   * view with id btn_close in the layout must have this type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etNum;

  /**
   * The binding sets no adapter, so the spec rows shown here come from whatever adapter the
   * calling code attaches.
   */
  @NonNull
  public final RecyclerView specContainer;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddShopCar;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and set once here. The subclass passes the views found in the inflated
   * layout.
   */
  protected GoodsDetailSelectDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, EditText etNum, RecyclerView specContainer,
      TextView tvAdd, TextView tvAddShopCar, TextView tvBuyNow, TextView tvPrice,
      TextView tvReduce, TextView tvTitle) {
    // The generated subclass passes 0 here, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etNum = etNum;
    this.specContainer = specContainer;
    this.tvAdd = tvAdd;
    this.tvAddShopCar = tvAddShopCar;
    this.tvBuyNow = tvBuyNow;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned root view
   * is not added to it.
   */
  @NonNull
  public static GoodsDetailSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_select_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static GoodsDetailSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_select_dialog_layout, null, false, component);
  }

  /**
   * The view must have been inflated from goods_detail_select_dialog_layout.
   */
  public static GoodsDetailSelectDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailSelectDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GoodsDetailSelectDialogLayoutBinding)bind(component, view, R.layout.goods_detail_select_dialog_layout);
  }
}

/*
 * Holds typed, final references to the three views of the activity_store_success layout: an image,
 * a text view and a button. Static inflate methods create a new tree from that layout, and bind
 * methods attach a binding to a tree already inflated from it. The shorter overloads fill in
 * DataBindingUtil's default component and call the fuller ones. Every route ends in
 * ViewDataBinding's shared routines keyed by R.layout.activity_store_success.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the shop-opened page: the back icon, the success message and the button that opens
 * the shop. No variables are declared.
 */
public abstract class ActivityStoreSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTips;

  /**
   * Subclasses pass the found views in this parameter order, which need not match the order of
   * their slots in the mapped array.
   */
  protected ActivityStoreSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGo, ImageView imgBack, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.imgBack = imgBack;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityStoreSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityStoreSuccessBinding>inflateInternal(inflater, R.layout.activity_store_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is unattached and lacks parent layout parameters.
    return ViewDataBinding.<ActivityStoreSuccessBinding>inflateInternal(inflater, R.layout.activity_store_success, null, false, component);
  }

  /**
   * The view must have been inflated from activity_store_success.
   */
  public static ActivityStoreSuccessBinding bind(@NonNull View view) {
    // Forwards with the global default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_store_success.
    return (ActivityStoreSuccessBinding)bind(component, view, R.layout.activity_store_success);
  }
}

/*
 * Maps four views of the fragment_customer_service layout to typed fields: the back button, an
 * image, and two LinearLayout rows. The implementation finds them by id, casts them, and passes
 * them to the constructor in field-name order, which differs from layout order. Callers get an
 * instance from an inflate overload when they need a fresh view tree, or from bind when the tree
 * is already inflated.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the shop's customer service tab: back button, the QR card that a long press saves,
 * its QR image, and the call button. No variables are declared.
 */
public abstract class FragmentCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The image view inside the service row; the binding itself loads nothing into it, since the
   * layout has no expressions.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * Declared as LinearLayout, so the view with this id in the layout must be a LinearLayout or the
   * implementation's cast fails.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llService;

  /**
   * Both ImageView parameters and both LinearLayout parameters share a type, so only argument
   * order keeps ivBack apart from ivImg and llCall apart from llService.
   */
  protected FragmentCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivImg, LinearLayout llCall,
      LinearLayout llService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.llCall = llCall;
    this.llService = llService;
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_customer_service and returns the matching binding; if attachToRoot is true
    // the root is already added to root.
    return ViewDataBinding.<FragmentCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, giving a root with no parent.
    return ViewDataBinding.<FragmentCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_customer_service, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_customer_service.
   */
  public static FragmentCustomerServiceBinding bind(@NonNull View view) {
    // Expects the root view of the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_customer_service.
    return (FragmentCustomerServiceBinding)bind(component, view, R.layout.fragment_customer_service);
  }
}

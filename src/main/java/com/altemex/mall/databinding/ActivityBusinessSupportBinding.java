/*
 * Gives callers typed, final references to the activity_business_support layout's ImageView and
 * RelativeLayout. The protected constructor stores the two views passed positionally by a
 * subclass. The static inflate and bind overloads add DataBindingUtil's default component when
 * none is given, then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_business_support.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public abstract class ActivityBusinessSupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlSupport;

  /**
   * The views follow _localFieldCount in a fixed order, ivBg then rlSupport, which a subclass must
   * match. Both are kept in public final fields.
   */
  protected ActivityBusinessSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, RelativeLayout rlSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rlSupport = rlSupport;
  }

  @NonNull
  public static ActivityBusinessSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only lends layout parameters,
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_business_support through DataBindingUtil and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityBusinessSupportBinding>inflateInternal(inflater, R.layout.activity_business_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessSupportBinding>inflateInternal(inflater, R.layout.activity_business_support, null, false, component);
  }

  @NonNull
  public static ActivityBusinessSupportBinding bind(@NonNull View view) {
    // The view must be the root of an activity_business_support inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.activity_business_support producing an
    // ActivityBusinessSupportBinding.
    return (ActivityBusinessSupportBinding)bind(component, view, R.layout.activity_business_support);
  }
}

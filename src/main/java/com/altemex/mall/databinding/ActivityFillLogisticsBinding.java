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

import com.altemex.mall.R;

/**
 * Binding for the return shipment form: the courier row with its text and arrow, the tracking
 * number input and the submit button. No variables are declared.
 */
public abstract class ActivityFillLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityFillLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, ImageView ivRight, LinearLayout llCompany, TextView tvCompany,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.ivRight = ivRight;
    this.llCompany = llCompany;
    this.tvCompany = tvCompany;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFillLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFillLogisticsBinding>inflateInternal(inflater, R.layout.activity_fill_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityFillLogisticsBinding>inflateInternal(inflater, R.layout.activity_fill_logistics, null, false, component);
  }

  /**
   * The view must have been inflated from activity_fill_logistics.
   */
  public static ActivityFillLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_fill_logistics.
    return (ActivityFillLogisticsBinding)bind(component, view, R.layout.activity_fill_logistics);
  }
}

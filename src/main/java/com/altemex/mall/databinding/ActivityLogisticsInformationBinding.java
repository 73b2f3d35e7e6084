package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

/**
 * Binding for the logistics layout: the courier name, the tracking number and the trace list. No
 * variables are declared.
 */
public abstract class ActivityLogisticsInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNum;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityLogisticsInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvView, TextView tvCompany, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.tvCompany = tvCompany;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsInformationBinding>inflateInternal(inflater, R.layout.activity_logistics_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityLogisticsInformationBinding>inflateInternal(inflater, R.layout.activity_logistics_information, null, false, component);
  }

  /**
   * The view must have been inflated from activity_logistics_information.
   */
  public static ActivityLogisticsInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was built from activity_logistics_information.
    return (ActivityLogisticsInformationBinding)bind(component, view, R.layout.activity_logistics_information);
  }
}

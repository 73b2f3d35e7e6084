package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the category management layout: the refresh layout with its list, the empty view
 * llNoData and the add button. No variables are declared.
 */
public abstract class ActivityClassifyManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityClassifyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoData, SmartRefreshLayout refresh, RecyclerView rvView,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rvView = rvView;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyManageBinding>inflateInternal(inflater, R.layout.activity_classify_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityClassifyManageBinding>inflateInternal(inflater, R.layout.activity_classify_manage, null, false, component);
  }

  /**
   * The view must have been inflated from activity_classify_manage.
   */
  public static ActivityClassifyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_classify_manage.
    return (ActivityClassifyManageBinding)bind(component, view, R.layout.activity_classify_manage);
  }
}

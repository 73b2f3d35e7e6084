/*
 * Declares the typed view references for the search result screen and the factory methods that
 * create its binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_search_result, and every bind overload ends in the ViewDataBinding bind
 * lookup. The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 * ActivitySearchResultBindingImpl finds the views by id and hands them to the protected
 * constructor, which stores each one once in a final field for callers to use directly.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the search result layout: back button, search field with its clear icon, cancel
 * button, the three sort tabs, the grid/list toggle and the refresh layout around the result list.
 * No variables are declared.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrange;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView tvForwardNum;

  /**
   * Parameters run in alphabetical order of field name, not layout order. A new view needs its
   * parameter inserted at its alphabetical place here and a matching cast at the same position in
   * ActivitySearchResultBindingImpl. That subclass passes 0 for _localFieldCount because nothing
   * in the layout is observed.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivArrange, ImageView ivClear, SmartRefreshLayout refresh,
      RelativeLayout rlBack, RecyclerView rvView, TextView tvAmount, TextView tvCancel,
      TextView tvComposite, TextView tvForwardNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivArrange = ivArrange;
    this.ivClear = ivClear;
    this.refresh = refresh;
    this.rlBack = rlBack;
    this.rvView = rvView;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvComposite = tvComposite;
    this.tvForwardNum = tvForwardNum;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  /**
   * The view must have been inflated from activity_search_result.
   */
  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_search_result.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}

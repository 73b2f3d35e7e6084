/*
 * Gives typed access to the refresh layout and list of fragment_earnings_record. Every inflate
 * overload ends in inflateInternal and every bind in the library bind, all with
 * R.layout.fragment_earnings_record. FragmentEarningsRecordBindingImpl fills the two final fields
 * with the views whose ids are refresh and rv_view.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

/**
 * Binding for the income records page: the pull-to-refresh layout and its list. No variables are
 * declared.
 */
public abstract class FragmentEarningsRecordBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refresh;

  /**
   * Slot 2 in FragmentEarningsRecordBindingImpl, from id rv_view, which it casts to RecyclerView.
   */
  @NonNull
  public final RecyclerView rvView;

  protected FragmentEarningsRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshLayout refresh, RecyclerView rvView) {
    // Stores the views FragmentEarningsRecordBindingImpl passes, in parameter order refresh then
    // rvView. That is field-name order and is not tied to slot numbers.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvView = rvView;
  }

  @NonNull
  public static FragmentEarningsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root decides the layout params of the inflated view; with attachToRoot true the view is
    // also added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEarningsRecordBinding>inflateInternal(inflater, R.layout.fragment_earnings_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEarningsRecordBinding>inflateInternal(inflater, R.layout.fragment_earnings_record, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_earnings_record.
   */
  public static FragmentEarningsRecordBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarningsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_earnings_record.
    return (FragmentEarningsRecordBinding)bind(component, view, R.layout.fragment_earnings_record);
  }
}

/*
 * Gives a fragment typed access to the nineteen id-bearing views of fragment_shop_analysis: one
 * LineChart, three LinearLayout rows and fifteen TextViews, each kept in a public final field by
 * the protected constructor. Instances come only from the static factories, which either inflate
 * the layout or wrap a view already inflated from it, both through ViewDataBinding helpers keyed
 * by R.layout.fragment_shop_analysis. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one, so inflation ends in
 * one inflateInternal call and binding in one bind call.
 */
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

import com.github.mikephil.charting.charts.LineChart;
import com.altemex.mall.R;

/**
 * Binding for the business analysis page: the chart title with its turnover and order toggles, the
 * 7-day line chart, today's figures, and the cumulative turnover, order and visitor rows that open
 * their detail screens. No variables are declared.
 */
public abstract class FragmentShopAnalysisBinding extends ViewDataBinding {
  /**
   * Set once from bindings[4], the view with id line_chart, in FragmentShopAnalysisBindingImpl;
   * this class never configures the chart, so axes, data and styling are left to the caller.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llCumulativeOrder;

  @NonNull
  public final LinearLayout llCumulativeTurnover;

  @NonNull
  public final LinearLayout llCumulativeVisitors;

  @NonNull
  public final TextView tvAccumulatedTransactionOrder;

  @NonNull
  public final TextView tvAccumulativeTurnover;

  @NonNull
  public final TextView tvCumulativeNetIncome;

  @NonNull
  public final TextView tvCumulativeOrder;

  @NonNull
  public final TextView tvCumulativeTurnover;

  @NonNull
  public final TextView tvCumulativeVisitors;

  @NonNull
  public final TextView tvDealOrder;

  @NonNull
  public final TextView tvNetIncome;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeBusiness;

  /**
   * Stores each argument as given, with no null or type check, so a subclass must pass the views
   * in exactly this parameter order; FragmentShopAnalysisBindingImpl does so, for example handing
   * in bindings[1] as tvTitle and bindings[2] as tvVolume.
   */
  protected FragmentShopAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, LinearLayout llCumulativeOrder, LinearLayout llCumulativeTurnover,
      LinearLayout llCumulativeVisitors, TextView tvAccumulatedTransactionOrder,
      TextView tvAccumulativeTurnover, TextView tvCumulativeNetIncome, TextView tvCumulativeOrder,
      TextView tvCumulativeTurnover, TextView tvCumulativeVisitors, TextView tvDealOrder,
      TextView tvNetIncome, TextView tvOrder, TextView tvOrderNum, TextView tvTitle,
      TextView tvTurnover, TextView tvVisitor, TextView tvVolume, TextView tvVolumeBusiness) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields;
    // FragmentShopAnalysisBindingImpl passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.llCumulativeOrder = llCumulativeOrder;
    this.llCumulativeTurnover = llCumulativeTurnover;
    this.llCumulativeVisitors = llCumulativeVisitors;
    this.tvAccumulatedTransactionOrder = tvAccumulatedTransactionOrder;
    this.tvAccumulativeTurnover = tvAccumulativeTurnover;
    this.tvCumulativeNetIncome = tvCumulativeNetIncome;
    this.tvCumulativeOrder = tvCumulativeOrder;
    this.tvCumulativeTurnover = tvCumulativeTurnover;
    this.tvCumulativeVisitors = tvCumulativeVisitors;
    this.tvDealOrder = tvDealOrder;
    this.tvNetIncome = tvNetIncome;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvTitle = tvTitle;
    this.tvTurnover = tvTurnover;
    this.tvVisitor = tvVisitor;
    this.tvVolume = tvVolume;
    this.tvVolumeBusiness = tvVolumeBusiness;
  }

  /**
   * Behaves like LayoutInflater.inflate: root, when not null, supplies layout params, and
   * attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static FragmentShopAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id and component to DataBindingUtil.inflate and returns the
    // resulting binding typed as this class.
    return ViewDataBinding.<FragmentShopAnalysisBinding>inflateInternal(inflater, R.layout.fragment_shop_analysis, root, attachToRoot, component);
  }

  /**
   * Produces a tree with no parent and no parent layout params, since the overload below passes a
   * null root and false.
   */
  @NonNull
  public static FragmentShopAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopAnalysisBinding>inflateInternal(inflater, R.layout.fragment_shop_analysis, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_shop_analysis.
   */
  public static FragmentShopAnalysisBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged; the lookup is keyed by layout id, not by the view's
   * own class.
   */
  @Deprecated
  public static FragmentShopAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_shop_analysis.
    return (FragmentShopAnalysisBinding)bind(component, view, R.layout.fragment_shop_analysis);
  }
}

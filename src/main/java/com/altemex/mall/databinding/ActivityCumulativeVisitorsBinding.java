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
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for the cumulative visitors layout: visit and visitor totals, the three range menus with
 * their underlines, the range totals and titles, the line chart, the date range text and the per-
 * day list with its empty view. No variables are declared.
 */
public abstract class ActivityCumulativeVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llMenu3;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvMenu3;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeVisitNum;

  @NonNull
  public final TextView tvTimeVisitorCount;

  @NonNull
  public final TextView tvTimeVisitorTitle;

  @NonNull
  public final TextView tvVisitNum;

  @NonNull
  public final TextView tvVisitorCount;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityCumulativeVisitorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, View line3, LineChart lineChart,
      LinearLayout llMenu1, LinearLayout llMenu2, LinearLayout llMenu3, LinearLayout llNoData,
      RecyclerView rvView, TextView tvDays, TextView tvMenu1, TextView tvMenu2, TextView tvMenu3,
      TextView tvTimeTitle, TextView tvTimeVisitNum, TextView tvTimeVisitorCount,
      TextView tvTimeVisitorTitle, TextView tvVisitNum, TextView tvVisitorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineChart = lineChart;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llMenu3 = llMenu3;
    this.llNoData = llNoData;
    this.rvView = rvView;
    this.tvDays = tvDays;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeVisitNum = tvTimeVisitNum;
    this.tvTimeVisitorCount = tvTimeVisitorCount;
    this.tvTimeVisitorTitle = tvTimeVisitorTitle;
    this.tvVisitNum = tvVisitNum;
    this.tvVisitorCount = tvVisitorCount;
  }

  @NonNull
  public static ActivityCumulativeVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCumulativeVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCumulativeVisitorsBinding>inflateInternal(inflater, R.layout.activity_cumulative_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCumulativeVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCumulativeVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityCumulativeVisitorsBinding>inflateInternal(inflater, R.layout.activity_cumulative_visitors, null, false, component);
  }

  /**
   * The view must have been inflated from activity_cumulative_visitors.
   */
  public static ActivityCumulativeVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCumulativeVisitorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was built from activity_cumulative_visitors.
    return (ActivityCumulativeVisitorsBinding)bind(component, view, R.layout.activity_cumulative_visitors);
  }
}

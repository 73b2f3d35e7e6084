package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the single-select link-goods layout: a SmartRefreshLayout with its RecyclerView, the
 * selected count and the complete button. No variables are declared.
 */
public abstract class ActivityLinkedGoodSingleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvCount;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityLinkedGoodSingleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, SmartRefreshLayout refresh, RecyclerView rvView,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.refresh = refresh;
    this.rvView = rvView;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityLinkedGoodSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkedGoodSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkedGoodSingleSelectionBinding>inflateInternal(inflater, R.layout.activity_linked_good_single_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkedGoodSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkedGoodSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityLinkedGoodSingleSelectionBinding>inflateInternal(inflater, R.layout.activity_linked_good_single_selection, null, false, component);
  }

  /**
   * The view must have been inflated from activity_linked_good_single_selection.
   */
  public static ActivityLinkedGoodSingleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkedGoodSingleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was built from activity_linked_good_single_selection.
    return (ActivityLinkedGoodSingleSelectionBinding)bind(component, view, R.layout.activity_linked_good_single_selection);
  }
}

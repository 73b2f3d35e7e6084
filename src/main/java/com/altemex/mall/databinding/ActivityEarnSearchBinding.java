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

import com.altemex.common.view.tagGroup.search.TagListView;
import com.altemex.mall.R;

/**
 * Binding for the share-to-earn search layout: back area, search box with its clear icon and
 * button, and the history block with its delete icon and tag list. No variables are declared.
 */
public abstract class ActivityEarnSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TagListView tagHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityEarnSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClear, ImageView ivDelete, LinearLayout llBack,
      LinearLayout llHistory, TagListView tagHistory, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.llBack = llBack;
    this.llHistory = llHistory;
    this.tagHistory = tagHistory;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityEarnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarnSearchBinding>inflateInternal(inflater, R.layout.activity_earn_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarnSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityEarnSearchBinding>inflateInternal(inflater, R.layout.activity_earn_search, null, false, component);
  }

  /**
   * The view must have been inflated from activity_earn_search.
   */
  public static ActivityEarnSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarnSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_earn_search.
    return (ActivityEarnSearchBinding)bind(component, view, R.layout.activity_earn_search);
  }
}

/*
 * Binds the fragment_classify_manage layout's back button, add button, pull-to-refresh container
 * and list to final fields. Constructor arguments arrive in alphabetical field order, which
 * differs from their order in the layout, so the implementation reorders its slot array before
 * calling this constructor. Inflate overloads pick the parent, attach flag and binding component,
 * then hand the layout id to ViewDataBinding.inflateInternal; bind overloads wrap a view tree that
 * already exists.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

/**
 * Binding for the shop's category management tab: back button, add button, and the pull-to-refresh
 * category list. No variables are declared.
 */
public abstract class FragmentClassifyManageBinding extends ViewDataBinding {
  /**
   * Non-null because the layout always provides this view; no null checks are needed before use.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Parameter order is ivBack, refresh, rvView, tvAdd; swapping two views of the same type would
   * compile but bind the wrong view.
   */
  protected FragmentClassifyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RefreshLayout refresh, RecyclerView rvView,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rvView = rvView;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding each time it is called; two calls produce two separate view trees.
    return ViewDataBinding.<FragmentClassifyManageBinding>inflateInternal(inflater, R.layout.fragment_classify_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root has no parent until the caller adds it to one.
    return ViewDataBinding.<FragmentClassifyManageBinding>inflateInternal(inflater, R.layout.fragment_classify_manage, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_classify_manage.
   */
  public static FragmentClassifyManageBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component, which is null unless one
    // was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_classify_manage.
    return (FragmentClassifyManageBinding)bind(component, view, R.layout.fragment_classify_manage);
  }
}

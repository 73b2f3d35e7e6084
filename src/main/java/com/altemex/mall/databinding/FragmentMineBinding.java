/*
 * Gives typed access to six views of the fragment_mine layout: a CollapsingToolbarLayout, a
 * RelativeLayout, two ImageViews, a TextView and a RecyclerView, each in a final field. The fields
 * are set once in the constructor, whose parameters run alphabetically by field name rather than
 * in layout order. Instances come from the inflate overloads, all reaching inflateInternal with
 * this layout id, or from bind on a view inflated from that layout.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.altemex.mall.R;

/**
 * Binding for the mine tab: the collapsing header with the user's name, avatar and settings entry,
 * the message button, and the list below it. No variables are declared.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Read from slot 5 of the Impl's bindings array, the fifth id the layout maps.
   */
  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * FragmentMineBindingImpl passes slots to these parameters by name, for example btnMsg takes
   * slot 5 and toolbarLayout slot 1, so reordering a parameter here must be matched there or the
   * casts fail.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMsg, ImageView ivHead, RelativeLayout rlSetting, RecyclerView rvView,
      CollapsingToolbarLayout toolbarLayout, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMsg = btnMsg;
    this.ivHead = ivHead;
    this.rlSetting = rlSetting;
    this.rvView = rvView;
    this.toolbarLayout = toolbarLayout;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root CoordinatorLayout gets no layout params until the
    // caller adds it to a view group.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

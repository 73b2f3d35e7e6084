/*
 * Declares the main-screen binding's four view fields and the static ways to get one. Each inflate
 * overload builds activity_main through ViewDataBinding.inflateInternal, and each bind overload
 * wraps a view that is already inflated. The concrete subclass fills the fields through the
 * protected constructor. Overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil's default component.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;

/**
 * Binding for the main screen: the fragment container tab_content, the bottom tab grid and the two
 * centre shop buttons (the shop logo, or the open-a-shop image). No variables are declared.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivNoLogo;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final FrameLayout tabContent;

  /**
   * Parameters run in field-name order, ivLogo first and tabContent last, which is why
   * ActivityMainBindingImpl passes slot 3 first and slot 1 last.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivLogo, ImageView ivNoLogo, RecyclerView rvView, FrameLayout tabContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivNoLogo = ivNoLogo;
    this.rvView = rvView;
    this.tabContent = tabContent;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views join root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must have been inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component and activity_main's id to the base bind, which picks the binding for that
   * layout.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

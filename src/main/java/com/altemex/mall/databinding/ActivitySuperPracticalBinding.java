/*
 * Gives typed, final references to the five views of the activity_super_practical layout: two
 * images, a title, a SmartRefreshLayout and a RecyclerView. Inflate methods create a new tree from
 * the layout, while bind methods wrap one already inflated from it. The short overloads pass
 * DataBindingUtil's default component to the long ones. All of them end in ViewDataBinding's
 * shared routines keyed by R.layout.activity_super_practical, which return the concrete subclass.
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

import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the super practical goods page: the back icon and title, and the refresh layout
 * holding a background image and the goods list. No variables are declared.
 */
public abstract class ActivitySuperPracticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * The refresh layout only provides pull gestures; code using this binding must set the listeners
   * and end each refresh or load itself.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The list gets no layout manager or adapter here, so the caller must supply both before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the five views in this parameter order, which is alphabetical by field name
   * rather than by position in the layout.
   */
  protected ActivitySuperPracticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg, SmartRefreshLayout refresh, RecyclerView rvView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.refresh = refresh;
    this.rvView = rvView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySuperPracticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperPracticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySuperPracticalBinding>inflateInternal(inflater, R.layout.activity_super_practical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuperPracticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperPracticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivitySuperPracticalBinding>inflateInternal(inflater, R.layout.activity_super_practical, null, false, component);
  }

  /**
   * The view must have been inflated from activity_super_practical.
   */
  public static ActivitySuperPracticalBinding bind(@NonNull View view) {
    // Forwards with the global default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperPracticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_super_practical.
    return (ActivitySuperPracticalBinding)bind(component, view, R.layout.activity_super_practical);
  }
}

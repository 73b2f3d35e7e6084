/*
 * Gives typed access to the three named views of the activity_web layout and provides the static
 * inflate and bind factories. Inflation goes through ViewDataBinding.inflateInternal and binding
 * through ViewDataBinding.bind, both keyed by R.layout.activity_web. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.utils.X5WebView;
import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;

/**
 * Binding for the in-app browser: the toolbar, the load progress bar Prs and the X5 web view. No
 * variables are declared.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Named after its view id, R.id.Prs. The Impl fills it from slot 2.
   */
  @NonNull
  public final ProgressBar Prs;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final X5WebView webView;

  /**
   * Fields are assigned once here, in the parameter order the Impl follows when casting its slots.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar Prs, NormalToolbar toolbar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Prs = Prs;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * With attachToRoot true, the tree is added to root. Otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container yet.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * The view must have been inflated from activity_web.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so a view from another layout throws ClassCastException here.
   */
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}

/*
 * Gives typed access to the views of the agreement page layout: a progress bar, a web view of
 * class X5WebView, and a bottom bar holding agree and disagree texts. inflate builds
 * activity_shop_agreement_web, and bind wraps an existing tree of it. Each overload lacking a
 * component forwards DataBindingUtil's default one. The constructor only stores the views its
 * subclass has already found, so no view is looked up after construction.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.utils.X5WebView;
import com.altemex.mall.R;

/**
 * Binding for the shop disclaimer page: the load progress bar Prs, the X5 web view and the bottom
 * bar with the agree and disagree buttons. No variables are declared.
 */
public abstract class ActivityShopAgreementWebBinding extends ViewDataBinding {
  /**
   * The field keeps the capitalised name of its view id R.id.Prs, so it is read as binding.Prs.
   */
  @NonNull
  public final ProgressBar Prs;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final X5WebView webView;

  /**
   * Views arrive sorted by field name, so webView, held in slot 2 by
   * ActivityShopAgreementWebBindingImpl, is the last argument.
   */
  protected ActivityShopAgreementWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar Prs, LinearLayout llBottom, TextView tvAgree, TextView tvDisagree,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Prs = Prs;
    this.llBottom = llBottom;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.webView = webView;
  }

  @NonNull
  public static ActivityShopAgreementWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopAgreementWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new tree to root at once; false leaves it detached.
    return ViewDataBinding.<ActivityShopAgreementWebBinding>inflateInternal(inflater, R.layout.activity_shop_agreement_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopAgreementWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopAgreementWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's own layout parameters have nothing to resolve against, and the
    // caller must attach the view.
    return ViewDataBinding.<ActivityShopAgreementWebBinding>inflateInternal(inflater, R.layout.activity_shop_agreement_web, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop_agreement_web.
   */
  public static ActivityShopAgreementWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopAgreementWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop_agreement_web.
    return (ActivityShopAgreementWebBinding)bind(component, view, R.layout.activity_shop_agreement_web);
  }
}

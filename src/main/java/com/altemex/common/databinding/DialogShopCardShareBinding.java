/*
 * Gives typed access to the six views of the dialog_shop_card_share layout, plus static entry
 * points that inflate that layout or attach to an existing view. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to the overload that takes
 * one. Those overloads pass R.layout.dialog_shop_card_share to the base class. The view fields are
 * final and are set only through the protected constructor, which a subclass calls with views it
 * has already found and cast.
 */
package com.altemex.common.databinding;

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

import com.altemex.common.R;
import com.altemex.common.view.RoundImageView;

public abstract class DialogShopCardShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvName;

  /**
   * The base class receives the component, the root and the number of observed fields; each view
   * argument is then stored unchanged, so callers must pass them in the declared order.
   */
  protected DialogShopCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivImg, RoundImageView ivLogo, ImageView ivQr,
      RelativeLayout rlImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivImg = ivImg;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.rlImg = rlImg;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogShopCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShopCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShopCardShareBinding>inflateInternal(inflater, R.layout.dialog_shop_card_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShopCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<DialogShopCardShareBinding>inflateInternal(inflater, R.layout.dialog_shop_card_share, null, false, component);
  }

  public static DialogShopCardShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopCardShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast narrows the
    // result to this type.
    return (DialogShopCardShareBinding)bind(component, view, R.layout.dialog_shop_card_share);
  }
}

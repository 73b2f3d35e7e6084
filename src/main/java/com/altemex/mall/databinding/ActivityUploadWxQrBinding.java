/*
 * Wraps the three id-bearing views of activity_upload_wx_qr (a NormalToolbar, an image and a text
 * view) in final, non-null fields, with static factories to inflate that layout or bind to a view
 * built from it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * call the deprecated ones. Those pass this layout id on to inflateInternal or to the bind lookup.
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

import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;

/**
 * Binding for uploading a shop or customer service WeChat QR code: the toolbar, the QR code image
 * and the upload button. No variables are declared.
 */
public abstract class ActivityUploadWxQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameters follow field-name order (ivQr, toolbar, tvConfirm), and each field is set only
   * here.
   */
  protected ActivityUploadWxQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQr, NormalToolbar toolbar, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQr = ivQr;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityUploadWxQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadWxQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through unchanged.
    return ViewDataBinding.<ActivityUploadWxQrBinding>inflateInternal(inflater, R.layout.activity_upload_wx_qr, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityUploadWxQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadWxQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller attaches, for instance through
    // setContentView(getRoot()).
    return ViewDataBinding.<ActivityUploadWxQrBinding>inflateInternal(inflater, R.layout.activity_upload_wx_qr, null, false, component);
  }

  /**
   * The view must have been inflated from activity_upload_wx_qr.
   */
  public static ActivityUploadWxQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadWxQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_upload_wx_qr.
    return (ActivityUploadWxQrBinding)bind(component, view, R.layout.activity_upload_wx_qr);
  }
}

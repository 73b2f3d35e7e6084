/*
 * Gives typed access to six views of fragment_friends_share: three ImageViews, a RelativeLayout
 * and two TextViews. The inflate overloads end in inflateInternal and the bind overloads in the
 * library bind, all with R.layout.fragment_friends_share. The concrete binding passes the views it
 * finds by id to the constructor, which stores each once in a final field.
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

import com.altemex.mall.R;

/**
 * Binding for the share-my-shop page: the poster with its theme image, shop logo, name and QR code,
 * and the share button. No variables are declared.
 */
public abstract class FragmentFriendsShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareQr;

  /**
   * Parameters come in field-name order. ivImg, ivLogo and ivQr share a type, so a subclass
   * passing them in the wrong order still compiles and binds the wrong view to each field.
   */
  protected FragmentFriendsShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivLogo, ImageView ivQr, RelativeLayout rlImg, TextView tvName,
      TextView tvShareQr) {
    // _localFieldCount goes to ViewDataBinding, which sizes its array of field listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.rlImg = rlImg;
    this.tvName = tvName;
    this.tvShareQr = tvShareQr;
  }

  @NonNull
  public static FragmentFriendsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsShareBinding>inflateInternal(inflater, R.layout.fragment_friends_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view; the caller adds it to a parent and sets its layout params.
    return ViewDataBinding.<FragmentFriendsShareBinding>inflateInternal(inflater, R.layout.fragment_friends_share, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_friends_share.
   */
  public static FragmentFriendsShareBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil.getDefaultComponent for the component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_friends_share.
    return (FragmentFriendsShareBinding)bind(component, view, R.layout.fragment_friends_share);
  }
}

/*
 * Gives typed access to the views of the fragment_open_shop layout. The inflate overloads go to
 * inflateInternal with that layout id, and the bind overloads look up a view tree that already
 * exists. Either way the concrete FragmentOpenShopBindingImpl is built. It maps the five ids to
 * slots 1 to 5 and hands the views to this class's constructor. The view fields are set once there
 * and never change, so callers can read them as soon as inflate or bind returns.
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

import com.altemex.mall.R;

/**
 * Binding for the open-a-shop promotion page: its four images, which the fragment sizes to the
 * screen width, and the open button. No variables are declared.
 */
public abstract class FragmentOpenShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final TextView tvOpen;

  /**
   * Called only by the Impl subclass. _localFieldCount is the number of observable fields the
   * binding tracks, and the Impl passes 0 because the layout declares none.
   */
  protected FragmentOpenShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg1, ImageView ivBg2, ImageView ivBg3, ImageView ivBg4, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static FragmentOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenShopBinding>inflateInternal(inflater, R.layout.fragment_open_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with a null parent and attachToRoot false. The root view
    // then gets no layout params from a parent, and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenShopBinding>inflateInternal(inflater, R.layout.fragment_open_shop, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_open_shop.
   */
  public static FragmentOpenShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_open_shop.
    return (FragmentOpenShopBinding)bind(component, view, R.layout.fragment_open_shop);
  }
}

/*
 * Holds typed, non-null references to the twelve id-bearing views of
 * activity_supply_video_introduce, among them a JzvdStd player and two RoundImageView images. It
 * also provides static inflate and bind entry points. Calls without an explicit component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass this
 * layout id to inflateInternal or to the library's bind lookup. The final fields are assigned once
 * in the constructor, so they refer to the same views for the binding's whole life.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;

/**
 * Binding for a supplier's intro video page: the back and home icons, the video player, and the
 * person or company card below it. No variables are declared.
 */
public abstract class ActivitySupplyVideoIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llSupply;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSupplyName;

  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * View parameters are in alphabetical field-name order, ending with videoPlayer. A subclass must
   * pass them in exactly this order, because the several TextView parameters would silently swap
   * if misplaced.
   */
  protected ActivitySupplyVideoIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RoundImageView ivHead, ImageView ivHome, RoundImageView ivLogo,
      LinearLayout llPerson, LinearLayout llSupply, TextView tvAddress, TextView tvCompanyName,
      TextView tvLabel, TextView tvName, TextView tvSupplyName, JzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivHome = ivHome;
    this.ivLogo = ivLogo;
    this.llPerson = llPerson;
    this.llSupply = llSupply;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvSupplyName = tvSupplyName;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Either way, the binding's getRoot() is the layout's own root view, not root.
   */
  @NonNull
  public static ActivitySupplyVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id with the caller's root, attach choice and possibly null component.
    return ViewDataBinding.<ActivitySupplyVideoIntroduceBinding>inflateInternal(inflater, R.layout.activity_supply_video_introduce, root, attachToRoot, component);
  }

  /**
   * No parent, so layout parameters come later from whatever the root view is attached to.
   */
  @NonNull
  public static ActivitySupplyVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null root and attachToRoot false.
    return ViewDataBinding.<ActivitySupplyVideoIntroduceBinding>inflateInternal(inflater, R.layout.activity_supply_video_introduce, null, false, component);
  }

  /**
   * The view must have been inflated from activity_supply_video_introduce.
   */
  public static ActivitySupplyVideoIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplyVideoIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_supply_video_introduce.
    return (ActivitySupplyVideoIntroduceBinding)bind(component, view, R.layout.activity_supply_video_introduce);
  }
}

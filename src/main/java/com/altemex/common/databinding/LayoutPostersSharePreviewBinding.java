/*
 * Holds sixteen view references for the layout_posters_share_preview layout, covering two groups
 * of views: a FrameLayout with a goods image, name, price, logo, tips and QR image, and a
 * LinearLayout with a background image, a RecyclerView, a logo, a name and a QR image. The llImg
 * field is the layout's root, as the impl class passes slot 0 to it. The inflate and bind
 * overloads follow one pattern: the forms without a component add
 * DataBindingUtil.getDefaultComponent(), and the others pass R.layout.layout_posters_share_preview
 * to the base class helpers.
 */
package com.altemex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.R;
import com.altemex.common.view.RoundImageView;
import com.altemex.common.view.SquareImageView;

public abstract class LayoutPostersSharePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SquareImageView ivGoodImg;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final RoundImageView ivMultipleLogo;

  @NonNull
  public final ImageView ivMultipleQr;

  @NonNull
  public final ImageView ivQr;

  /**
   * Receives bindings[0], the root view of the layout, so it spans all the other views.
   */
  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llMultiple;

  /**
   * Typed as FrameLayout; the impl casts the R.id.rl_single view to this type, so changing the
   * view class in the layout needs a matching change here.
   */
  @NonNull
  public final FrameLayout rlSingle;

  /**
   * Only the view reference is held; no adapter or items are set by this binding.
   */
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvMultipleName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * The sixteen views must be passed in the declared parameter order. The impl derives that order
   * from sViewsWithIds slots, so adding a view means updating both this list and the slot map.
   */
  protected LayoutPostersSharePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, SquareImageView ivGoodImg, ImageView ivImgBg,
      RoundImageView ivLogo, RoundImageView ivMultipleLogo, ImageView ivMultipleQr, ImageView ivQr,
      LinearLayout llImg, LinearLayout llMultiple, FrameLayout rlSingle, RecyclerView rvView,
      TextView tvGoodName, TextView tvMultipleName, TextView tvName, TextView tvPrice,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivGoodImg = ivGoodImg;
    this.ivImgBg = ivImgBg;
    this.ivLogo = ivLogo;
    this.ivMultipleLogo = ivMultipleLogo;
    this.ivMultipleQr = ivMultipleQr;
    this.ivQr = ivQr;
    this.llImg = llImg;
    this.llMultiple = llMultiple;
    this.rlSingle = rlSingle;
    this.rvView = rvView;
    this.tvGoodName = tvGoodName;
    this.tvMultipleName = tvMultipleName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutPostersSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostersSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root.
    return ViewDataBinding.<LayoutPostersSharePreviewBinding>inflateInternal(inflater, R.layout.layout_posters_share_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostersSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostersSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller owns placing the returned root.
    return ViewDataBinding.<LayoutPostersSharePreviewBinding>inflateInternal(inflater, R.layout.layout_posters_share_preview, null, false, component);
  }

  public static LayoutPostersSharePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostersSharePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds this binding over an existing view by layout id and casts the result.
    return (LayoutPostersSharePreviewBinding)bind(component, view, R.layout.layout_posters_share_preview);
  }
}

/*
 * Exposes seventeen views of the activity_posters_preview layout: a toolbar, a single-good poster
 * group, a multi-good poster group with its goods RecyclerView, and a share container. Instances
 * come from the static inflate and bind methods, which route through ViewDataBinding so that the
 * concrete binding for the layout locates each view by id and passes it to the constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). No variables are
 * declared, so a rebind changes none of these views and content reaches them only through the
 * fields.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.NormalToolbar;
import com.altemex.common.view.RoundImageView;
import com.altemex.common.view.SquareImageView;
import com.altemex.mall.R;

/**
 * Binding for the poster preview layout: the toolbar, the single-good poster views, the multi-good
 * poster views with their goods list, and the share button. No variables are declared.
 */
public abstract class ActivityPostersPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as SquareImageView, so the view with this id in the layout must be that class.
   */
  @NonNull
  public final SquareImageView ivGoodImg;

  @NonNull
  public final ImageView ivImgBg;

  /**
   * ivLogo and ivMultipleLogo are both RoundImageView, one in each poster group.
   */
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final RoundImageView ivMultipleLogo;

  @NonNull
  public final ImageView ivMultipleQr;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Typed as FrameLayout; the view with this id in the layout must be a FrameLayout for the
   * subclass cast to succeed.
   */
  @NonNull
  public final FrameLayout rlSingle;

  /**
   * Only the reference is held here; no adapter or layout manager is set by the binding.
   */
  @NonNull
  public final RecyclerView rvView;

  /**
   * The toolbar is the custom NormalToolbar type, not a platform Toolbar.
   */
  @NonNull
  public final NormalToolbar toolbar;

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
   * Seventeen views arrive in field-name order rather than layout order, so the subclass must cast
   * each bound view to the matching position and type; a wrong type fails with a
   * ClassCastException when the binding is built.
   */
  protected ActivityPostersPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, SquareImageView ivGoodImg, ImageView ivImgBg,
      RoundImageView ivLogo, RoundImageView ivMultipleLogo, ImageView ivMultipleQr, ImageView ivQr,
      LinearLayout llMultiple, RelativeLayout rlShare, FrameLayout rlSingle, RecyclerView rvView,
      NormalToolbar toolbar, TextView tvGoodName, TextView tvMultipleName, TextView tvName,
      TextView tvPrice, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivGoodImg = ivGoodImg;
    this.ivImgBg = ivImgBg;
    this.ivLogo = ivLogo;
    this.ivMultipleLogo = ivMultipleLogo;
    this.ivMultipleQr = ivMultipleQr;
    this.ivQr = ivQr;
    this.llMultiple = llMultiple;
    this.rlShare = rlShare;
    this.rlSingle = rlSingle;
    this.rvView = rvView;
    this.toolbar = toolbar;
    this.tvGoodName = tvGoodName;
    this.tvMultipleName = tvMultipleName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityPostersPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostersPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding inflateInternal creates and returns.
    return ViewDataBinding.<ActivityPostersPreviewBinding>inflateInternal(inflater, R.layout.activity_posters_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostersPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostersPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached; the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityPostersPreviewBinding>inflateInternal(inflater, R.layout.activity_posters_preview, null, false, component);
  }

  /**
   * The view must have been inflated from activity_posters_preview.
   */
  public static ActivityPostersPreviewBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostersPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_posters_preview.
    return (ActivityPostersPreviewBinding)bind(component, view, R.layout.activity_posters_preview);
  }
}

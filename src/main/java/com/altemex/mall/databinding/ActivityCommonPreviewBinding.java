/*
 * Gives typed access to the views of the activity_common_preview layout: a round image, two text
 * views, a web view, a recycler list, a share container and a toolbar. Every static inflate or
 * bind method ends in ViewDataBinding with this layout's resource id.
 * ActivityCommonPreviewBindingImpl then passes the looked-up views to the protected constructor.
 * The fields are final and set once, so they keep pointing at the same views for the binding's
 * whole life.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.utils.X5WebView;
import com.altemex.common.view.NormalToolbar;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;

public abstract class ActivityCommonPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final X5WebView webView;

  /**
   * Only subclasses call this, with views already found in the tree; _localFieldCount is the
   * number of observable fields the binding tracks, and ActivityCommonPreviewBindingImpl passes 0.
   */
  protected ActivityCommonPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImg, RelativeLayout rlShare, RecyclerView rvView, NormalToolbar toolbar,
      TextView tvInfo, TextView tvName, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlShare = rlShare;
    this.rvView = rvView;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.webView = webView;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the inflated view comes back unattached.
   */
  @NonNull
  public static ActivityCommonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonPreviewBinding>inflateInternal(inflater, R.layout.activity_common_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the layout_ attributes on the layout's
   * root element are not applied until a parent adds the view.
   */
  @NonNull
  public static ActivityCommonPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonPreviewBinding>inflateInternal(inflater, R.layout.activity_common_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_common_preview, such as an activity's content
   * view, using the default component instead of inflating again.
   */
  public static ActivityCommonPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommonPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view passed in has to come from
    // activity_common_preview.
    return (ActivityCommonPreviewBinding)bind(component, view, R.layout.activity_common_preview);
  }
}

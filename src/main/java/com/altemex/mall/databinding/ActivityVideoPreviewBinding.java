/*
 * Exposes the seven named views of the activity_video_preview layout as final fields, with static
 * factories to get a binding. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree built from
 * the same layout id. Both fall back to DataBindingUtil.getDefaultComponent() when no component is
 * passed. Each field is assigned once, in the constructor, from views a subclass has found.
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

/**
 * Binding for the video promotion preview: the toolbar, the shop logo, name and info line, the X5
 * web view, the linked goods list and the share button. No variables are declared.
 */
public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * ActivityVideoPreviewBindingImpl casts slot 6 to the androidx RecyclerView, so the rv_view
   * element must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as X5WebView from the common utils package. A plain WebView in the layout would fail the
   * cast in the Impl.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * Parameters follow the alphabetical order of the fields, and the Impl casts its slots to match
   * this order. Moving a parameter means moving the matching cast.
   */
  protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * attachToRoot true adds the tree to root. With false, root only shapes the layout params.
   */
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes a possibly null component straight to inflateInternal.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
  }

  /**
   * The view must have been inflated from activity_video_preview.
   */
  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails with ClassCastException if view came from a different layout whose binding is another
   * type.
   */
  @Deprecated
  public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_video_preview.
    return (ActivityVideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
  }
}

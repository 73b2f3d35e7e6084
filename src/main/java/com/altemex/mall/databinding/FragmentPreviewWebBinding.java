/*
 * Abstract binding for the preview web fragment layout. It exposes the progress bar Prs, the web
 * container llWeb, the toolbar and the X5WebView as public fields. The inflate overloads that take
 * no component fill in DataBindingUtil's default component and delegate to versions that inflate
 * R.layout.fragment_preview_web through inflateInternal. The bind overloads wrap an existing view
 * of this layout the same way, while the subclass passes the four views it found in the tree to
 * the constructor.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.utils.X5WebView;
import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;

/*
 * This class is auto-generated.
 * DO NOT MODIFY.
 */
public abstract class FragmentPreviewWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar Prs;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final X5WebView webView;

  /**
   * Only stores the four views; the parameter order here fixes the order in which the subclass
   * must pass them.
   */
  protected FragmentPreviewWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar Prs, LinearLayout llWeb, NormalToolbar toolbar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Prs = Prs;
    this.llWeb = llWeb;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentPreviewWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentPreviewWebBinding>inflateInternal(inflater, R.layout.fragment_preview_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewWebBinding>inflateInternal(inflater, R.layout.fragment_preview_web, null, false, component);
  }

  public static FragmentPreviewWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding through the inherited bind(component, view, layoutId) and casts it to
    // this type.
    return (FragmentPreviewWebBinding)bind(component, view, R.layout.fragment_preview_web);
  }
}

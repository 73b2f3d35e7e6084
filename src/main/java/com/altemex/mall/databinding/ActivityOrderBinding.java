/*
 * Holds typed references to the nine views of the order list screen, from the drawer layout to the
 * search field, tab strip, pager and filter controls, and provides the inflate and bind entry
 * points for activity_order. Inflate overloads without a component fall back to DataBindingUtil's
 * default and end in ViewDataBinding.inflateInternal. Bind overloads end in the protected bind,
 * whose result is cast to this type. ActivityOrderBindingImpl resolves each view by id into a
 * bindings array and passes them here in alphabetical field order, which differs from the slot
 * order taken from the layout.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.altemex.common.view.tablayout.SlidingTabLayout;
import com.altemex.common.view.tagGroup.TagListView;
import com.altemex.mall.R;

/**
 * Binding for the order list layout: back button, search field, filter button, the tab strip and
 * pager, and the drawer with the time tags and its cancel and confirm buttons. No variables are
 * declared.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl's bindings array. The root itself is an id-less FrameLayout that only the
   * Impl keeps.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TagListView tag;

  /**
   * tvCancel, tvConfirm and tvFilter share one type, so the constructor would accept them in any
   * order. The Impl must pass slots 8, 9 and 4 in exactly that sequence, and a swap would still
   * compile.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount is 0 from the Impl because nothing in activity_order is observed.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, EditText etSearch, RelativeLayout rlBack,
      SlidingTabLayout tabLayout, TagListView tag, TextView tvCancel, TextView tvConfirm,
      TextView tvFilter, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.rlBack = rlBack;
    this.tabLayout = tabLayout;
    this.tag = tag;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFilter = tvFilter;
    this.vp = vp;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  /**
   * The view must have been inflated from activity_order.
   */
  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_order.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}

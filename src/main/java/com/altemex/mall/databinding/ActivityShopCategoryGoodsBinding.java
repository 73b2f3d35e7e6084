/*
 * Gives typed access to the views of the activity_shop_category_goods layout. The inflate methods
 * build the view tree from that layout, and the bind methods wrap a tree that already exists. Both
 * go through ViewDataBinding, which creates the binding and passes each matched view to the
 * constructor, where it is kept in a final public field. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The four-argument inflate, the two-argument
 * inflate and bind(View, Object) do the real work.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

/**
 * Binding for the goods of one shop category: the title and edit toggle, the refresh layout with
 * its list, and the batch bar (select all, delete, move to a category, on or off shelf). No
 * variables are declared.
 */
public abstract class ActivityShopCategoryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkboxAll;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvClassificationTo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHitOrOffShelf;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, with views already found in the inflated tree. _localFieldCount is
   * the number of observable fields the subclass tracks and goes to ViewDataBinding unchanged.
   * Each view is stored once, and the fields are final, so a binding keeps pointing at the same
   * views for its whole life.
   */
  protected ActivityShopCategoryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkboxAll, ImageView imgCheck, RefreshLayout refresh,
      RelativeLayout rlBottom, RecyclerView rvView, TextView tvCheck, TextView tvClassificationTo,
      TextView tvDelete, TextView tvEdit, TextView tvHitOrOffShelf, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAll = checkboxAll;
    this.imgCheck = imgCheck;
    this.refresh = refresh;
    this.rlBottom = rlBottom;
    this.rvView = rvView;
    this.tvCheck = tvCheck;
    this.tvClassificationTo = tvClassificationTo;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHitOrOffShelf = tvHitOrOffShelf;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates into root. With attachToRoot true, the new tree is added to root. With false, root
   * only supplies the layout parameters. A null root leaves the tree unattached either way.
   */
  @NonNull
  public static ActivityShopCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shop_category_goods and returns the binding made
    // for it, with component handed through as an untyped Object.
    return ViewDataBinding.<ActivityShopCategoryGoodsBinding>inflateInternal(inflater, R.layout.activity_shop_category_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached.
   * The caller adds binding.getRoot() where it is needed.
   */
  @NonNull
  public static ActivityShopCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less form, but the caller picks the component. The null root and the
    // false attach flag are fixed here.
    return ViewDataBinding.<ActivityShopCategoryGoodsBinding>inflateInternal(inflater, R.layout.activity_shop_category_goods, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop_category_goods.
   */
  public static ActivityShopCategoryGoodsBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCategoryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop_category_goods.
    return (ActivityShopCategoryGoodsBinding)bind(component, view, R.layout.activity_shop_category_goods);
  }
}

/*
 * Exposes typed references to the views of the activity_good_manager_edit layout: text inputs,
 * switches, lists, linear containers, a scroll container and a toolbar. It also provides the
 * factories that create those references. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Both
 * paths end in ActivityGoodManagerEditBindingImpl, which finds each view by id and passes it to
 * the protected constructor. The fields are final and assigned exactly once, so callers use them
 * directly and never reassign them.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityGoodManagerEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProfit;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final RecyclerView rvBatchSpec;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvSingleSpec;

  /**
   * sbBatch and sbRecommend use SwitchButton from the kyleduo library, not a platform switch
   * widget.
   */
  @NonNull
  public final SwitchButton sbBatch;

  @NonNull
  public final SwitchButton sbRecommend;

  @NonNull
  public final NestedScrollView sc;

  /**
   * NormalToolbar comes from the shared com.altemex.common.view package, so changes to that class
   * also change this screen.
   */
  @NonNull
  public final NormalToolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMinProfit;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStock;

  /**
   * The parameters follow the fields' alphabetical order, and the subclass call passes its array
   * slots in that same order. _localFieldCount is the number of observed fields, and the subclass
   * passes 0.
   */
  protected ActivityGoodManagerEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etProfit, EditText etTitle, LinearLayout llBatch,
      LinearLayout llCategory, LinearLayout llMultiple, LinearLayout llSingle,
      RecyclerView rvBatchSpec, RecyclerView rvPic, RecyclerView rvSingleSpec, SwitchButton sbBatch,
      SwitchButton sbRecommend, NestedScrollView sc, NormalToolbar toolbar, TextView tvCategory,
      TextView tvLength, TextView tvMinProfit, TextView tvMore, TextView tvOldPrice,
      TextView tvRecommend, TextView tvSalePrice, TextView tvSave, TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProfit = etProfit;
    this.etTitle = etTitle;
    this.llBatch = llBatch;
    this.llCategory = llCategory;
    this.llMultiple = llMultiple;
    this.llSingle = llSingle;
    this.rvBatchSpec = rvBatchSpec;
    this.rvPic = rvPic;
    this.rvSingleSpec = rvSingleSpec;
    this.sbBatch = sbBatch;
    this.sbRecommend = sbRecommend;
    this.sc = sc;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvLength = tvLength;
    this.tvMinProfit = tvMinProfit;
    this.tvMore = tvMore;
    this.tvOldPrice = tvOldPrice;
    this.tvRecommend = tvRecommend;
    this.tvSalePrice = tvSalePrice;
    this.tvSave = tvSave;
    this.tvStock = tvStock;
  }

  @NonNull
  public static ActivityGoodManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns whatever component was registered through
    // DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_good_manager_edit fixes which layout is inflated. The object returned is
    // the subclass instance, typed as this class.
    return ViewDataBinding.<ActivityGoodManagerEditBinding>inflateInternal(inflater, R.layout.activity_good_manager_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component, so the view is inflated without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent container, so the caller must attach it and give it
    // layout parameters.
    return ViewDataBinding.<ActivityGoodManagerEditBinding>inflateInternal(inflater, R.layout.activity_good_manager_edit, null, false, component);
  }

  public static ActivityGoodManagerEditBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodManagerEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_good_manager_edit, the layout id passed
    // along with it.
    return (ActivityGoodManagerEditBinding)bind(component, view, R.layout.activity_good_manager_edit);
  }
}

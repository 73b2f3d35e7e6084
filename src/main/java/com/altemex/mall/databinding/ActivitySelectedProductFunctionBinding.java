/*
 * Wraps the inflated activity_selected_product_function layout and exposes twelve of its views as
 * typed final fields: image views, linear layouts, text views, a refresh container and a list. The
 * inflate and bind overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent(). The overloads that take one inflate or bind
 * R.layout.activity_selected_product_function through ViewDataBinding. The concrete subclass pulls
 * each view from its mapped array slot and passes it to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

public abstract class ActivitySelectedProductFunctionBinding extends ViewDataBinding {

    public final ImageView ivPrice;
    public final ImageView ivSales;
    public final ImageView ivSearch;
    public final LinearLayout llBack;
    public final LinearLayout llPrice;
    public final LinearLayout llSales;
    public final RefreshLayout refresh;
    public final RecyclerView rvView;
    public final TextView tvComposite;
    public final TextView tvNewProduct;
    public final TextView tvPrice;
    public final TextView tvSales;

    /**
     * The parameters are ordered alphabetically by field name, not by position in the layout, so a
     * subclass must pair each argument with the right array slot; ivPrice, for instance, is the
     * first argument although its view is mapped to slot 7. _localFieldCount goes straight to
     * ViewDataBinding as the number of observed fields.
     */
    protected ActivitySelectedProductFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPrice, ImageView ivSales, ImageView ivSearch, LinearLayout llBack, LinearLayout llPrice, LinearLayout llSales, RefreshLayout refresh, RecyclerView rvView, TextView tvComposite, TextView tvNewProduct, TextView tvPrice, TextView tvSales) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrice = ivPrice;
        this.ivSales = ivSales;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.llPrice = llPrice;
        this.llSales = llSales;
        this.refresh = refresh;
        this.rvView = rvView;
        this.tvComposite = tvComposite;
        this.tvNewProduct = tvNewProduct;
        this.tvPrice = tvPrice;
        this.tvSales = tvSales;
    }

    @NonNull
    public static ActivitySelectedProductFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectedProductFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // With a non-null root and attachToRoot true, the tree is added to root; with a null root,
        // attachToRoot is ignored and no parent layout params apply.
        return ViewDataBinding.<ActivitySelectedProductFunctionBinding>inflateInternal(inflater, R.layout.activity_selected_product_function, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectedProductFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectedProductFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, leaving the caller to attach
        // the returned root view.
        return ViewDataBinding.<ActivitySelectedProductFunctionBinding>inflateInternal(inflater, R.layout.activity_selected_product_function, null, false, component);
    }

    public static ActivitySelectedProductFunctionBinding bind(@NonNull View view) {
        // Uses the default binding component, so a custom component set through DataBindingUtil
        // applies here as well.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectedProductFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding class, so the cast succeeds only for the
        // root view of this layout.
        return (ActivitySelectedProductFunctionBinding)bind(component, view, R.layout.activity_selected_product_function);
    }
}

/*
 * Wraps the inflated activity_selected_product_function_search layout and gives typed access to
 * its edit field, back container, refresh container, list and text view. The inflate and bind
 * overloads that take no component argument forward DataBindingUtil.getDefaultComponent() to the
 * overload that does. That overload inflates or binds
 * R.layout.activity_selected_product_function_search through ViewDataBinding. The concrete
 * subclass supplies the five views from its mapped array through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

public abstract class ActivitySelectedProductFunctionSearchBinding extends ViewDataBinding {

    public final EditText etSearch;
    public final LinearLayout llBack;
    public final RefreshLayout refresh;
    public final RecyclerView rvView;
    public final TextView tvSearch;

    /**
     * The arguments follow alphabetical field order, so the subclass must map each one from the
     * matching slot; etSearch is first here but comes from slot 2.
     */
    protected ActivitySelectedProductFunctionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LinearLayout llBack, RefreshLayout refresh, RecyclerView rvView, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llBack = llBack;
        this.refresh = refresh;
        this.rvView = rvView;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivitySelectedProductFunctionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectedProductFunctionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Follows LayoutInflater rules: attachToRoot matters only when root is non-null, and then
        // the tree is added to root.
        return ViewDataBinding.<ActivitySelectedProductFunctionSearchBinding>inflateInternal(inflater, R.layout.activity_selected_product_function_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectedProductFunctionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectedProductFunctionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view has no
        // parent until the caller attaches it.
        return ViewDataBinding.<ActivitySelectedProductFunctionSearchBinding>inflateInternal(inflater, R.layout.activity_selected_product_function_search, null, false, component);
    }

    public static ActivitySelectedProductFunctionSearchBinding bind(@NonNull View view) {
        // Fills in the default binding component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectedProductFunctionSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is this layout's root, because the binding class is
        // picked by the layout id.
        return (ActivitySelectedProductFunctionSearchBinding)bind(component, view, R.layout.activity_selected_product_function_search);
    }
}

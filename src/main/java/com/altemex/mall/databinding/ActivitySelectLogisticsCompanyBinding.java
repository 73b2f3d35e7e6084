/*
 * Wraps the inflated activity_select_logistics_company layout and gives typed access to its
 * refresh container and list. The inflate and bind overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. Those overloads inflate or bind
 * R.layout.activity_select_logistics_company through ViewDataBinding. A concrete subclass reads
 * the views out of the mapped view array and hands them to the protected constructor, so both
 * fields are set once and never change.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

public abstract class ActivitySelectLogisticsCompanyBinding extends ViewDataBinding {

    /**
     * Both view fields are assigned only in the constructor from arguments supplied by the
     * subclass, so they point at the same view objects for the whole life of the binding.
     */
    public final RefreshLayout refresh;
    public final RecyclerView rvView;

    protected ActivitySelectLogisticsCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshLayout refresh, RecyclerView rvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvView = rvView;
    }

    @NonNull
    public static ActivitySelectLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The root and attachToRoot arguments follow LayoutInflater rules: with a non-null root
        // and true, the inflated tree is added to root; with a null root, attachToRoot has no
        // effect and no parent layout params apply.
        return ViewDataBinding.<ActivitySelectLogisticsCompanyBinding>inflateInternal(inflater, R.layout.activity_select_logistics_company, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // detached and the caller must attach it, for example through setContentView.
        return ViewDataBinding.<ActivitySelectLogisticsCompanyBinding>inflateInternal(inflater, R.layout.activity_select_logistics_company, null, false, component);
    }

    public static ActivitySelectLogisticsCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectLogisticsCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this same layout, because the binding class
        // is chosen from the layout id passed here.
        return (ActivitySelectLogisticsCompanyBinding)bind(component, view, R.layout.activity_select_logistics_company);
    }
}

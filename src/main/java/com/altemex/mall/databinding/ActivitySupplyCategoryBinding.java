/*
 * Declares the binding type for activity_supply_category: three public RecyclerView fields and
 * static factories that either inflate that layout or bind to a view already inflated from it. The
 * inflate and bind overloads without a component argument fall through to the deprecated overloads
 * using DataBindingUtil's default component. The fields are final and set once in the constructor,
 * in the alphabetical order rvCategory, rvCategoryTwo, rvTab.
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

import com.altemex.mall.R;

public abstract class ActivitySupplyCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final RecyclerView rvCategoryTwo;
    @NonNull
    public final RecyclerView rvTab;
    protected ActivitySupplyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCategory
        , RecyclerView rvCategoryTwo
        , RecyclerView rvTab
        ) {
        // The base class receives the count of observed fields before the view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategory = rvCategory;
        this.rvCategoryTwo = rvCategoryTwo;
        this.rvTab = rvTab;
    }
    public static ActivitySupplyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, adding the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySupplyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_supply_category resolving to this binding type; the parent
        // and attach flag reach the inflater as given.
        return (ActivitySupplyCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supply_category, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupplyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySupplyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attach false leaves the new view detached for the caller to
        // place.
        return (ActivitySupplyCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supply_category, null, false, component);
    }

    public static ActivitySupplyCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySupplyCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was inflated from
        // activity_supply_category.
        return (ActivitySupplyCategoryBinding)bind(component, view, R.layout.activity_supply_category);
    }
}

/*
 * Wraps the inflated activity_setting_account layout and exposes its linear layout and status text
 * view as typed fields. The inflate and bind overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. That overload inflates or binds
 * R.layout.activity_setting_account through ViewDataBinding. The concrete subclass reads the two
 * views from its mapped array and sets them through the protected constructor.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public abstract class ActivitySettingAccountBinding extends ViewDataBinding {

    public final LinearLayout llThird;
    public final TextView tvStatus;

    /**
     * The subclass passes the view array slots in this argument order: llThird from slot 1, then
     * tvStatus from slot 2.
     */
    protected ActivitySettingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llThird, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llThird = llThird;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // When root is non-null and attachToRoot is true, the inflated tree is added to root; a
        // null root means no parent layout params are applied.
        return ViewDataBinding.<ActivitySettingAccountBinding>inflateInternal(inflater, R.layout.activity_setting_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view.
        return ViewDataBinding.<ActivitySettingAccountBinding>inflateInternal(inflater, R.layout.activity_setting_account, null, false, component);
    }

    public static ActivitySettingAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the cast is valid only for the root view of
        // this layout.
        return (ActivitySettingAccountBinding)bind(component, view, R.layout.activity_setting_account);
    }
}

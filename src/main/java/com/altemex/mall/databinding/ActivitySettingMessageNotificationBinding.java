/*
 * Wraps the inflated activity_setting_message_notification layout and exposes four SwitchButton
 * views from the kyleduo switchbutton library as typed fields. The inflate and bind overloads that
 * take no component argument fill in DataBindingUtil.getDefaultComponent(). The overloads that
 * take one inflate or bind R.layout.activity_setting_message_notification through ViewDataBinding.
 * The concrete subclass pulls each switch from its mapped array slot and passes it through the
 * protected constructor.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivitySettingMessageNotificationBinding extends ViewDataBinding {

    public final SwitchButton sbDisturb;
    public final SwitchButton sbMsg;
    public final SwitchButton sbRing;
    public final SwitchButton sbShake;

    /**
     * The switches arrive in alphabetical field order, not layout order, so sbDisturb comes first
     * here although its view sits in slot 4 of the subclass's array.
     */
    protected ActivitySettingMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton sbDisturb, SwitchButton sbMsg, SwitchButton sbRing, SwitchButton sbShake) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbDisturb = sbDisturb;
        this.sbMsg = sbMsg;
        this.sbRing = sbRing;
        this.sbShake = sbShake;
    }

    @NonNull
    public static ActivitySettingMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The root and attachToRoot arguments follow LayoutInflater rules: the tree is added to
        // root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ActivitySettingMessageNotificationBinding>inflateInternal(inflater, R.layout.activity_setting_message_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller attaches the
        // result, for example with setContentView.
        return ViewDataBinding.<ActivitySettingMessageNotificationBinding>inflateInternal(inflater, R.layout.activity_setting_message_notification, null, false, component);
    }

    public static ActivitySettingMessageNotificationBinding bind(@NonNull View view) {
        // Fills in the default binding component, so a component set through DataBindingUtil is
        // used here too.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingMessageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root view of this layout, because the binding class is found
        // from the layout id.
        return (ActivitySettingMessageNotificationBinding)bind(component, view, R.layout.activity_setting_message_notification);
    }
}

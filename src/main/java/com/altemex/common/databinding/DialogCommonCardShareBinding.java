/*
 * Typed view holder for the dialog_common_card_share layout, built on the data-binding
 * ViewDataBinding base. The static inflate and bind methods create instances through
 * DataBindingUtil and ViewDataBinding, and the protected constructor stores one final reference
 * per view that has an id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.altemex.common.databinding;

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

import com.altemex.common.R;
import com.altemex.common.view.RoundImageView;

public abstract class DialogCommonCardShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final RoundImageView ivLogo;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments arrive in field-name order and are each assigned once; the subclass decides which
     * view fills each argument.
     */
    protected DialogCommonCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCancel,
            ImageView ivImg, RoundImageView ivLogo, ImageView ivQr, LinearLayout llImg, TextView tvName,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivImg = ivImg;
        this.ivLogo = ivLogo;
        this.ivQr = ivQr;
        this.llImg = llImg;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the view is not added to it.
     */
    @NonNull
    public static DialogCommonCardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonCardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogCommonCardShareBinding) ViewDataBinding.<DialogCommonCardShareBinding>inflateInternal(inflater, R.layout.dialog_common_card_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonCardShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonCardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root view itself.
        return (DialogCommonCardShareBinding) ViewDataBinding.<DialogCommonCardShareBinding>inflateInternal(inflater, R.layout.dialog_common_card_share, null, false, component);
    }

    public static DialogCommonCardShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonCardShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which wraps an already inflated view of this layout
        // instead of inflating a new one.
        return (DialogCommonCardShareBinding)bind(component, view, R.layout.dialog_common_card_share);
    }
}

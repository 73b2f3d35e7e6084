/*
 * Builds the posters preview binding from an inflated view tree. The public constructor has
 * mapBindings put each view whose id is listed in sViewsWithIds into its slot of an array. The
 * private constructor then casts those slots into the parent's fields. mDirtyFlags, touched only
 * under the instance lock, marks a pending rebind: invalidateAll sets it and requests one, and
 * executeBindings clears it.
 */
package com.altemex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * The activity_posters_preview layout has no variables or expressions, so a rebind only clears the
 * dirty flags.
 */
public class ActivityPostersPreviewBindingImpl extends ActivityPostersPreviewBinding {

    /**
     * Null means mapBindings treats no child of the root as an included layout with a binding of
     * its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is the root, so
        // ids take 1 to 17 and mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        // A listed id that is absent from the inflated tree leaves its slot null, and that null
        // then reaches a field the parent marks @NonNull.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_single, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_good_img, 4);
        sViewsWithIds.put(R.id.tv_good_name, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.iv_qr, 10);
        sViewsWithIds.put(R.id.ll_multiple, 11);
        sViewsWithIds.put(R.id.iv_img_bg, 12);
        sViewsWithIds.put(R.id.rv_view, 13);
        sViewsWithIds.put(R.id.iv_multiple_logo, 14);
        sViewsWithIds.put(R.id.tv_multiple_name, 15);
        sViewsWithIds.put(R.id.iv_multiple_qr, 16);
        sViewsWithIds.put(R.id.rl_share, 17);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPostersPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityPostersPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order (field names), not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.altemex.common.view.SquareImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (com.altemex.common.view.RoundImageView) bindings[7]
                , (com.altemex.common.view.RoundImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.altemex.common.view.NormalToolbar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        // The layout's root has no id and must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id, so mapBindings found it by the tag the layout processing put on it
        // and placed it in slot 0; that tag is cleared here because it has served its purpose.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is what lets
        // DataBindingUtil.getBinding(root) return it later.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones;
        // invalidateAll narrows it to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Nothing is stored: the id and the value are ignored and true is returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so no observable is registered that
        // could ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; after this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

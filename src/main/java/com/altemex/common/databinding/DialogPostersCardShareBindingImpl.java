/*
 * Concrete binding for dialog_posters_card_share with no layout variables, so rebinding only
 * clears a dirty flag. A static id-to-slot table numbers the 17 views with ids from 1 to 17.
 * mapBindings fills an 18-element array with slot 0 for the root RelativeLayout, and the private
 * constructor casts each slot into the parent's fields. mDirtyFlags is read and written under this
 * object's lock: invalidateAll sets bit 0 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.altemex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altemex.common.R;

public class DialogPostersCardShareBindingImpl extends DialogPostersCardShareBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Adding a view id here needs a matching slot number, a larger array size in the
        // constructor below and a cast in the parent call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_img, 1);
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
        sViewsWithIds.put(R.id.iv_cancel, 17);
    }

    public DialogPostersCardShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 views with ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPostersCardShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 3 (iv_bg) fills ivBg
        // first, and slot 17 (iv_cancel) fills ivCancel second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.altemex.common.view.SquareImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.altemex.common.view.RoundImageView) bindings[7]
            , (com.altemex.common.view.RoundImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the field starts with all bits set, and the
                // constructor's call here narrows it to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end
    */
}

/*
 * Builds the binding for layout_posters_share_preview by mapping sixteen slots from the root.
 * Unlike the dialog bindings, the root itself is forwarded to the parent as llImg rather than kept
 * in a separate field. There are no variables or observable fields. The dirty flag only records
 * that a rebind was requested, and executeBindings clears it without touching any view.
 */
package com.altemex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.R;

public class LayoutPostersSharePreviewBindingImpl extends LayoutPostersSharePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot; 0 is the root, so the fifteen ids take 1 to 15 in layout order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_single, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_good_img, 3);
        sViewsWithIds.put(R.id.tv_good_name, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.iv_qr, 9);
        sViewsWithIds.put(R.id.ll_multiple, 10);
        sViewsWithIds.put(R.id.iv_img_bg, 11);
        sViewsWithIds.put(R.id.rv_view, 12);
        sViewsWithIds.put(R.id.iv_multiple_logo, 13);
        sViewsWithIds.put(R.id.tv_multiple_name, 14);
        sViewsWithIds.put(R.id.iv_multiple_qr, 15);
    }

    public LayoutPostersSharePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutPostersSharePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds, so bindings[2] is R.id.iv_bg for ivBg, bindings[0]
        // is the root for llImg, and bindings[8] is R.id.tv_tips passed last; the 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.altemex.common.view.SquareImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.altemex.common.view.RoundImageView) bindings[6]
            , (com.altemex.common.view.RoundImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // llImg is the root here, so its tag is cleared before setRootTag records the binding on
        // it.
        this.llImg.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0 only, set under the same lock that hasPendingBindings and
                // executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means pending, including the initial all-ones value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing; every id gets true.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 there is nothing to observe, so the answer is always false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

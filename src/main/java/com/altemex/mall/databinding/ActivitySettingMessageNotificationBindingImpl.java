/*
 * Maps the inflated notification-settings layout to four typed switches and tracks pending rebinds
 * with one dirty flag. The constructor maps the tree and passes the slots to the parent in its
 * alphabetical argument order. It then clears the root's tag, stores this binding on root and
 * calls invalidateAll to set the flag and schedule a rebind. executeBindings only resets the flag,
 * since nothing is bound from variables or observed fields.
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
import com.kyleduo.switchbutton.SwitchButton;

public class ActivitySettingMessageNotificationBindingImpl extends ActivitySettingMessageNotificationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 follow the layout order of the switches (message, ring, shake, disturb),
        // with slot 0 reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_msg, 1);
        sViewsWithIds.put(R.id.sb_ring, 2);
        sViewsWithIds.put(R.id.sb_shake, 3);
        sViewsWithIds.put(R.id.sb_disturb, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is already true at construction.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingMessageNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root slot plus the four switch ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySettingMessageNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of slots here is 4, 1, 2, 3, because the parent's arguments start with
        // sbDisturb, and R.id.sb_disturb was placed at slot 4.
        super(bindingComponent, root, 0
            , (SwitchButton) bindings[4]
            , (SwitchButton) bindings[1]
            , (SwitchButton) bindings[2]
            , (SwitchButton) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the root view's tag so that lookups on the root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock used by invalidateAll, ending the pending state
            // until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the concrete binding for activity_order_detail. The public constructor has mapBindings
 * walk the inflated tree and fill a 31-slot array from the static id-to-slot table. The private
 * constructor then casts each slot to its field type, passes the views to the abstract parent,
 * tags the root and calls invalidateAll. Dirty state is one long, guarded by locking on the
 * binding: invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it, so hasPendingBindings is true only between those steps. Variables and field changes
 * are ignored.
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
 * The activity_order_detail layout has no variables or expressions, so a rebind only clears the
 * dirty flags.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Null because the layout has no include tags whose bindings would need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings to decide which array slot each view with an id goes into.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is the root, so
        // ids take 1 to 30 and mapBindings is asked for 31 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_order_status, 2);
        sViewsWithIds.put(R.id.ll_express_info, 3);
        sViewsWithIds.put(R.id.ll_express, 4);
        sViewsWithIds.put(R.id.ll_has_info, 5);
        sViewsWithIds.put(R.id.tv_express_name, 6);
        sViewsWithIds.put(R.id.tv_express_number, 7);
        sViewsWithIds.put(R.id.tv_express_msg, 8);
        sViewsWithIds.put(R.id.tv_express_time, 9);
        sViewsWithIds.put(R.id.ll_no_info, 10);
        // Slot 11 is what the private constructor reads for tvName, the 20th view argument to
        // super; a slot and its argument must agree, or a view lands in the wrong field or its
        // cast fails.
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_supply_name, 14);
        sViewsWithIds.put(R.id.rv_view, 15);
        sViewsWithIds.put(R.id.tv_freight, 16);
        sViewsWithIds.put(R.id.tv_total_price, 17);
        sViewsWithIds.put(R.id.tv_pay_price, 18);
        sViewsWithIds.put(R.id.tv_order_number, 19);
        sViewsWithIds.put(R.id.tv_copy, 20);
        sViewsWithIds.put(R.id.tv_pay_type, 21);
        sViewsWithIds.put(R.id.ll_pay_time, 22);
        sViewsWithIds.put(R.id.tv_pay_time, 23);
        sViewsWithIds.put(R.id.ll_delivery_time, 24);
        sViewsWithIds.put(R.id.tv_delivery_time, 25);
        sViewsWithIds.put(R.id.ll_no_express, 26);
        sViewsWithIds.put(R.id.tv_no_express_name, 27);
        sViewsWithIds.put(R.id.tv_no_express_number, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
        // A new id would take slot 31 and need the count passed to mapBindings raised to match, or
        // writing that slot would run past the end of the array.
        sViewsWithIds.put(R.id.rv_btn, 30);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed every slot number in sViewsWithIds: 30 is the highest, plus slot 0
        // for the root, gives 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view's actual type in the layout; a mismatch throws
     * ClassCastException here, before the binding exists.
     */
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order (field names), not slot order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.altemex.common.view.NormalToolbar) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
        );
        // The layout's root has no id and must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // The field initializer that sets mDirtyFlags to all ones has already run, since
        // initializers run right after super returns; invalidateAll narrows it to the single bit
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this binding makes the flag write visible to the thread that later runs
        // executeBindings.
        synchronized (this) {
            // A single bit marks everything dirty, since there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules the rebind, so executeBindings runs later,
        // not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included child bindings to ask, so zero flags are enough to answer false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
        // Callers cannot tell from this result whether the id matched anything, since no id is
        // checked.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told to observe 0 fields, so no change notice can arrive that would need
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll, so a flag set during a rebind is not lost to a
        // half-finished write.
        synchronized (this) {
            // There is nothing to bind. Clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

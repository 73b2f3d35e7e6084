/*
 * Concrete ActivityApplyAfterSalesDetailBinding. mapBindings walks the inflated tree and places
 * the root in slot 0 and each view whose id is in sViewsWithIds in slots 1 to 29. The private
 * constructor casts those slots to the field types and passes them in the superclass's parameter
 * order. The layout binds no variables, so the dirty flag only tracks pending rebinds:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.altemex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public class ActivityApplyAfterSalesDetailBindingImpl extends ActivityApplyAfterSalesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // These 29 ids fill slots 1 to 29 of the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_after_sales_status, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.tv_delivery_status, 3);
        sViewsWithIds.put(R.id.ll_count, 4);
        sViewsWithIds.put(R.id.countdown, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.tv_refund_price, 10);
        sViewsWithIds.put(R.id.tv_account, 11);
        sViewsWithIds.put(R.id.ll_negotiation, 12);
        sViewsWithIds.put(R.id.tv_check, 13);
        sViewsWithIds.put(R.id.ll_logistics, 14);
        sViewsWithIds.put(R.id.ll_express_number, 15);
        sViewsWithIds.put(R.id.et_num, 16);
        sViewsWithIds.put(R.id.ll_express, 17);
        sViewsWithIds.put(R.id.tv_express_name, 18);
        sViewsWithIds.put(R.id.tv_express_number, 19);
        sViewsWithIds.put(R.id.ll_express_info, 20);
        sViewsWithIds.put(R.id.tv_express_msg, 21);
        sViewsWithIds.put(R.id.tv_express_time, 22);
        sViewsWithIds.put(R.id.tv_no_data, 23);
        sViewsWithIds.put(R.id.rv_view, 24);
        sViewsWithIds.put(R.id.tv_reason, 25);
        sViewsWithIds.put(R.id.tv_apply_time, 26);
        sViewsWithIds.put(R.id.tv_num, 27);
        sViewsWithIds.put(R.id.tv_contact_seller, 28);
        sViewsWithIds.put(R.id.tv_contact_customer, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyAfterSalesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the 29 ids from sViewsWithIds plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityApplyAfterSalesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is paired with the superclass parameter in the same position. For example,
        // countdown takes slot 5 and etNum takes slot 16, which is cast to TextView to match that
        // field's type. A mismatch throws ClassCastException or assigns a field the wrong view.
        super(bindingComponent, root, 0
            , (cn.iwgang.countdownview.CountdownView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The layout root must be a LinearLayout for this cast to succeed. Clearing its plain tag
        // comes before setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the locked read in hasPendingBindings and the locked
        // reset in executeBindings.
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
        // No variable slots exist, so the id and value are ignored, and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

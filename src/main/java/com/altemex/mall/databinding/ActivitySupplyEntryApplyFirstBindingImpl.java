/*
 * Binds the first step of the supplier application layout: 38 views with ids plus the root are
 * found once, handed to the superclass fields, and after that only a pending-rebind flag is
 * tracked. The public constructor has mapBindings fill a slot array using the static id-to-slot
 * table. The private constructor casts each slot to its view type and passes them on, then tags
 * the root and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty-flag long under the object's lock: invalidateAll sets it and asks for a rebind, and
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
 * This layout has no variables or expressions, so a rebind only clears the dirty flags. The company
 * form comes before the person form, so its views take the lower slots.
 */
public class ActivitySupplyEntryApplyFirstBindingImpl extends ActivitySupplyEntryApplyFirstBinding {

    /**
     * Stays null, so mapBindings is told there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so ids take 1 to 38 and
        // mapBindings is asked for 39 slots.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // et_company_name is put at 8, and bindings[8] is the third view argument, cast to
        // EditText. Moving a slot here without changing that index hands a different view to the
        // field.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.rb_company_entry, 2);
        sViewsWithIds.put(R.id.rb_person_entry, 3);
        sViewsWithIds.put(R.id.ns_content, 4);
        sViewsWithIds.put(R.id.ll_company_entry, 5);
        sViewsWithIds.put(R.id.iv_company_head, 6);
        sViewsWithIds.put(R.id.tv_company_head, 7);
        sViewsWithIds.put(R.id.et_company_name, 8);
        sViewsWithIds.put(R.id.et_business_category, 9);
        sViewsWithIds.put(R.id.tv_business_address, 10);
        sViewsWithIds.put(R.id.et_cc_intro, 11);
        sViewsWithIds.put(R.id.tv_cc_length, 12);
        sViewsWithIds.put(R.id.et_real_name, 13);
        sViewsWithIds.put(R.id.rb_sex_boy, 14);
        sViewsWithIds.put(R.id.rb_sex_girl, 15);
        sViewsWithIds.put(R.id.et_phone, 16);
        sViewsWithIds.put(R.id.et_cp_intro, 17);
        sViewsWithIds.put(R.id.tv_cp_length, 18);
        sViewsWithIds.put(R.id.iv_company_video, 19);
        // ll_person_entry at 20 opens the person form's slots, 20 to 37, after the company form's
        // 5 to 19. tv_next at 38 is the highest slot.
        sViewsWithIds.put(R.id.ll_person_entry, 20);
        sViewsWithIds.put(R.id.iv_person_head, 21);
        sViewsWithIds.put(R.id.tv_person_head, 22);
        sViewsWithIds.put(R.id.et_p_real_name, 23);
        sViewsWithIds.put(R.id.rb_p_sex_boy, 24);
        sViewsWithIds.put(R.id.rb_p_sex_girl, 25);
        sViewsWithIds.put(R.id.rb_tag1, 26);
        sViewsWithIds.put(R.id.rb_tag2, 27);
        sViewsWithIds.put(R.id.rb_tag3, 28);
        sViewsWithIds.put(R.id.et_p_phone, 29);
        sViewsWithIds.put(R.id.et_pp_intro, 30);
        sViewsWithIds.put(R.id.tv_pp_length, 31);
        sViewsWithIds.put(R.id.et_p_company_name, 32);
        sViewsWithIds.put(R.id.et_p_business_category, 33);
        sViewsWithIds.put(R.id.tv_p_business_address, 34);
        sViewsWithIds.put(R.id.et_pc_intro, 35);
        sViewsWithIds.put(R.id.tv_pc_length, 36);
        sViewsWithIds.put(R.id.iv_person_video, 37);
        sViewsWithIds.put(R.id.tv_next, 38);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings fills an Object array of 39 slots from the views under root, using sViewsWithIds
     * to pick each view's slot.
     */
    public ActivitySupplyEntryApplyFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 39 must stay one above the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast throws ClassCastException if the layout puts a view of another type at that id.
     */
    private ActivitySupplyEntryApplyFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order (field names), not slot order.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[33]
                , (android.widget.EditText) bindings[32]
                , (android.widget.EditText) bindings[29]
                , (android.widget.EditText) bindings[23]
                , (android.widget.EditText) bindings[35]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[30]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioButton) bindings[27]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[31]
        );
        // The layout's root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, so that setRootTag can then store this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind works on a complete binding.
        invalidateAll();
    }

    /**
     * The field's all-ones initial value is assigned after the super constructor returns, and it
     * is replaced by 0x1 when the constructor calls this. The flag is set rather than ORed, and
     * the lock is released before requestRebind schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks everything dirty, since there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it under, so
     * another thread's latest set or clear is seen.
     */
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
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, since the super constructor was given a local field count of
     * 0 and there are no observed fields; no change here ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears under the same lock invalidateAll sets under. The flag stays 0 until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

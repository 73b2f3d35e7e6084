/*
 * Gives code direct, typed handles to the 81 id-bearing views of this layout plus its root, so no
 * view has to be searched for by id at run time. The static table gives each id a slot number. The
 * public constructor has mapBindings fill an 82-entry array from the inflated tree. The private
 * constructor then passes each slot to the superclass as a typed view. The only binding state is
 * one dirty-flag word guarded by this object's lock: construction marks it dirty and requests a
 * rebind, and executeBindings only clears it, because no variable or expression is bound here.
 */
package com.altemex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    /**
     * Null because no included layouts are tracked, so mapBindings places only plain views found
     * in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 81 without gaps,
     * and slot 0 is kept for the root. A view whose id is not listed here gets no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each slot number is the index the private constructor reads, so changing a number here
        // means changing the matching cast below; for example R.id.banner sits in slot 3 and is
        // read back as bindings[3].
        sViewsWithIds.put(R.id.nsv, 1);
        sViewsWithIds.put(R.id.rl_banner, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tv_indicator, 4);
        sViewsWithIds.put(R.id.ll_normal_goods, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.iv_normal_vip, 7);
        sViewsWithIds.put(R.id.ll_collect, 8);
        sViewsWithIds.put(R.id.iv_collect, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_sales, 11);
        sViewsWithIds.put(R.id.ll_seckill, 12);
        sViewsWithIds.put(R.id.iv_seckill_vip, 13);
        sViewsWithIds.put(R.id.tv_seckill_tips, 14);
        sViewsWithIds.put(R.id.tv_seckill_price, 15);
        sViewsWithIds.put(R.id.tv_seckill_old_price, 16);
        sViewsWithIds.put(R.id.tv_seckill_time, 17);
        // Slot 18 is cast to the external CountdownView type in the constructor, so the view
        // carrying this id must be of that class.
        sViewsWithIds.put(R.id.countdown, 18);
        sViewsWithIds.put(R.id.tv_seckill_name, 19);
        sViewsWithIds.put(R.id.ll_seckill_collect, 20);
        sViewsWithIds.put(R.id.iv_seckill_collect, 21);
        sViewsWithIds.put(R.id.tv_seckill_sales, 22);
        sViewsWithIds.put(R.id.ll_strictly_chosen_goods, 23);
        sViewsWithIds.put(R.id.tv_strictly_chosen_price, 24);
        sViewsWithIds.put(R.id.iv_chosen_vip, 25);
        sViewsWithIds.put(R.id.ll_strictly_chosen_collect, 26);
        sViewsWithIds.put(R.id.iv_strictly_chosen_collect, 27);
        sViewsWithIds.put(R.id.tv_strictly_chosen_name, 28);
        sViewsWithIds.put(R.id.tv_strictly_chosen_sales, 29);
        sViewsWithIds.put(R.id.ll_sale_practical, 30);
        sViewsWithIds.put(R.id.tv_sale_practical_title, 31);
        sViewsWithIds.put(R.id.tv_sale_practical_price, 32);
        sViewsWithIds.put(R.id.tv_sale_practical_old_price, 33);
        sViewsWithIds.put(R.id.tv_sale_practical_name, 34);
        sViewsWithIds.put(R.id.ll_sale_practical_collect, 35);
        sViewsWithIds.put(R.id.iv_sale_practical_collect, 36);
        sViewsWithIds.put(R.id.tv_sale_practical_num, 37);
        sViewsWithIds.put(R.id.ll_min_num, 38);
        sViewsWithIds.put(R.id.tv_min_num, 39);
        sViewsWithIds.put(R.id.tv_address, 40);
        sViewsWithIds.put(R.id.tv_freight, 41);
        sViewsWithIds.put(R.id.ll_spec, 42);
        sViewsWithIds.put(R.id.tv_spec, 43);
        sViewsWithIds.put(R.id.ll_service, 44);
        sViewsWithIds.put(R.id.ll_attribute, 45);
        sViewsWithIds.put(R.id.tv_attribute, 46);
        sViewsWithIds.put(R.id.iv_attribute, 47);
        sViewsWithIds.put(R.id.ll_company, 48);
        sViewsWithIds.put(R.id.iv_logo, 49);
        sViewsWithIds.put(R.id.tv_legal_person_name, 50);
        sViewsWithIds.put(R.id.tv_label, 51);
        sViewsWithIds.put(R.id.tv_supply_name, 52);
        sViewsWithIds.put(R.id.ll_recommend, 53);
        sViewsWithIds.put(R.id.rv_recommend, 54);
        sViewsWithIds.put(R.id.ll_detail, 55);
        sViewsWithIds.put(R.id.rv_detail, 56);
        // Slot 57 is cast to X5WebView in the constructor; a view of any other class under this id
        // makes construction throw ClassCastException.
        sViewsWithIds.put(R.id.web_view, 57);
        sViewsWithIds.put(R.id.rl_menu, 58);
        sViewsWithIds.put(R.id.iv_back, 59);
        sViewsWithIds.put(R.id.iv_more, 60);
        sViewsWithIds.put(R.id.rl_sub_menu, 61);
        sViewsWithIds.put(R.id.rl_back, 62);
        sViewsWithIds.put(R.id.ll_menu, 63);
        sViewsWithIds.put(R.id.tv_banner, 64);
        sViewsWithIds.put(R.id.tv_recommend, 65);
        sViewsWithIds.put(R.id.tv_detail, 66);
        sViewsWithIds.put(R.id.rl_more, 67);
        sViewsWithIds.put(R.id.ll_bottom, 68);
        sViewsWithIds.put(R.id.ll_bottom_two_btn, 69);
        sViewsWithIds.put(R.id.tv_service, 70);
        sViewsWithIds.put(R.id.tv_supply, 71);
        sViewsWithIds.put(R.id.tv_add_cart, 72);
        sViewsWithIds.put(R.id.tv_buy, 73);
        sViewsWithIds.put(R.id.ll_notice, 74);
        sViewsWithIds.put(R.id.ll_bottom_three_btn, 75);
        sViewsWithIds.put(R.id.tv_service1, 76);
        sViewsWithIds.put(R.id.tv_supply1, 77);
        sViewsWithIds.put(R.id.tv_add_cart1, 78);
        sViewsWithIds.put(R.id.tv_buy1, 79);
        sViewsWithIds.put(R.id.tv_store1, 80);
        // Slot 81 is the highest, which is why the public constructor asks mapBindings for 82
        // entries.
        sViewsWithIds.put(R.id.ll_notice1, 81);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Pending-rebind bits, read and written only while holding this object's lock. The field
     * starts with every bit set, and the constructor's call to invalidateAll then narrows it to
     * bit 0, the only bit any method here sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding for an already inflated root. mapBindings walks the tree under root and
     * drops each view whose id is listed into its slot of an array sized by the count 82, one more
     * than the highest slot. The root LinearLayout goes in slot 0. A smaller count would leave
     * slot 81 outside the array.
     */
    public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the number of observed local fields. Each slot is then cast to its widget type
     * and passed in the superclass's parameter order rather than slot order: bindings[3], the
     * BannerView, goes first and bindings[18], the CountdownView, second. A view that was not
     * found leaves its slot null and is passed on as null.
     */
    private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.altemex.common.view.banner.BannerView) bindings[3]
            , (cn.iwgang.countdownview.CountdownView) bindings[18]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (com.altemex.common.view.RoundImageView) bindings[49]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[52]
            , (com.altemex.common.utils.X5WebView) bindings[57]
            );
        // Slot 0 is the layout root; this cast throws if that root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping is done, just before setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, after every field is set, because it requests a rebind that leads to
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so the 64-bit flag word
        // is never seen half-written across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings to run later rather than running
        // it at once.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings run clears the flags, and
     * again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and object and returns true, but stores nothing and leaves the flags
     * untouched, so setting a variable never causes a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false in every case: the constructor registered 0 local fields, so there is no
     * observed field whose change needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only resets the flags to 0 under the lock and writes no view, so a rebind here just ends the
     * pending state that hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Drives an expandable shopping-cart list in which each group is a supplier, and a group's
 * children are looked up in the map by that supplier's id rather than by group position. Rows only
 * display entity state. Checkbox toggles and quantity changes are reported through CheckInterface
 * and ModifyCountInterface, and the adapter never writes check flags or amounts back to the
 * entities itself. One quantity dialog, built in the constructor, is shared by every child row;
 * its button listeners are reattached whenever a quantity is tapped so that they act on that row's
 * goods. The minimum quantity is the minBuy string when it is set, otherwise 1.
 */
package com.altemex.mall.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.activity.SupplyDetailActivity;
import com.altemex.mall.databinding.DialogChangeNumBinding;
import com.altemex.mall.databinding.FragmentShoppingCartBinding;
import com.altemex.mall.entity.ShoppingCarChildEntity;
import com.altemex.mall.entity.ShoppingCarParentEntity;

import java.util.List;
import java.util.Map;

public class ShopCartExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to stop the fragment's pull-to-refresh indicator whenever a child row is bound.
     */
    private FragmentShoppingCartBinding fragmentShoppingCartBinding = null;
    /**
     * Data binding for the shared quantity dialog's views; created once in the constructor and
     * reused for every row.
     */
    private DialogChangeNumBinding binding = null;
    private Dialog dialog = null;
    private Context mContext;
    /**
     * Both callbacks are called from click listeners without a null check, so their setters must
     * run before the user can interact with the list.
     */
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    private List<ShoppingCarParentEntity> groups;
    /**
     * Keyed by supplier id; it must hold a list for every group's supplyId, because
     * getChildrenCount and getChild read it directly.
     */
    private Map<Integer, List<ShoppingCarChildEntity>> children;
    private View dialogView;

    public ShopCartExpandAdapter(Context mContext, List<ShoppingCarParentEntity> groups, Map<Integer, List<ShoppingCarChildEntity>> children, FragmentShoppingCartBinding fragmentShoppingCartBinding) {
        this.mContext = mContext;
        this.groups = groups;
        this.children = children;
        this.fragmentShoppingCartBinding = fragmentShoppingCartBinding;
        // The dialog layout is inflated without a parent and then bound, so the same view and
        // binding serve every later dialog.show().
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_num, null);
        binding = DataBindingUtil.bind(dialogView);
        dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        // create() already gives the dialog a window, so its attributes can be set before showing:
        // the width is the screen width minus 150 px, the height wraps its content and y is offset
        // by 10.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = CommonUtil.getScreenWidth(mContext) - 150;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.y = 10;
        dialog.getWindow().setAttributes(layoutParams);
        // Touches outside do not close the dialog; only the cancel button or a valid confirm
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int supplyId = groups.get(groupPosition).getSupplyId();
        // Looks the children up by supplier id. For example, a group whose supplyId is 42 reports
        // the size of children.get(42), whatever that group's position is.
        return children.get(supplyId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        ShoppingCarParentEntity shoppingCarParentEntity = groups.get(groupPosition);
        return children.get(shoppingCarParentEntity.getSupplyId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false: ids change whenever
        // rows shift.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        final ShoppingCarParentEntity group = (ShoppingCarParentEntity) getGroup(groupPosition);

        // Inflates the group row once and caches its views in a GroupHolder stored as the view
        // tag. Recycled rows then reuse the holder instead of repeating findViewById.
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = View.inflate(mContext, R.layout.item_shop_car_group, null);
            groupHolder.cb_check = convertView.findViewById(R.id.checkbox_group);
            groupHolder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        final GroupHolder finalGroupHolder = groupHolder;
        finalGroupHolder.cb_check.setChecked(group.getCheck());
        finalGroupHolder.tv_name.setText(group.getSupplyName());
        // Reset on every bind so that the captured groupPosition matches the row. By the time this
        // runs the checkbox has already toggled itself; the new state is applied again and then
        // reported to checkGroup.
        finalGroupHolder.cb_check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finalGroupHolder.cb_check.setChecked(((CheckBox) v).isChecked());
                checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());// 暴露的接口
            }
        });
        // Tapping the supplier name opens the supplier detail screen with supplyId under "id".
        finalGroupHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", group.getSupplyId());
                CommonUtil.startActivity(mContext, SupplyDetailActivity.class, bundle);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder = null;
        final ShoppingCarChildEntity good = (ShoppingCarChildEntity) getChild(groupPosition, childPosition);
        // Same holder pattern as the group rows, caching all child views in a ChildHolder on first
        // inflation.
        if (convertView == null) {
            childHolder = new ChildHolder();
            convertView = View.inflate(mContext, R.layout.item_shop_car_child, null);
            childHolder.cb_check = convertView.findViewById(R.id.checkbox_child);
            childHolder.iv_img = convertView.findViewById(R.id.iv_img);
            childHolder.tv_name = convertView.findViewById(R.id.tv_name);
            childHolder.tv_spec = convertView.findViewById(R.id.tv_spec);
            childHolder.tv_price = convertView.findViewById(R.id.tv_price);
            childHolder.tv_sub = convertView.findViewById(R.id.tv_sub);
            childHolder.tv_add = convertView.findViewById(R.id.tv_add);
            childHolder.tv_num = convertView.findViewById(R.id.tv_num);
            childHolder.rl_item = convertView.findViewById(R.id.rl_item);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // The last child of a group gets the shape_ffffff_bottom_r8 drawable and the others get
        // the app_background_white color. Both branches set a background on every bind, because a
        // recycled row may still carry the other one.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            childHolder.rl_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ffffff_bottom_r8));
        } else {
            childHolder.rl_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_background_white));
        }
        final ChildHolder finalChildHolder = childHolder;
        finalChildHolder.cb_check.setChecked(good.getCheck());
        // Flattens a specification string. For example, ["Red","XL"] becomes [Red,XL] after quotes
        // are removed, then [Red/XL], then Red/XL. An empty or null specification shows blank.
        String spec = "";
        if (!TextUtils.isEmpty(good.getSpecification())) {
            spec = good.getSpecification().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");
        }
        ImageLoader.getInstance().displayImage(childHolder.iv_img, good.getImg());
        childHolder.tv_name.setText(good.getGoodsName());
        childHolder.tv_spec.setText(spec);
        childHolder.tv_price.setText(String.format("¥%s", good.getPrice()));
        // The amount is written as text here and read back below when the minus button's state is
        // compared with the minimum.
        childHolder.tv_num.setText("" + good.getAmount());
        fragmentShoppingCartBinding.refresh.setRefreshing(false);

        // Tapping the image or the name opens the goods detail screen with goodsId under "id";
        // both listeners are identical.
        childHolder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", good.getGoodsId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });

        childHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", good.getGoodsId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });

        // Reports the child toggle to checkChild with this row's positions, after reapplying the
        // checkbox's own new state.
        finalChildHolder.cb_check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finalChildHolder.cb_check.setChecked(((CheckBox) v).isChecked());
                checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());// 暴露的接口
            }
        });
        //判断是否设置了起批量
        if (!TextUtils.isEmpty(good.getMinBuy())) {
            // Compares the displayed amount with minBuy when it is set, otherwise with 1. A
            // non-empty minBuy must be numeric, since Integer.valueOf is called on it.
            if (Integer.parseInt(childHolder.tv_num.getText().toString()) == Integer.valueOf(good.getMinBuy())) {
                childHolder.tv_sub.setClickable(false);
            } else {
                childHolder.tv_sub.setClickable(true);
            }
        } else{
            if (Integer.parseInt(childHolder.tv_num.getText().toString()) == 1) {
                childHolder.tv_sub.setClickable(false);
            } else {
                childHolder.tv_sub.setClickable(true);
            }
        }
        //减少
        childHolder.tv_sub.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //判断是否设置了起批量
                int num = good.getAmount() - 1;
                // Computes the new amount from the entity, not from the displayed text, and
                // returns without a callback when it would drop below the minimum. For example,
                // with minBuy "3" and amount 4, num is 3 and numChange receives 3; with amount 3,
                // num is 2 and nothing happens. Repeated taps only progress if the callback
                // updates the entity's amount.
                if (!TextUtils.isEmpty(good.getMinBuy())) {
                    if (num < Integer.valueOf(good.getMinBuy())) {
                        return;
                    }
                    if (num == Integer.valueOf(good.getMinBuy())) {
                        finalChildHolder.tv_sub.setClickable(false);
                    }

                } else{
                    if (num < 1) {
                        return;
                    }
                    if (num == 1) {
                        finalChildHolder.tv_sub.setClickable(false);
                    }
                }
                // Passes the count, minus and plus views so the callback can refresh the text and
                // button states; false marks a decrease.
                modifyCountInterface.numChange(groupPosition, childPosition, finalChildHolder.tv_num, finalChildHolder.tv_sub, finalChildHolder.tv_add, false, num);// 暴露增减接口
            }
        });

        //增加
        childHolder.tv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // There is no upper bound on increases; true marks an increase, and num is the
                // amount after the change.
                int num = good.getAmount() + 1;
                if (num > 1) {
                    finalChildHolder.tv_sub.setClickable(true);
                }
                modifyCountInterface.numChange(groupPosition, childPosition, finalChildHolder.tv_num, finalChildHolder.tv_sub, finalChildHolder.tv_add, true, num);// 暴露增减接口
            }
        });

        //点击数字后面的弹窗
        childHolder.tv_num.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Fills the shared dialog with the current amount and selects it all on focus, so
                // typing replaces the value.
                binding.tvCountEdit.setText("" + good.getAmount());
                binding.tvCountEdit.setSelectAllOnFocus(true);
                dialog.show();
                // The soft keyboard mode is set after show(), so the keyboard opens together with
                // the dialog.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                // All four dialog listeners are replaced on each tap, so they capture this row's
                // goods and positions rather than the row that opened the dialog last time.
                binding.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                binding.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Empty and zero input each show a toast and keep the dialog open. Any
                        // other text that does not parse as an int resets the field to the
                        // current amount.
                        try {
                        if (binding.tvCountEdit.getText().toString().equals("")) {
                            Toast.makeText(mContext, mContext.getString(R.string.tips_num_empty), Toast.LENGTH_SHORT).show();
                        } else if (Integer.parseInt(binding.tvCountEdit.getText().toString()) == 0) {
                            Toast.makeText(mContext, mContext.getString(R.string.tips_num_0), Toast.LENGTH_SHORT).show();
                        } else {
                            // Below minBuy, the field is reset to minBuy with the cursor at its
                            // end and a toast, and the dialog stays open. For example, with minBuy
                            // "10", typing 4 turns the field into 10. Otherwise result() sends the
                            // typed value and the dialog closes.
                            if (!TextUtils.isEmpty(good.getMinBuy())) {
                                if (Integer.valueOf(binding.tvCountEdit.getText().toString()) < Integer.valueOf(good.getMinBuy())) {
                                    binding.tvCountEdit.setText(good.getMinBuy());
                                    binding.tvCountEdit.setSelection(good.getMinBuy().length());
                                    CommonUtil.Toast(mContext, "最少购买" + good.getMinBuy() + "件");
                                } else {
                                    result(groupPosition, childPosition, finalChildHolder.tv_num, binding.tvCountEdit.getText().toString());
                                    dialog.dismiss();
                                }
                            } else {
                                result(groupPosition, childPosition, finalChildHolder.tv_num, binding.tvCountEdit.getText().toString());
                                dialog.dismiss();
                            }
                        }
                        } catch (NumberFormatException e) {
                            binding.tvCountEdit.setText("" + good.getAmount());
                        }
                    }
                });

                binding.linSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                        // An empty field is left unchanged. At exactly the minimum a toast is
                        // shown; otherwise the field is decremented in place. For example, with
                        // minBuy "2", a field of 5 becomes 4. Only the field changes; the count is
                        // sent on confirm.
                        if (!TextUtils.isEmpty(binding.tvCountEdit.getText().toString())) {
                            if (!TextUtils.isEmpty(good.getMinBuy())) {
                                if (Integer.parseInt(binding.tvCountEdit.getText().toString()) == Integer.valueOf(good.getMinBuy())) {
                                    Toast.makeText(mContext, mContext.getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
                                } else {
                                    int num = Integer.parseInt(binding.tvCountEdit.getText().toString()) - 1;
                                    binding.tvCountEdit.setText(num + "");
                                }
                            } else {
                                if (Integer.parseInt(binding.tvCountEdit.getText().toString()) == 1) {
                                    Toast.makeText(mContext, mContext.getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
                                } else {
                                    int num = Integer.parseInt(binding.tvCountEdit.getText().toString()) - 1;
                                    binding.tvCountEdit.setText(num + "");
                                }
                            }
                        }
                        } catch (NumberFormatException e) {
                            binding.tvCountEdit.setText("" + good.getAmount());
                        }
                    }
                });

                binding.linAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Plus and minus do nothing while the field is empty. A number that does
                        // not parse as an int resets the field to the current amount.
                        try {
                        if (!TextUtils.isEmpty(binding.tvCountEdit.getText().toString())) {
                            int num = Integer.parseInt(binding.tvCountEdit.getText().toString()) + 1;
                            binding.tvCountEdit.setText(num + "");
                        }
                        } catch (NumberFormatException e) {
                            binding.tvCountEdit.setText("" + good.getAmount());
                        }
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Called only after the caller has parsed s successfully. A non-positive value, such as -3
     * typed when minBuy is empty, shows a toast and is sent as 1. The minus and plus views are
     * passed as null, so numChange has to accept nulls in that path.
     */
    private void result(final int groupPosition, final int childPosition, TextView view, String s) {
        int num = Integer.parseInt(s);
        if (num <= 0) {
            Toast.makeText(mContext, mContext.getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
            modifyCountInterface.numChange(groupPosition, childPosition, view, null, null, false, 1);
        } else {
            modifyCountInterface.numChange(groupPosition, childPosition, view, null, null, false, num);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are never selectable by the list, so all child interaction goes through the
        // listeners each row view sets on its own widgets.
        return false;
    }

    /**
     * 组元素绑定器
     */
    private class GroupHolder {
        CheckBox cb_check;
        TextView tv_name;
    }

    /**
     * 子元素绑定器
     */
    private class ChildHolder {
        /**
         * Views are found once per inflated child row and reused on every bind of a recycled row.
         */
        CheckBox cb_check;
        RoundImageView iv_img;
        TextView tv_name;
        TextView tv_spec;
        TextView tv_price;
        TextView tv_sub;
        TextView tv_add;

        TextView tv_num;
        RelativeLayout rl_item;
    }


    /**
     * 复选框接口
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        public void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        public void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }


    /**
     * 增减数量接口
     */
    public interface ModifyCountInterface {
        /**
         * 数量改变
         *
         * @param groupPosition    组元素位置
         * @param childPosition    子元素位置
         * @param showCountView    用于展示变化后数量的View
         * @param isChecked        是否为增加
         * @param num              变化后的数量
         */
        public void numChange(int groupPosition, int childPosition, View showCountView, TextView tv_sub, TextView tv_add, boolean isChecked, int num);
    }
}

/*
 * Drives an expandable shopping cart list in which each group is a supplier, and its children are
 * found in a map keyed by that group's supply id. Rows show checkboxes and quantity controls but
 * change no entity data themselves. Checkbox clicks go to CheckInterface, and quantity changes go
 * to ModifyCountInterface, which gets the count view and the new value. Tapping a quantity opens
 * one dialog, built in the constructor and shared by all rows, whose buttons are rebound to the
 * tapped row on each open. Both callbacks must be set before any row is clicked.
 */
package com.altemex.mall.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.DialogChangeNumBinding;
import com.altemex.mall.databinding.FragmentShoppingCartBinding;
import com.altemex.mall.entity.ShoppingCarChildEntity;
import com.altemex.mall.entity.ShoppingCarParentEntity;

import java.util.List;
import java.util.Map;

public class ShopCarExpandAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<ShoppingCarParentEntity> groups;
    /**
     * Keyed by supply id, not by group position. Every group's supply id needs an entry, or
     * getChildrenCount and getChild hit a null list.
     */
    private Map<Integer, List<ShoppingCarChildEntity>> children;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;
    /**
     * Used only to stop the pull-to-refresh indicator when a child row is bound.
     */
    private FragmentShoppingCartBinding fragmentShoppingCartBinding = null;
    /**
     * The dialog view, its binding and the dialog are made once and shared by every row.
     */
    private DialogChangeNumBinding binding = null;
    private View dialogView;
    private Dialog dialog = null;
    public ShopCarExpandAdapter(Context mContext, List<ShoppingCarParentEntity> groups,
                                Map<Integer, List<ShoppingCarChildEntity>> children, FragmentShoppingCartBinding fragmentShoppingCartBinding) {

        this.mContext = mContext;
        this.groups = groups;
        this.children = children;

        this.fragmentShoppingCartBinding = fragmentShoppingCartBinding;

        // Inflated without a parent because the dialog hosts it; bind then attaches data binding
        // to that view.
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_num, null);
        binding = DataBindingUtil.bind(dialogView);
        dialog = new AlertDialog.Builder(mContext).setView(dialogView).create();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is the screen width less 150 px, so a width of 1080 becomes 930; the height
        // wraps the content.
        lp.width = CommonUtil.getScreenWidth(mContext) - 150;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Moves the window 10 px from its gravity position.
        lp.y = 10;
        dialog.getWindow().setAttributes(lp);
        // Outside touches do not dismiss it, so it closes through cancel or through a confirm that
        // passes the checks.
        dialog.setCanceledOnTouchOutside(false);
    }

    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition
         * @param isChecked     组选框状态
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition
         * @param childPosition
         * @param isChecked
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * 改变商品数量的接口; 增加或者减少
     */
    public interface ModifyCountInterface {
        /**
         * @param groupPosition
         * @param childPosition
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked     是否为增加
         * @param value         变化后的数量
         */
        void numChange(int groupPosition, int childPosition, View showCountView, TextView view1,TextView view2, boolean isChecked, int value);
    }

    /**
     * 设置选框状态改变的回调
     *
     * @param checkInterface
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /**
     * 设置改变商品数量的回调
     *
     * @param modifyCountInterface
     */
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, a group with supply id 7 reports children.get(7).size().
        int id = groups.get(groupPosition).getSupplyId();
        return children.get(id).size();
    }

    /**
     * 获得父项
     *
     * @param groupPosition
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * 获得某个父项的某个子项
     *
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Resolves the child list through the group's supply id, then indexes that list by
        // childPosition.
        return children.get(groups.get(groupPosition).getSupplyId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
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

    /**
     * 设置父项布局
     *
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupHolder groupHolder;
        // A recycled convertView brings its holder on the tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = View.inflate(mContext, R.layout.item_shop_car_group, null);
            groupHolder.cb_check = (CheckBox) convertView.findViewById(R.id.checkbox_group);
            groupHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        final ShoppingCarParentEntity shoppingCarParentEntity = groups.get(groupPosition);

        groupHolder.cb_check.setChecked(shoppingCarParentEntity.getCheck());
        groupHolder.tv_name.setText(shoppingCarParentEntity.getSupplyName());
        // Each bind sets a new listener, so the captured groupPosition matches the row now shown.
        groupHolder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupHolder.cb_check.setChecked(((CheckBox) v).isChecked());
                // The click has already toggled the box. The entity's check flag changes only if
                // the checkGroup receiver updates it.
                checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());// 暴露组选择接口
            }
        });
        return convertView;
    }

    /**
     * 设置子项布局
     *
     * @param groupPosition
     * @param childPosition
     * @param isLastChild
     * @param convertView
     * @param parent
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder childHolder;
        if (convertView == null) {
            childHolder = new ChildHolder();
            convertView = View.inflate(mContext, R.layout.item_shop_car_child, null);
            childHolder.cb_check = (CheckBox) convertView.findViewById(R.id.checkbox_child);
            childHolder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            childHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            childHolder.tv_spec = (TextView) convertView.findViewById(R.id.tv_spec);
            childHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            childHolder.tv_sub = (TextView) convertView.findViewById(R.id.tv_sub);
            childHolder.tv_add = (TextView) convertView.findViewById(R.id.tv_add);
            childHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            childHolder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }

        // Only the last child of a group gets the bottom-rounded background. For example, with 3
        // children, childPosition 2 is rounded and positions 0 and 1 are plain white.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            childHolder.rl_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ffffff_bottom_r8));
        } else {
            childHolder.rl_item.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_background_white));
        }

        final ShoppingCarChildEntity good = (ShoppingCarChildEntity) getChild(groupPosition, childPosition);
        childHolder.cb_check.setChecked(good.getCheck());
        String specificationNew = "";
        // Turns list-like text into a slash-separated label: the text is trimmed, quotes and
        // brackets are dropped, and commas become slashes. For example, ["Red","XL"] becomes
        // Red/XL, and a null or empty specification shows nothing.
        if (!TextUtils.isEmpty(good.getSpecification())) {
            String specification = good.getSpecification().trim();
            specificationNew = specification.replace("\"", "");
            specificationNew = specificationNew.replace(",", "/");
            specificationNew = specificationNew.replace("[", "");
            specificationNew = specificationNew.replace("]", "");
        }
        // The image is loaded on every bind, including for recycled rows.
        ImageLoader.getInstance().displayImage(childHolder.iv_img, good.getImg());
        childHolder.tv_name.setText(good.getGoodsName());
        childHolder.tv_spec.setText(specificationNew);
        childHolder.tv_price.setText(String.format("¥%s", good.getPrice()));
        // The amount is shown as text, which the check below parses back to an int.
        childHolder.tv_num.setText("" + good.getAmount());

        // Runs on every child bind, so the refresh indicator stops once any child row is drawn.
        fragmentShoppingCartBinding.refresh.setRefreshing(false);

        // As with the group box, this click leaves data changes to checkChild, using the positions
        // captured at bind time.
        childHolder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childHolder.cb_check.setChecked(((CheckBox) v).isChecked());
                checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());// 暴露子选择接口
            }
        });
        if (Integer.parseInt(childHolder.tv_num.getText().toString()) == 1) {
            childHolder.tv_sub.setClickable(false);
        } else {
            childHolder.tv_sub.setClickable(true);
        }

        childHolder.tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps from the entity's amount at click time. At amount 1 the result is 0, and
                // nothing is sent.
                int number = good.getAmount() - 1;
                if (number < 1) {
                    return;
                }
                // Reaching 1 leaves minus unclickable until the row is bound again.
                if (number == 1) {
                    childHolder.tv_sub.setClickable(false);
                }
                // false marks a decrease. The receiver gets the count, minus and plus views, and
                // must update the entity so that the next click steps from the new amount.
                modifyCountInterface.numChange(groupPosition, childPosition, childHolder.tv_num, childHolder.tv_sub, childHolder.tv_add, false, number);
            }
        });

        childHolder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, at amount 5 the value 6 is sent as an increase. At amount 100, the
                // value 101 shows the limit toast and nothing is sent.
                int number = good.getAmount() + 1;
                if (number > 1) {
                    childHolder.tv_sub.setClickable(true);
                }

                if (number > 100) {
                    CommonUtil.Toast(mContext, "最多购买100件");
                    return;
                }
                modifyCountInterface.numChange(groupPosition, childPosition, childHolder.tv_num, childHolder.tv_sub, childHolder.tv_add, true, number);
            }
        });

        childHolder.tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit field starts at the entity's amount and selects it all on focus, so
                // typing replaces it.
                binding.tvCountEdit.setText("" + good.getAmount());
                binding.tvCountEdit.setSelectAllOnFocus(true);

                dialog.show();
                // Requests the soft keyboard together with the dialog.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                // Listeners are set on each open so they capture this row's positions and views,
                // replacing those of the row opened before.
                binding.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog; the row keeps its amount.
                        dialog.dismiss();
                    }
                });

                binding.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty or zero input shows a toast and keeps the dialog open. Other input
                        // is parsed, refused above 100, and then passed to result.
                        if (binding.tvCountEdit.getText().toString().equals("")) {
                            Toast.makeText(mContext, mContext.getString(R.string.tips_num_empty), Toast.LENGTH_SHORT).show();
                        } else if (Integer.parseInt(binding.tvCountEdit.getText().toString()) == 0) {
                            Toast.makeText(mContext, mContext.getString(R.string.tips_num_0), Toast.LENGTH_SHORT).show();
                        } else {
                            int number = Integer.valueOf(binding.tvCountEdit.getText().toString().trim());
                            if (number > 100) {
                                CommonUtil.Toast(mContext, "最多购买100件");
                                return;
                            }
                            result(groupPosition, childPosition, childHolder.tv_num, binding.tvCountEdit.getText().toString());
                            // The dialog closes only after a value has gone to result; the checks
                            // above either return or show a toast with the dialog still open.
                            dialog.dismiss();
                        }

                    }
                });
                // Minus only edits the dialog text and stops at 1; nothing reaches the callback
                // until confirm.
                binding.linSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(binding.tvCountEdit.getText().toString())) {
                            Toast.makeText(mContext, mContext.getString(R.string.tips_num_empty), Toast.LENGTH_SHORT).show();
                        } else if (Integer.parseInt(binding.tvCountEdit.getText().toString()) == 1) {
                            Toast.makeText(mContext, mContext.getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
                        } else {
                            int number = Integer.parseInt(binding.tvCountEdit.getText().toString()) - 1;
                            binding.tvCountEdit.setText("" + number);
                        }
                    }
                });
                // Plus also edits only the dialog text. For example, 100 shows the limit toast and
                // stays 100, while 7 becomes 8.
                binding.linAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(binding.tvCountEdit.getText().toString())) {
                            Toast.makeText(mContext, mContext.getString(R.string.tips_num_empty), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int number = Integer.parseInt(binding.tvCountEdit.getText().toString()) + 1;
                        if (number > 100) {
                            CommonUtil.Toast(mContext, "最多购买100件");
                            return;
                        }
                        binding.tvCountEdit.setText("" + number);
                    }
                });

            }
        });
        return convertView;
    }

    /**
     * Sends the confirmed value with isChecked false and null minus and plus views, so the
     * receiver must accept null views. A value of 0 or less is sent as 1 after a toast.
     */
    private void result(int groupPosition, int childPosition, TextView textView, String string) {
        int number = Integer.parseInt(string);
        if (number <= 0) {
            Toast.makeText(mContext, mContext.getString(R.string.tips_not_less), Toast.LENGTH_SHORT).show();
            modifyCountInterface.numChange(groupPosition, childPosition, textView, null, null, false, 1);
        } else {
            modifyCountInterface.numChange(groupPosition, childPosition, textView, null, null, false, number);

        }
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Child rows are not selectable list items; their checkbox and buttons handle the taps.
        return false;
    }

    /**
     * Caches a group row's checkbox and name on its tag.
     */
    private class GroupHolder {
        CheckBox cb_check;
        TextView tv_name;
    }

    /**
     * Caches a child row's views on its tag, so recycled rows skip the lookups.
     */
    private class ChildHolder {
        CheckBox cb_check;
        ImageView iv_img;
        TextView tv_name;
        TextView tv_spec;
        TextView tv_add;
        TextView tv_price;
        TextView tv_sub;
        TextView tv_num;

        RelativeLayout rl_item;
    }
}

/*
 * Builds a spec picker list: each row shows a spec title and a TagFlowLayout of Item tags for that
 * spec, and tags that cannot combine with the current picks are grayed and made unclickable. The
 * constructor reads each spec data bean's "Data" fields by reflection, maps them to row Items, and
 * stores every subset of each bean's item list, which canSelect then tests candidate picks
 * against. A tap goes through RowTagAdapter, which updates the shared mSelected list, refreshes
 * every recorded row through changeSelect and tells the listener, passing the matching bean once
 * every row has a pick. selectFirst reads mLayout, so rows must be bound before it is called.
 */
package com.altemex.mall.util.goodsDetail.controller.sku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.entity.GoodsDetailEntity;
import com.altemex.mall.entity.SpecsEntity;
import com.altemex.mall.entity.SpecsGroupEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RowAdapter extends RecyclerView.Adapter<RowAdapter.VH> {
    private Context mContext;
    private GoodsDetailEntity goodsDetailEntity;
    private SpecsGroupEntity specsGroupEntity;
    private List<String> mTitles;
    private List<List<Item>> mSpecs;
    /**
     * Number of spec rows, taken from the title count; getSelectSpecBean needs this many picks
     * before it tries to match a bean.
     */
    private int mSpecSize;
    private OnItemSelectedListener mListener;

    /**
     * One entry per spec bean, holding every subset of that bean's items; canSelect searches these
     * to decide whether a tag can still be picked.
     */
    private List<List<List<Item>>> canSelectedSubList = new ArrayList<>();

    private List<SpecsEntity.DataBean> mAllSpecData;
    /**
     * Name of the bean field that selectFirst parses as the stock count.
     */
    private String stockField;//库存字段

    public RowAdapter(Context context, GoodsDetailEntity goodsDetailEntity, SpecsGroupEntity specsGroupEntity, List<String> titles, List<List<Item>> specs, List<SpecsEntity.DataBean> allSpecData, String stockField) {
        this.mContext = context;
        this.goodsDetailEntity = goodsDetailEntity;
        this.specsGroupEntity = specsGroupEntity;
        this.mTitles = titles;
        this.mSpecs = specs;
        this.mAllSpecData = allSpecData;
        mSpecSize = mTitles.size();
        this.stockField = stockField;
        setCanSelectedSubList(allSpecData);
    }

    /**
     * Returns the item with this text in the given row, so equal texts in two rows stay apart.
     */
    private Item getItem(int row, String specValue) {
        // A row index past the spec list gives null rather than an exception, and that null is
        // still added to the bean's item list by the caller.
        if (row >= mSpecs.size()) return null;
        for (Item item : mSpecs.get(row)) {
            if (item.getText().equals(specValue)) {
                return item;
            }
        }
        return null;
    }

    private void setCanSelectedSubList(List<SpecsEntity.DataBean> allSpecData) {
        List<List<Item>> oriList = new ArrayList<>();
        int productNum = 0;
        for (int i = 0; i < specsGroupEntity.getData().size(); i++) {
            productNum += specsGroupEntity.getData().get(i).getProductNumber();
        }

        for (int i = 0; i < allSpecData.size(); i++) {
            SpecsEntity.DataBean data = allSpecData.get(i);
            try {
                Class clz = data.getClass();
                // When the product numbers add up to zero, no item lists are built, so
                // canSelectedSubList stays empty and canSelect returns false for every tag.
                if (productNum != 0) {
                    List<Item> itemList = new ArrayList<>();
                    Field[] fields = clz.getDeclaredFields();
                    for (Field field : fields) {
                        field.setAccessible(true);
                        if (field.getName().startsWith("Data")) {
                            Object value = field.get(data);
                            // The digits after "Data" give the 1-based row, so "Data2" looks up
                            // the value in row 1; a non-numeric suffix throws
                            // NumberFormatException, which the catch below turns into
                            // IllegalArgumentException.
                            Item item = getItem(Integer.parseInt(field.getName().substring(4)) - 1, (String) value);
                            itemList.add(item);
                        }
                    }
                    oriList.add(itemList);
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalArgumentException("stockFiled miss");
            }
        }
        for (List<Item> oriL : oriList
        ) {
            canSelectedSubList.add(getSubList(oriL));
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.sku_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.title.setText(mTitles.get(position));
        RowTagAdapter adapter = new RowTagAdapter(mSpecs.get(position));
        // Rows are recorded at their adapter position; changeSelect and selectFirst index this list
        // by row position.
        int old = mLayout.indexOf(holder.row);
        // A recycled row view may already be recorded under its old position; clearing that slot
        // keeps one layout from sitting at two row positions.
        if (old >= 0 && old != position) mLayout.set(old, null);
        while (mLayout.size() <= position) mLayout.add(null);
        mLayout.set(position, holder.row);
        holder.row.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    private List<List<Item>> getSubList(List<Item> oriList) {
        // An empty list gives null, not an empty subset list, and that null is stored in
        // canSelectedSubList as is.
        if (oriList.size() == 0) return null;
        List<List<Item>> subList = new ArrayList<>();
        // There are 2^n subsets; with 3 items, i runs from 0 to 7, and i = 5 (binary 101) keeps
        // items 0 and 2, while i = 0 gives the empty subset.
        double num = Math.pow(2.0, (double) oriList.size());
        for (int i = 0; i < num; i++) {
            int currentNum = i;
            List<Item> eachList = new ArrayList<>();
            for (int j = 0; j < oriList.size(); j++) {
                if ((currentNum & 0x1) == 1) eachList.add(oriList.get(j));
                currentNum = currentNum >> 1;
            }
            subList.add(eachList);
        }
        return subList;
    }

    /**
     * Items picked across all rows, in the order they were picked; RowTagAdapter adds to it and
     * removes from it.
     */
    private List<Item> mSelected = new ArrayList<>();

    /**
     * Returns the titles of rows that have no picked item yet, by removing the picked items'
     * titles from the full title set.
     */
    private Set<String> getUnselected() {
        Set<String> rs = new HashSet<>();
        rs.addAll(mTitles);

        Set<String> selectedTitle = new HashSet<String>();
        for (Item item : mSelected) {
            selectedTitle.add(item.getTitle());
        }
        rs.removeAll(selectedTitle);
        return rs;
    }

    /**
     * Returns null until there are at least as many picks as rows; after that it returns the first
     * bean whose Data1..DataN values are all among the picked texts, or null if no bean matches.
     */
    private SpecsEntity.DataBean getSelectSpecBean() {
        int totalItem = mSpecSize;
        if (mSelected.size() < totalItem) {
            return null;
        }
        SpecsEntity.DataBean rsData = null;
        for (int i = 0; i < mAllSpecData.size(); i++) {
            Set<String> target = new HashSet<>();
            SpecsEntity.DataBean data = mAllSpecData.get(i);
            Class clz = data.getClass();
            for (int j = 0; j < totalItem; j++) {
                try {
                    Field field = clz.getDeclaredField("Data" + (j + 1));
                    field.setAccessible(true);
                    Object value = field.get(data);
                    target.add((String) value);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            if (getSelectedText().containsAll(target)) {
                rsData = mAllSpecData.get(i);
                break;
            }
        }
        return rsData;
    }

    /**
     * Compared by text only, so equal texts from different rows collapse into one entry.
     */
    private Set<String> getSelectedText() {
        Set<String> rs = new HashSet<>();
        for (Item item : mSelected) {
            rs.add(item.getText());
        }
        return rs;
    }

    /**
     * 改变背景
     *
     * @param color
     */
    @SuppressLint("NewApi")
    private void changeBg(TextView textView, boolean color) {
        // True gives the picked style (white text, selected background), false gives the normal
        // style.
        if (color) {
            textView.setTextColor(mContext.getResources().getColor(R.color.app_text_white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_spec_select));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.app_color_333333));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_spec_normal));
        }
    }

    /**
     * Recomputes, for every tag in every bound row, whether it can still be picked given
     * mSelected, and sets its clickable flag to match.
     */
    private void changeSelect(Item item) {
        for (int i = 0; i < mLayout.size(); i++) {
            TagFlowLayout layout = mLayout.get(i);
            if (layout == null) continue;
            int childCount = layout.getChildCount();
            for (int j = 0; j < childCount; j++) {
                TagView child = (TagView) layout.getChildAt(j);
                TextView childChild = (TextView) child.getChildAt(0);
                // Assumes the layout's children are in the same order as its adapter's data, so
                // child j shows item j.
                boolean canSelect = canSelect(((RowTagAdapter) layout.getAdapter()).getData().get(j), item);
                if (!canSelect) {
                    //根据选择的可选择情况刷新所有标签的可点选状态
                    childChild.setTextColor(mContext.getResources().getColor(R.color.app_color_cccccc));
                } else {
                    //子标签可选的情况
                    if (!child.isClickable()) {
                        // Only tags that were disabled get their background reset; tags that were
                        // already clickable keep their current style, so a picked tag stays
                        // highlighted.
                        changeBg(childChild, false);
                    }
                }
                // The clickable flag is both the enabled state and the marker that the next pass
                // checks at the step above.
                child.setClickable(canSelect);
            }
        }
    }

    /**
     * A tag can be picked if some bean's item subset holds the tag together with every current
     * pick from the other rows; picks in the tag's own row are left out, so another value in the
     * same row stays selectable.
     */
    private boolean canSelect(Item item, Item evtItem) {

        //找出所有可选集的子集，查看被点击的item是否在里面
        for (List<List<Item>> list : canSelectedSubList) {
            for (List<Item> subList : list) {
                if (subList.size() != 0) {
                    Set<Item> set = new HashSet<>();
                    for (Item item1 : mSelected) {
                        //获取mSelected中与item不同组的其他所有item集合
                        if (item.getParentId() != item1.getParentId()) set.add(item1);
                    }
                    set.add(item);
                    if (subList.containsAll(set)) return true;
                }
            }
        }
        return false;
    }


    @SuppressLint("NewApi")
    private TextView generateSpec() {
        // Builds one tag view: 15sp text, 12dp horizontal and 7dp vertical padding, normal style,
        // and 10dp right and bottom margins.
        TextView tv = new TextView(mContext);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setIncludeFontPadding(false);
        int horz = CommonUtil.dip2px(mContext, 12f);
        int versert = CommonUtil.dip2px(mContext, 7f);
        tv.setTextColor(mContext.getResources().getColor(R.color.app_color_333333));
        tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_spec_normal));
        tv.setPadding(horz, versert, horz, versert);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        params.rightMargin = CommonUtil.dip2px(mContext, 10f);
        params.bottomMargin = CommonUtil.dip2px(mContext, 10f);
        tv.setLayoutParams(params);
        return tv;
    }


    /**
     * Finds the first bean whose stock field parses to a nonzero number and picks its
     * specValue1..N items, one per row; a bean whose reflection or parse throws is logged and
     * skipped.
     */
    void selectFirst() {
        int allNum = mSpecSize;
        List<Item> selectFirst = new ArrayList<>(allNum);
        // Stays true when no bean has stock, and then every bound tag is grayed and made
        // unclickable.
        boolean ifFirst = true;
        for (int i = 0; i < mAllSpecData.size(); i++) {
            SpecsEntity.DataBean data = mAllSpecData.get(i);
            try {
                Class clz = data.getClass();
                Field field = clz.getDeclaredField(stockField);
                field.setAccessible(true);
                Object o = field.get(data);
                //有库存的集合
                int stockNum = Integer.parseInt((String) o);
                if (stockNum != 0) {
                    for (int j = 0; j < allNum; j++) {
                        Field f = clz.getDeclaredField("specValue" + (j + 1));
                        f.setAccessible(true);
                        Object item = f.get(data);
                        selectFirst.add(getItem(j, (String) item));
                    }
                    ifFirst = false;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e("main", "allFirst " + selectFirst);
        if (ifFirst) {
            for (int i = 0; i < mLayout.size(); i++) {
                TagFlowLayout layout = mLayout.get(i);
                if (layout == null) continue;
                int childCount = layout.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    TagView child = (TagView) layout.getChildAt(j);
                    TextView childChild = (TextView) child.getChildAt(0);
                    child.setClickable(false);
                    childChild.setTextColor(mContext.getResources().getColor(R.color.app_color_cccccc));
                }
            }
        }

        for (int j = 0; j < selectFirst.size(); j++) {
            Item item = selectFirst.get(j);
            TagFlowLayout layout = mLayout.get(j);
            if (layout == null) continue;
            // The item's id is used as the child index in its row, so ids must match tag
            // positions.
            int position = item.getId();
            TagView child = (TagView) layout.getChildAt(position);
            TextView txt = (TextView) child.getChildAt(0);
            // Calling the adapter's onSelected runs the same path as a tap: it records the pick,
            // refreshes the rows, highlights the tag and notifies the listener.
            layout.getAdapter().onSelected(position, txt);
            try {
                //同步layout中mSelectedView的值
                Field f = layout.getClass().getDeclaredField("mSelectedView");
                f.setAccessible(true);
                HashSet<Integer> set = (HashSet<Integer>) f.get(layout);
                set.add(position);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bound row layouts indexed by row position, with null for rows not currently bound.
     */
    private List<TagFlowLayout> mLayout = new ArrayList<>();

    /**
     * 互相影响
     */
    private class RowTagAdapter extends TagAdapter<Item> {
        /**
         * Holds the row's items in tag order; onSelected and unSelected map a tag position back to
         * its Item through this list.
         */
        private List<Item> mData;

        public RowTagAdapter(List<Item> datas) {
            super(datas);
            mData = datas;
        }

        private TagFlowLayout mParent;

        @Override
        public View getView(FlowLayout parent, int position, Item item) {
            // Records the row layout from the first getView call; getParent returns it.
            if (null == mParent) {
                mParent = (TagFlowLayout) parent;
            }
            TextView tv = generateSpec();
            tv.setText(item.getText());
            return tv;
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            TextView txt = (TextView) view;
            // mSelected must be updated before changeSelect so the refresh sees the new pick.
            mSelected.add(mData.get(position));
            changeSelect(mData.get(position));
            changeBg(txt, true);
            if (mListener != null) {
                mListener.onSelectedChanged(getSelectedText(), getUnselected(),goodsDetailEntity, getSelectSpecBean(),specsGroupEntity,mSpecSize);
            }
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            TextView txt2 = (TextView) view;
            // Removes the first equal item from mSelected, then refreshes the rows and restores
            // the normal style.
            mSelected.remove(mData.get(position));
            changeSelect(mData.get(position));
            changeBg(txt2, false);
            if (mListener != null) {
                mListener.onSelectedChanged(getSelectedText(), getUnselected(),goodsDetailEntity, getSelectSpecBean(),specsGroupEntity,mSpecSize);
            }
        }

        List<Item> getData() {
            return mData;
        }

        TagFlowLayout getParent() {
            return mParent;
        }
    }

    class VH extends RecyclerView.ViewHolder {
        TextView title;

        TagFlowLayout row;

        VH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            row = itemView.findViewById(R.id.flow);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    public interface OnItemSelectedListener {
        /**
         * productId carries the bean from getSelectSpecBean, which is null while any row lacks a
         * pick or when no bean matches; specNumber is the row count.
         */
        void onSelectedChanged(Set<String> selected, Set<String> unselected, GoodsDetailEntity goodsDetailEntity, SpecsEntity.DataBean productId, SpecsGroupEntity specsGroupEntity, int specNumber);
    }
}

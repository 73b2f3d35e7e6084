/*
 * Popup list sized to 40% of screen width. It reports the id of the tapped PopItemEntity to
 * IMenuPopListener and then closes. The list starts empty and is filled through setData.
 * showAsDropDown is overridden: on API 24+, when the height is fixed, it caps the height to the
 * space below the anchor before showing through showCompatSuper, which picks the superclass
 * overload the platform supports.
 */
package com.altemex.mall.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.OsPopUtils;
import com.altemex.mall.R;
import com.altemex.mall.adapter.PopItemAdapter;
import com.altemex.mall.entity.PopItemEntity;

import java.util.List;

public class MenuPop extends PopupWindow {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private PopItemAdapter mAdapter;
    private List<PopItemEntity> mList;
    private IMenuPopListener mMenuListener;
    public MenuPop(Context context,IMenuPopListener menuListener) {
        super(context);
        mContext = context;
        mMenuListener = menuListener;
        // Despite the name, this holds the popup content width, for example (int)(1080 * 0.4f) =
        // 432 px.
        int screenWidth = (int) (CommonUtil.getScreenWidth(context) * 0.4f);
        // 1.加载布局
        View contentView = View.inflate(context,
                R.layout.layout_pop_rv, null);
        // 2.设置内容视图
        setContentView(contentView);
        View contentLayout  = contentView.findViewById(R.id.ll_content);
        // The cast needs ll_content to carry FrameLayout params. Its width is changed in place
        // before the popup is shown.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        params.width=screenWidth;
        // 3.设置外部可点击
        setOutsideTouchable(true);
        // 5.设置弹窗内容区域
        setBackgroundDrawable(new BitmapDrawable());
        mRecyclerView = contentView.findViewById(R.id.rv_view);
        // The adapter starts with null data, and rows appear only after setData.
        mAdapter = new PopItemAdapter(mContext,null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entity is read from the adapter's current data, so the id reflects the
                // latest list given to setData.
                PopItemEntity entity = (PopItemEntity) adapter.getData().get(position);
                if(mMenuListener!=null){
                    mMenuListener.onItemClickPop(entity.getId());
                }
                dismiss();
            }
        });

    }
    /**
     * Replaces the adapter's rows and keeps the same list reference in mList.
     */
    public void setData(List<PopItemEntity> list) {
        mList = list;
        mAdapter.setNewData(mList);
    }
        /**
         * 覆盖系统提供的方法
         */
        @Override
        public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
            // Capping applies only on API 24+ and only when the height is not WRAP_CONTENT. Other
            // cases show at the current height.
            if (Build.VERSION.SDK_INT >= 24 && getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {//如果是7.0以上版本的
                if (getContentView().getContext() instanceof Activity){
                    int contentHeight = OsPopUtils.getContentHeight(((Activity)getContentView().getContext()));
                    int[] location = new int[2];
                    anchor.getLocationOnScreen(location);
                    // Space below the anchor. With a content height of 1800, an anchor top of 300
                    // and an anchor height of 100, this gives 1400.
                    int windowHeight = contentHeight - (location[1]) -anchor.getHeight();
                    // getHeight() > 0 sends MATCH_PARENT (-1) to the capping branch. Heights of
                    // 600 show as set, while 2000 or -1 become 1400.
                    if (getHeight() > 0 && getHeight() < windowHeight) {//直接显示
                        showCompatSuper(anchor, xoff, yoff, gravity);
                    } else {//设置最大高度
                        setHeight(windowHeight);
                        showCompatSuper(anchor, xoff, yoff, gravity);
                    }
                }}else {
                showCompatSuper(anchor, xoff, yoff, gravity);
            }
        }

        /**
         * 执行此方法表示调用父类的函数
         */
        private void showCompatSuper(View anchor, int xoff, int yoff, int gravity) {
            // The four-argument showAsDropDown with gravity is used on API 19+. Older versions
            // fall back to the three-argument form and lose the gravity.
            if (Build.VERSION.SDK_INT > 18) {
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            } else {
                super.showAsDropDown(anchor, xoff, yoff);
            }
        }

    public interface IMenuPopListener{
        /**
         * Receives the id from PopItemEntity.getId() of the tapped row.
         */
        void onItemClickPop(int id);
    }
}

/*
 * Shows a full-width sheet pinned to the bottom of the screen, with a horizontal row of four fixed
 * share options, and reports which one was tapped by its position. The constructor does
 * everything: it inflates the layout, sizes the window, fills mList, and routes the adapter's
 * child-click callback to the IMenuClickListener. The listener receives only an index, so callers
 * must map 0 to 3 in the order the entries are added below. The close icon or a touch outside the
 * sheet dismisses it.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.mall.R;
import com.altemex.mall.adapter.BottomShareAdapter;
import com.altemex.mall.entity.BottomShareEntity;

import java.util.ArrayList;
import java.util.List;

public class DialogBottomShare extends Dialog {
    /**
     * Filled once in the constructor, and the order of the adds fixes the position each option
     * reports.
     */
    private List<BottomShareEntity> mList = new ArrayList<>();
    private Context mContext;
    private IMenuClickListener mMenuClickListener;
    public DialogBottomShare(Context context,IMenuClickListener menuClickListener) {
        super(context, R.style.transparentFrameWindowStyle);
        mContext = context;
        mMenuClickListener =menuClickListener;
        View view = View.inflate(context, R.layout.dialog_bottom_share, null);
        // 将布局设置给Dialog
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
        // 获得dialog的window窗口
        Window window = getWindow();
        // 设置window属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 窗口横坐标
        lp.x = 0;
        // 窗口垂直底部对其
        lp.gravity = Gravity.BOTTOM;
        // 宽度填满屏幕
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗体
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);// 外部点击取消
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView recyclerView = view.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Clearing first keeps the list to exactly the four entries added next.
        mList.clear();
        mList.add(new BottomShareEntity("文章分享",R.mipmap.ic_shop_article_share_bg));
        mList.add(new BottomShareEntity("视频分享",R.mipmap.ic_shop_video_share_bg));
        mList.add(new BottomShareEntity("海报分享",R.mipmap.shop_poster));
        mList.add(new BottomShareEntity("新闻分享",R.mipmap.ic_shop_news_share_bg));
        BottomShareAdapter adapter = new BottomShareAdapter(mList);
        recyclerView.setAdapter(adapter);
        // The position is the adapter index, so tapping the third option ("海报分享") sends 2.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter,View view, int position) {
                // With no listener, taps do nothing, and this callback never dismisses the sheet.
                if(mMenuClickListener!=null){
                    mMenuClickListener.shareClick(position);
                }
            }
        });
        // The close icon dismisses without notifying the listener.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
    /**
     * shareClick gets the 0-based index into the four options built in the constructor.
     */
    public interface IMenuClickListener{
        void shareClick(int position);
    }
}

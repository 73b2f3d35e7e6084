/*
 * Shows a goods item's attribute list in a full-width dialog anchored to the bottom of the screen.
 * The window height depends on the list length. With more than ten entries it is capped at half
 * the screen height reported by CommonUtil; otherwise it wraps its content. Rows are drawn by
 * GoodsAttributeItemAdapter in a vertical RecyclerView, and the close text dismisses the dialog.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.adapter.GoodsAttributeItemAdapter;
import com.altemex.mall.entity.GoodsDetailEntity;

public class DialogBottomGoodsAttribute extends Dialog {
    public DialogBottomGoodsAttribute(Context context, GoodsDetailEntity entity) {
        super(context, R.style.transparentFrameWindowStyle);
        View view = View.inflate(context, R.layout.dialog_bottom_goods_attribute, null);
        setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.x = 0;
        wl.gravity = Gravity.BOTTOM;
        wl.width = -1;
        // With 11 attributes on a 1920-pixel-high screen, the height is 960; with 10 or fewer, the
        // window wraps its content.
        if(entity.getData().getGoods().getAttributesList().size() > 10){
            wl.height = CommonUtil.getScreenHeight(context) / 2;
        }else{
            wl.height = -2;
        }
        onWindowAttributesChanged(wl);
        setCanceledOnTouchOutside(true);
        RecyclerView rv_view = (RecyclerView) view.findViewById(R.id.rv_view);
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // entity must contain data, goods and a non-null attribute list, because they are read
        // here without checks.
        GoodsAttributeItemAdapter adapter = new GoodsAttributeItemAdapter(entity.getData().getGoods().getAttributesList());
        rv_view.setLayoutManager(new LinearLayoutManager(context));
        rv_view.setAdapter(adapter);
    }
}

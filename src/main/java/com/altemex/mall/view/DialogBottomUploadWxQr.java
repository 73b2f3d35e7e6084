/*
 * Bottom sheet that shows a message and an upload button. Tapping the button opens
 * UploadWxQrActivity with the id, type, title and url given to the constructor, then closes the
 * sheet. The window is bottom-aligned, full-width and as tall as its content, and a touch outside
 * cancels it.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.UploadWxQrActivity;

public class DialogBottomUploadWxQr extends Dialog {
    /**
     * id, type, url and title are only captured for the upload click, and content is only shown in
     * tv_content.
     */
    public DialogBottomUploadWxQr(final Context context, final int id,final int type,final String url,String title,
                                  String content) {
        super(context, R.style.transparentFrameWindowStyle);
        View view = View.inflate(context, R.layout.dialog_bottom_upload_wx_qr, null);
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

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvUpload = view.findViewById(R.id.tv_upload);
        tvContent.setText(content);
        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keys "id", "type", "title" and "url" are the names UploadWxQrActivity must
                // read the values back under.
                Bundle bundle = new Bundle();
                bundle.putInt("id",id);
                bundle.putInt("type",type);
                bundle.putString("title",title);
                bundle.putString("url",url);
                CommonUtil.startActivity(context, UploadWxQrActivity.class,bundle);
                // Dismissing after the launch means the sheet is not left open when the user
                // returns from the activity.
                dismiss();
            }
        });

    }
}

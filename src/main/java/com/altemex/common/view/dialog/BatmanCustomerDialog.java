/*
 * Builds the dialog for contacting the shop owner. The Builder collects the WeChat number, avatar
 * url and QR picture url, and create() fills the layout with them. The copy button puts the bare
 * number on the clipboard and shows a toast.
 */
package com.altemex.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altemex.common.R;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;

/**
 * 联系店主对话框: the shop owner's avatar, WeChat number (with a copy button) and WeChat QR code,
 * built through its Builder.
 */
public class BatmanCustomerDialog extends Dialog {

    public BatmanCustomerDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public static class Builder {
        private Context context;
        private String wxNum;
        private String head;
        private String customer;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWxNum(String wxNum) {
            this.wxNum = wxNum;
            return this;
        }

        /**
         * @param head url of the avatar; empty keeps the app icon
         */
        public Builder setHead(String head) {
            this.head = head;
            return this;
        }

        /**
         * @param customer url of the WeChat QR code picture
         */
        public Builder setCustomer(String customer) {
            this.customer = customer;
            return this;
        }

        /**
         * Each call builds a new dialog from the builder's current values, so one builder can
         * create more than one.
         */
        public BatmanCustomerDialog create() {
            BatmanCustomerDialog dialog = new BatmanCustomerDialog(context);
            dialog.setContentView(R.layout.dialog_batman_customer);
            ImageView ivHead = dialog.findViewById(R.id.iv_head);
            TextView tvWxNum = dialog.findViewById(R.id.tv_wx_num);
            ImageView ivQr = dialog.findViewById(R.id.iv_qr);
            // An empty or null url skips loading and leaves whatever picture the layout already
            // shows.
            if (!TextUtils.isEmpty(head)) {
                ImageLoader.getInstance().displayImage(ivHead, head);
            }
            // Shown with a "微信号：" prefix; a null number would appear as the text "null".
            tvWxNum.setText(String.format("微信号：%s", wxNum));
            if (!TextUtils.isEmpty(customer)) {
                ImageLoader.getInstance().displayImage(ivQr, customer);
            }
            dialog.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the bare number without the prefix shown on screen, and reads it when
                    // the button is tapped.
                    CommonUtil.copy(wxNum, context);
                    CommonUtil.Toast(context, context.getString(R.string.tips_copy_success));
                }
            });
            // A tap outside the dialog closes it.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}

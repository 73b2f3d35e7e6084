/*
 * Builds a message dialog from the dialog_tool layout: the Builder stores the message, the two
 * button texts and their listeners, and create() inflates the layout, fills it and wires each
 * button to its listener. The dialog is only built, not shown, so the caller calls show() on the
 * result.
 */
package com.altemex.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.altemex.common.R;
import com.altemex.common.databinding.DialogToolBinding;
import com.altemex.common.utils.CommonUtil;

/**
 * Message dialog with a negative and a positive button, built through its Builder. It uses the
 * dialog_tool layout without the title line.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.Dialog);
    }

    /**
     * Texts are copied into the views when create() runs, but the listener fields are read at tap
     * time, so calling setPositiveButton or setNegativeButton after create() changes the listener
     * of a dialog already built, yet not its button text.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Builds a new dialog on every call; a button calls its listener with the dialog and
         * BUTTON_POSITIVE or BUTTON_NEGATIVE, and the listener decides whether to dismiss.
         */
        public CustomDialog create() {
            // Final so the click handlers can pass this same dialog to the listeners.
            final CustomDialog dialog = new CustomDialog(context);
            DialogToolBinding binding = DialogToolBinding.inflate(LayoutInflater.from(context));
            binding.tvTitle.setVisibility(View.GONE);
            binding.content.setText(message);
            binding.confirm.setText(positiveText);
            binding.cancel.setText(negativeText);
            binding.confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap does nothing and the dialog stays open.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            binding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            dialog.setContentView(binding.getRoot());
            // The width is 80% of the width CommonUtil reports, cut to an int: 1080 gives 864.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (int) (CommonUtil.getScreenWidth(context) * 0.8);
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}

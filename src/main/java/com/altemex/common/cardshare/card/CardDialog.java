/*
 * Hosts a card in a dialog with up to three action buttons: WeChat friend share, WeChat moments
 * share, and save to device. The constructor chooses which buttons are visible from the requested
 * platforms. setCard adds the card's view and wires its close view. Each button acts on the card
 * stored by setCard and then dismisses the dialog, so setCard must run before any click.
 */
package com.altemex.common.cardshare.card;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altemex.common.R;
import com.altemex.common.cardshare.SharePlatform;

public class CardDialog implements ICardDialog {

    private Dialog dialog;
    private Card mCard;

    public CardDialog(Context context) {
        // Without an explicit list of platforms, only the friend-share and save buttons are shown.
        this(context, Platform.wx, Platform.saveCard);
    }

    public CardDialog(Context context, Platform... platforms) {
        // The default width is three quarters of the screen width, matching the width Card uses
        // for capture.
        this(context, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f), platforms);
    }

    public CardDialog(Context context, int width, Platform... platforms) {
        dialog = new Dialog(context, R.style.dialog_load_dim);
        View view = View.inflate(context, R.layout.dialog_card, null);
        // A height of -1 is ViewGroup.LayoutParams.MATCH_PARENT. The transparent window background
        // set next leaves only the inflated content visible.
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, -1));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(platforms);
    }

    private void initView(Platform... platforms) {
        TextView wxFriend = dialog.findViewById(R.id.tv_wx_friend);
        TextView wxCircle = dialog.findViewById(R.id.tv_wx_circle);
        TextView download = dialog.findViewById(R.id.tv_download);
        // The mask literals are octal in Java, so 0001, 0010 and 0100 are 1, 8 and 64. Each is a
        // separate bit, so repeated platforms change nothing, and an empty list hides all three
        // buttons.
        int maskPlatform = 0000;
        for (Platform platform : platforms) {
            if (platform == Platform.wx) {
                maskPlatform = maskPlatform | 0001;
            }
            if (platform == Platform.wxCircle) {
                maskPlatform = maskPlatform | 0010;
            }
            if (platform == Platform.saveCard) {
                maskPlatform = maskPlatform | 0100;
            }
        }
        // For the platforms wx and saveCard the mask is 1 | 64 = 65: the friend and download
        // buttons stay visible and the moments button is hidden.
        wxFriend.setVisibility((maskPlatform & 0001) == 0001 ? View.VISIBLE : View.GONE);
        wxCircle.setVisibility((maskPlatform & 0010) == 0010 ? View.VISIBLE : View.GONE);
        download.setVisibility((maskPlatform & 0100) == 0100 ? View.VISIBLE : View.GONE);
        wxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCard.share(SharePlatform.WXCircle);
                dialog.dismiss();
            }
        });
        wxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCard.share(SharePlatform.WXFriend);
                dialog.dismiss();
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving captures the same getShareUI region that the share buttons send.
                mCard.save(mCard.getShareUI());
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setCard(Card card) {
        // Each call adds another view to the container, because getView inflates a new binding
        // every time.
        mCard = card;
        FrameLayout flContainer = dialog.findViewById(R.id.container);
        flContainer.addView(mCard.getView());
        // getCloseView reads the binding that getView created, so it is only used after getView
        // has run.
        if (mCard instanceof CloseableCard) {
            ((CloseableCard) mCard).getCloseView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    public enum Platform {
        wx, wxCircle, saveCard
    }
}

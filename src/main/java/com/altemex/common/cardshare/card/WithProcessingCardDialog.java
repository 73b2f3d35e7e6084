/*
 * Wraps a CardDialog so that it only appears after the card's images start arriving. setCard
 * requires a WithProcessingCard and installs a processing listener before the card's view is
 * built. Until the first onComplete, show only starts the activity's loading indicator. From then
 * on, show stops the indicator and shows the dialog.
 */
package com.altemex.common.cardshare.card;

import android.content.Context;

import com.altemex.common.base.BaseActivity;

public class WithProcessingCardDialog implements ICardDialog {

    private Context context;
    private CardDialog mDialog;
    public WithProcessingCard mCard;
    private boolean mCompleting;

    public WithProcessingCardDialog(Context context) {
        this(context, CardDialog.Platform.wx, CardDialog.Platform.saveCard);
    }

    public WithProcessingCardDialog(Context context, CardDialog.Platform... platforms) {
        this.context = context;
        mDialog = new CardDialog(context, platforms);
    }

    @Override
    public void setCard(Card card) {
        if(card instanceof WithProcessingCard) {
            mCard = (WithProcessingCard)card;
        }else{
            throw new IllegalArgumentException("you must provide a WithProcessingCard");
        }

        // This must precede mDialog.setCard, because that call runs getView, which starts the
        // loads and captures the listener at that moment.
        mCard.setProcessingListener(new ProcessingListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
                // The first completion moves show from the loading state to displaying the dialog,
                // and every later completion calls show again.
                mCompleting = true;
                show();
            }
        });

        mDialog.setCard(card);
    }

    @Override
    public void show() {
        // The context must be a BaseActivity, since show drives its loading indicator.
        BaseActivity activity = (BaseActivity) context;
        if(!mCompleting){
            activity.startLoad(0);
        }else{
            activity.stopLoad();
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }
}

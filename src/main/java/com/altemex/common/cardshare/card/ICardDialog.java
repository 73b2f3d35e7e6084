package com.altemex.common.cardshare.card;

/**
 * Contract for dialogs that host a Card. setCard must come before show.
 */
public interface ICardDialog {

    void setCard(Card card);

    void show();

    void dismiss();
}

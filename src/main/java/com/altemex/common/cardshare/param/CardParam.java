/*
 * Share data extended with an array of CardDialog platforms.
 */
package com.altemex.common.cardshare.param;

import com.altemex.common.cardshare.card.CardDialog;

public class CardParam extends BaseShareParam {


    public CardDialog.Platform[] platforms;

}

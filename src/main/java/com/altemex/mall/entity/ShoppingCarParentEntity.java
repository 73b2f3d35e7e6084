/*
 * Holds one supplier header for the cart list: the supplier fields of ShoppingCartEntity.DataBean
 * without freightPrice or the goods list, plus a check flag for ticking the whole group.
 */
package com.altemex.mall.entity;

/**
 * One supplier group of the cart list.
 */
public class ShoppingCarParentEntity {

    private int supplyId;
    private String supplyName;
    private String supplyPic;
    /**
     * False until setCheck is called; nothing here keeps it in step with the flags of the group's
     * lines.
     */
    private boolean check;

    public int getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(int supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getSupplyPic() {
        return supplyPic;
    }

    public void setSupplyPic(String supplyPic) {
        this.supplyPic = supplyPic;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

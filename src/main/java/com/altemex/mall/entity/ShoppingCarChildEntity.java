/*
 * A flattened goods line for the cart list: its fields repeat those of
 * ShoppingCartEntity.DataBean.ListBean, minus goodsState and seckillState, plus minBuy and a check
 * flag. There is no logic here, so whatever builds it must copy each field across. A field added
 * to the reply's line also has to be added here before it reaches the list.
 */
package com.altemex.mall.entity;

/**
 * One goods line of the cart list, built from the cart reply.
 */
public class ShoppingCarChildEntity {

    /**
     * Cart line id, kept apart from goodsId and productId; the three are separate values, and none
     * is derived from another here.
     */
    private int id;
    private int goodsId;
    private int productId;
    private String goodsName;
    private String img;
    /**
     * Unit price as a double, so a line total such as price × amount can carry tiny float error;
     * for example, 0.1 × 3 gives 0.30000000000000004.
     */
    private double price;
    private int amount;
    private String specification;
    private int freightId;
    private String activityId;
    private String activityType;
    // Least amount one may buy, empty for no limit
    private String minBuy;
    /**
     * Whether the line is ticked; it starts false for a new object and changes only through
     * setCheck.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getFreightId() {
        return freightId;
    }

    public void setFreightId(int freightId) {
        this.freightId = freightId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getMinBuy() {
        return minBuy;
    }

    public void setMinBuy(String minBuy) {
        this.minBuy = minBuy;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

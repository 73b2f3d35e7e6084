/*
 * Maps the detail reply for one goods item into a Serializable tree, so the whole object can be
 * passed between screens as one value. Data splits into three parts: the goods itself, its
 * activity, and the activity's prices and purchase limit. The goods part carries the pictures,
 * attributes, prices, sales, minimum purchase and supplier. The activity part gives a type code
 * and a time window, and its price bean sits beside the goods' own presentPrice and originalPrice.
 */
package com.altemex.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Details of one goods item, with its activity when it is in one (GET goods/info/{id}).
 * Passed to the order confirmation as a Serializable extra.
 */
public class GoodsDetailEntity implements Serializable {

    /**
     * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from
     * each class's shape; adding or removing a field changes it, and copies serialized earlier no
     * longer read back.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Serialized together with its three parts. Any nested bean added here must also implement
     * Serializable, or writing the tree throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private GoodsBean goods;
        /** null when the goods item is in no activity */
        private ActivityBean activity;
        /** Activity prices and purchase limit */
        private ActivityGoodsBean activityGoods;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Check this for null before reading type or times. Nothing in this class keeps
         * activityGoods null when activity is null, so test each one on its own.
         */
        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public ActivityGoodsBean getActivityGoods() {
            return activityGoods;
        }

        public void setActivityGoods(ActivityGoodsBean activityGoods) {
            this.activityGoods = activityGoods;
        }

        public static class GoodsBean implements Serializable {

            private int id;
            private int supplyId;
            private String supplyName;
            private String goodsName;
            /** Cover picture path */
            private String goodsPic;
            /** Video path, empty when there is none */
            private String goodsVideo;
            private String goodsUnit;
            /**
             * The current price as a double, while originalPrice beside it is a String, so
             * comparing the two needs parsing first; "88.00" parses to 88.0.
             */
            private double presentPrice;
            private String originalPrice;
            /**
             * Units sold so far; 0 when the reply leaves it out.
             */
            private int saleAmt;
            /** Minimum purchase quantity, empty when there is none */
            private String minBuy;
            /** 1 for an exclusive (VIP) goods item */
            private int vip;
            /**
             * Gallery pictures, separate from the cover in goodsPic; this may be null or empty
             * when the reply has none.
             */
            private List<PicListBean> picList;
            /**
             * Key-value pairs kept in the order of the reply; duplicate keys are not merged and
             * stay as separate entries.
             */
            private List<AttributesListBean> attributesList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
            }

            /**
             * Test for both null and empty before using the path, since empty means there is no
             * video and a missing key leaves null.
             */
            public String getGoodsVideo() {
                return goodsVideo;
            }

            public void setGoodsVideo(String goodsVideo) {
                this.goodsVideo = goodsVideo;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public double getPresentPrice() {
                return presentPrice;
            }

            public void setPresentPrice(double presentPrice) {
                this.presentPrice = presentPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getSaleAmt() {
                return saleAmt;
            }

            public void setSaleAmt(int saleAmt) {
                this.saleAmt = saleAmt;
            }

            /**
             * Returns the raw string, so test it for null or empty before Integer.parseInt: "3"
             * gives 3, while "" throws NumberFormatException.
             */
            public String getMinBuy() {
                return minBuy;
            }

            public void setMinBuy(String minBuy) {
                this.minBuy = minBuy;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public List<PicListBean> getPicList() {
                return picList;
            }

            public void setPicList(List<PicListBean> picList) {
                this.picList = picList;
            }

            public List<AttributesListBean> getAttributesList() {
                return attributesList;
            }

            public void setAttributesList(List<AttributesListBean> attributesList) {
                this.attributesList = attributesList;
            }

            /**
             * Serializable like its parents, because it sits inside the list that is serialized
             * with the goods.
             */
            public static class PicListBean implements Serializable {

                /** Picture path */
                private String picUrl;

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }
            }

            /**
             * Serializable because it lives inside GoodsBean; both key and value are plain
             * Strings, and either one may be null.
             */
            public static class AttributesListBean implements Serializable {

                private String attributeKey;
                private String attributeValue;

                public String getAttributeKey() {
                    return attributeKey;
                }

                public void setAttributeKey(String attributeKey) {
                    this.attributeKey = attributeKey;
                }

                public String getAttributeValue() {
                    return attributeValue;
                }

                public void setAttributeValue(String attributeValue) {
                    this.attributeValue = attributeValue;
                }
            }
        }

        /**
         * startTime and endTime can be compared directly with System.currentTimeMillis(); for
         * example, an endTime 3,600,000 ms past now leaves one hour of the activity.
         */
        public static class ActivityBean implements Serializable {

            private int id;
            /** Goods page type: 1 super practical, 2 strictly chosen, 3 seckill, 4 daily special */
            private int type;
            /** In ms */
            private long startTime;
            /** In ms */
            private long endTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the int code; a value outside 1 to 4 matches none of the listed page types.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }
        }

        /**
         * The original price here is a String under the key originPrice, not originalPrice as in
         * GoodsBean, so code that reads both beans must name each field separately.
         */
        public static class ActivityGoodsBean implements Serializable {

            private double presentPrice;
            private String originPrice;
            /** 1 when the quantity per purchase is limited */
            private int quotaState;
            /**
             * Matters only when quotaState is 1: for example, quotaState 1 with quotaNumber 2 caps
             * one purchase at 2 units, while any other quotaState means there is no limit to
             * apply.
             */
            private int quotaNumber;

            public double getPresentPrice() {
                return presentPrice;
            }

            public void setPresentPrice(double presentPrice) {
                this.presentPrice = presentPrice;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(String originPrice) {
                this.originPrice = originPrice;
            }

            public int getQuotaState() {
                return quotaState;
            }

            public void setQuotaState(int quotaState) {
                this.quotaState = quotaState;
            }

            public int getQuotaNumber() {
                return quotaNumber;
            }

            public void setQuotaNumber(int quotaNumber) {
                this.quotaNumber = quotaNumber;
            }
        }
    }
}

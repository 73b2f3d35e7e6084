/*
 * Wraps one page of flash-sale goods: Data holds a DataBean whose content list has a ContentBean
 * per entry, pairing a GoodsBean with a SeckillBean time window and two quota fields. Each level
 * is reached through its getter, so reading a start time goes getData(), getContent(), an item,
 * getSeckill(), then getStartTime(). Any of those object levels is null if it was never set.
 * Values are stored as given, with no checks.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * A page of flash-sale goods (activity/seckill).
 */
public class SeckillGoodsEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Null until set; handle that before iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * goods and seckill are separate objects, and either one is null when its setter was
             * never called, independent of the other.
             */
            private GoodsBean goods;
            private SeckillBean seckill;
            // 1 when the quantity is limited
            private int quotaState;
            /**
             * quotaNumber is an int defaulting to 0 and is stored apart from quotaState; nothing
             * here links the two, so read them together.
             */
            private int quotaNumber;

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public SeckillBean getSeckill() {
                return seckill;
            }

            public void setSeckill(SeckillBean seckill) {
                this.seckill = seckill;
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

            public static class GoodsBean {

                /**
                 * This GoodsBean is its own nested type, distinct from the GoodsBean nested in
                 * SeckillItemEntity, even where the fields match.
                 */
                private int id;
                private String goodsName;
                private String goodsPic;
                /**
                 * presentPrice and originalPrice are independent doubles; nothing here enforces
                 * their order.
                 */
                private double presentPrice;
                private double originalPrice;
                private List<KeywordsListBean> keywordsList;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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

                public double getPresentPrice() {
                    return presentPrice;
                }

                public void setPresentPrice(double presentPrice) {
                    this.presentPrice = presentPrice;
                }

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(double originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public List<KeywordsListBean> getKeywordsList() {
                    return keywordsList;
                }

                public void setKeywordsList(List<KeywordsListBean> keywordsList) {
                    this.keywordsList = keywordsList;
                }

                /**
                 * Wraps one keyword string per item, so reading the tags means calling
                 * getKeywords() on each entry of keywordsList.
                 */
                public static class KeywordsListBean {

                    private String keywords;

                    public String getKeywords() {
                        return keywords;
                    }

                    public void setKeywords(String keywords) {
                        this.keywords = keywords;
                    }
                }
            }

            /**
             * The flash-sale round, times in milliseconds.
             */
            public static class SeckillBean {

                /**
                 * With both set, endTime - startTime is the window length, for example 7200000 - 0
                 * = 7200000 ms, which is two hours. Both default to 0 when unset, and nothing
                 * checks that endTime comes after startTime.
                 */
                private long startTime;
                private long endTime;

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
        }
    }
}

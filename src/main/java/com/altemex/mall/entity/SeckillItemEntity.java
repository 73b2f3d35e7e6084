/*
 * Holds the flash-sale section's items: Data wraps a DataBean whose content list has ContentBean
 * entries, each pairing a reduced GoodsBean of id, picture and two prices with a SeckillBean start
 * and end time. It carries fewer goods fields than SeckillGoodsEntity and no quota, but is read
 * the same way through nested getters.
 */
package com.altemex.mall.entity;

import java.util.List;

/**
 * The flash-sale section of the home page.
 */
public class SeckillItemEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        /**
         * Null until set; check it before iterating.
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
             * Either goods or seckill is null if never set, so each needs its own check.
             */
            private GoodsBean goods;
            private SeckillBean seckill;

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

            /**
             * Holds no goods name, so only the id, picture and prices are available for each item.
             */
            public static class GoodsBean {

                private int id;
                private String goodsPic;
                private double presentPrice;
                private double originalPrice;

                /**
                 * Defaults to 0 when unset, which a caller cannot tell from a real id of 0.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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
            }

            public static class SeckillBean {

                /**
                 * The times are longs with no unit stated in this type; they default to 0 when
                 * unset, and endTime - startTime gives the window length in that unit, with no
                 * check that it is positive.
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

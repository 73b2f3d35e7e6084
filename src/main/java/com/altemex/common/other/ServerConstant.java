package com.altemex.common.other;

/**
 * 动态变化的key 常量（服务器配置）
 */
public class ServerConstant {

    /**活动ID*/
    public static final String ACTIVITY_ID = "activity_id";

    /**活动类型*/
    public static final String ACTIVITY_TYPE = "activity_type";

    /**支付宝账号*/
    public static final String ALIPAY_ACCOUNT = "alipay_account";

    /**分类ID*/
    public static final String CATEGORY_ID = "category_id";

    /**名字*/
    public static final String NAME = "name";

    /**内容*/
    public static final String CONTENT = "content";

    /**超文本内容*/
    public static final String HTML = "html";

    /**ID*/
    public static final String ID = "id";

    /**下标*/
    public static final String INDEX = "index";

    /**跳转类型*/
    public static final String JUMP_TYPE = "jump_type";

    /**列表*/
    public static final String LIST = "list";

    /**时间*/
    public static final String TIME = "time";

    /**对象*/
    public static final String OBJECT = "object";

    /**物流公司*/
    public static final String EXPRESS_COMPANY = "express_company";

    /**物流编号*/
    public static final String EXPRESS_NO = "express_no";

    /**物流数量*/
    public static final String EXPRESS_NUM = "express_num";

    /**商品数量*/
    public static final String NUM = "num";

    /**点击下标*/
    public static final String POS = "pos";

    /**价格*/
    public static final String PRICE = "price";

    /**来源*/
    public static final String SOURCE = "source";

    /**商店下标*/
    public static final String SHOP_INDEX = "shop_index";

    /**商店LOGO*/
    public static final String SUPPLY_LOGO = "supply_logo";

    /**商店ID*/
    public static final String SUPPLY_ID = "supply_id";

    /**状态*/
    public static final String STATUS = "status";

    /**标题*/
    public static final String TITLE = "title";

    /**类型*/
    public static final String TYPE = "type";

    /**链接*/
    public static final String URL = "url";

    /**微信号*/
    public static final String WX_ACCOUNT = "wx_account";

    /**订单状态*/
    public static final String ORDER_STATUS = "order_status";

    /**订单状态APP本地解析参数*/
    public static final class ORDER_STATUS_BG{

        /**待付款*/
        public static final int ORDER_WAIT_PAY = 0;

        /**待发货*/
        public static final int ORDER_WAIT_DELIVER_GOODS = 1;

        /**待收货*/
        public static final int ORDER_WAIT_RECEIVING_GOODS = 2;

        /**交易成功*/
        public static final int ORDER_SUCCEED = 3;

        /**已取消*/
        public static final int ORDER_CANCEL = 4;

        /**申请售后 / 退货退款*/
        public static final int ORDER_AFTER_SALE = 5;

        /**订单关闭*/
        public static final int ORDER_CLOSE = 6;

        /**售后完成*/
        public static final int ORDER_AFTER_SALE_COMPLETE = 7;
    }

    /**售后订单状态APP本地解析参数*/
    public static final class AFTER_SALES_ORDER_STATUS_BG{

        /**提交申请*/
        public static final int SUBMIT_APPLICATIONS = 0;

        /**接受*/
        public static final int ACCEPT_OFFER = 1;

        /**拒绝*/
        public static final int REFUSED_TO = 2;

        /**撤销*/
        public static final int CANCEL = 3;

        /**寄回货物*/
        public static final int GOODS_BEING_SENT_BACK = 4;

        /**售后完成*/
        public static final int AFTER_COMPLETE = 5;
    }


    /**物流状态APP本地解析参数*/
    public static final class LOGISTICS_STATUS_BG{

        /**已签收*/
        public static final int HAVE_BEEN_SIGNED = 1;

        /**待领取*/
        public static final int TO_TAKE = 2;

        /**派送中*/
        public static final int OUT_OF_DELIVERY = 3;

    }

    /**支付类型APP本地解析参数*/
    public static final class PAYMENT_STATUS_BG{

        /**支付宝支付*/
        public static final int ALIPAY = 0;

        /**微信支付*/
        public static final int WX = 1;
    }


    /**退货类型APP本地解析参数*/
    public static final class REFUND_TYPE_BG{

        /**退货退款*/
        public static final int RETURNS_AND_REFUNDS = 1;

        /**仅退款*/
        public static final int ONLY_A_REFUND = 2;
    }

    /**提现状态*/
    public static final class WITHDRAWAL_STATUS_BG{

        /**提现审核中*/
        public static final int AUDIT = 0;

        /**提现成功*/
        public static final int SUCCEED = 1;

        /**提现拒绝*/
        public static final int REFUSE = -1;

        /**提现*/
        public static final int WITHDRAW = -2;
    }
}

/*
 * Declares the customer-module action codes in one nested interface, plus one view interface per
 * response type. Every view extends BaseView and adds one show method that takes a single response
 * bean. The codes are not contiguous: 1005 to 1011 skip 1009, then 1038, 1039 and 1080 to 1082
 * follow separately. A new code therefore has to be checked against every one of them and against
 * the other contracts.
 */
package com.brivitra.benefit.contract.customer;

import com.brivitra.benefit.bean.customer.RespCusOrder;
import com.brivitra.benefit.bean.customer.RespCustomerChangeNum;
import com.brivitra.benefit.bean.customer.RespCustomers;
import com.brivitra.benefit.bean.customer.RespFans;
import com.brivitra.benefit.bean.customer.RespFansDetail;
import com.brivitra.benefit.bean.customer.RespHistoryCustomer;
import com.brivitra.benefit.bean.customer.RespMaxCustomer;
import com.brivitra.benefit.bean.customer.RespMaxCustomerDetail;
import com.brivitra.benefit.bean.customer.RespReg;
import com.brivitra.benefit.bean.customer.RespRegDetail;
import com.brivitra.benefit.bean.customer.RespVip;
import com.lansaza.mvp.view.BaseView;

/**
 * <p>描述：客户模块接口约定</p>
 */

public interface CustomerContract {
    /**
     * ACTION_PICKUP_FROZEN and ACTION_PICKUP_FROZEN_DETAIL carry the same description but distinct
     * values, 1081 and 1082, so callers must pick the constant by value.
     * ACTION_ADD_CUSTOMER_ORDER, at 1080, is declared before 1038 and 1039 even though its value
     * is higher.
     */
    interface  CustomeAction{
        /**
         * 可用客户数量，即提货数量
         */
        int ACTION_CUSTOMER_CHANGE_NUM=1005;
        /**
         * 最高提货明细
         */
        int ACTION_MAX_CUSTOMER_DETAIL=1006;
        /**
         *  历史提货数等
         */
        int ACTION_HISTORY_CUSTOMER=1007;
        /**
         * 获取本人注册明细
         */
        int ACTION_REG_DETAIL=1008;
        /**
         * 推广二维码生成以及个人信息头部
         */
        int ACTION_GENERALIZE = 1010;
        /**
         * 获取VIP客户列表
         */
        int ACTION_VIP = 1011;
        /**
         * 新增客户订单
         */
        int ACTION_ADD_CUSTOMER_ORDER = 1080;

        /**
         * 客户订单列表
         */
        int ACTION_CUSTOMER_ORDERS = 1038;

        /**
         * 客户单笔订单信息
         */
        int ACTION_CUSTOMER_ORDER_DETAIL = 1039;

        /**
         * 客户可提货数以及最高冻结金证明
         */
        int ACTION_PICKUP_FROZEN = 1081;
        /**
         * 客户可提货数以及最高冻结金证明
         */
        int ACTION_PICKUP_FROZEN_DETAIL = 1082;
    }
    /**
     * 等级人数视图,如base,agency,和service的数量
     */
    interface ICustomerNumberView extends BaseView {
        /**
         * Each view takes exactly one bean, so a screen showing several response types implements
         * several of these interfaces.
         */
        void showCustomers(RespCustomers customers);
    }

    /**
     * 粉丝
     */
    interface IFansView extends BaseView {
        void showFans(RespFans fans);
    }

    /**
     *粉丝人数加总等
     */
    interface IFansDetailView extends BaseView {
        void showFansDetail(RespFansDetail fansDetail);
    }
    /**
     * 本人注册视图
     */
    interface IRegView extends BaseView {
        void showReg(RespReg reg);
    }
    /**
     * 本人注册详情
     */
    interface IRegDetailView extends BaseView {
        void showRegDetail(RespRegDetail regDetail);
    }
    /**
     * VIP客户视图
     */
    interface IVipView extends BaseView {
        void showVip(RespVip vip);
    }

    /**
     * 最高提货视图
     */
    interface IMaxCustomerView extends BaseView {
        void showMaxCustomer(RespMaxCustomer maxCustomer);
    }
    /**
     * 最高提货明细视图
     */
    interface IMaxCustomerDeatilView extends BaseView {
        /**
         * This is a separate interface from IMaxCustomerView, so an implementation may accept the
         * detail bean without the summary bean, or the reverse.
         */
        void showMaxCustomerDetail(RespMaxCustomerDetail maxCustomerDetail);
    }
    /**
     * 历史提货数等视图，曾经提到的最高提货数和提货数
     */
    interface ICustomerHistoryView extends BaseView {
        void showHistoryCustomer(RespHistoryCustomer historyCustomer);
    }
    /**
     * 可用客户视图
     */
    interface ICustomerNumView extends BaseView {
        /**
         * Not the same as ICustomerNumberView above: this one takes RespCustomerChangeNum, while
         * that one takes RespCustomers.
         */
        void showCustomerChangeNum(RespCustomerChangeNum changeNum);
    }
    /**
     * 客户订单视图
     */
    interface ICustomerOrderView extends BaseView {
        void showCustomerOrder(RespCusOrder changeNum);
    }

}

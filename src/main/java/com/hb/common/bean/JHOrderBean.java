/*
 * Pairs an order number with an OrderInfo holding three text values: a sub-merchant id, a party
 * order id and a QR code string. Despite its name, orderStr holds an OrderInfo object, not text.
 */
package com.hb.common.bean;

public class JHOrderBean {
    private String orderNo;
    private OrderInfo orderStr;

    public String getOrderNo() {
        return orderNo;
    }

    public OrderInfo getOrderStr() {
        return orderStr;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStr(OrderInfo orderStr) {
        this.orderStr = orderStr;
    }

    /**
     * OrderInfo is an inner, non-static class, so creating one needs an enclosing JHOrderBean, as
     * in bean.new OrderInfo().
     */
    public class OrderInfo{
        private String  atu_sub_mer_id;
        private String party_order_id;
        private String qr_code;

        public String getAtu_sub_mer_id() {
            return atu_sub_mer_id;
        }

        public String getParty_order_id() {
            return party_order_id;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setAtu_sub_mer_id(String atu_sub_mer_id) {
            this.atu_sub_mer_id = atu_sub_mer_id;
        }

        public void setParty_order_id(String party_order_id) {
            this.party_order_id = party_order_id;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }
    }
}

/*
 * Holds one result of order records: a total count and a list of OrderRecordItem entries, each
 * replaced whole by its setter.
 */
package com.hb.common.bean;

import java.util.List;

/**
 * 订单记录
 */
public class OrderRecordBean {
    /**
     * total : 2
     * data : [{"id":"1673809389798400002","createBy":"1","createTime":"2023-06-29 10:49:27","updateBy":"1","updateTime":"2023-06-29 10:49:30","sysCreateTime":"2023-06-29 10:49:27","sysUpdateTime":null,"sysVersion":0,"remark":"null","tenantId":"1009","orderNo":"1009768648010569730","productName":"T-product","payType":1,"payTime":"2023-06-29 10:49:30","payState":1,"originalPrice":0.01,"discount":0.00,"payPrice":0.01,"productCount":2,"productId":"","spuId":"","skuId":"","computerTypeId":"","version":1,"refundRemark":null,"packageId":"1673663570941104130","customerServiceExpiredTime":"2023-07-29 10:49:30","computerExpiredTime":"2023-10-27 10:49:30","expiredFlag":0,"productId0":"1673663210501812225","spuId0":"1673226424640610306","skuId0":"1672964438063161346","configName":"大甲机A型","configNum":2,"authTypeCode":1}]
     */

    private int total;
    /**
     * total is stored apart from this list, so nothing keeps it equal to data.size(); the list is
     * null until set, and setData keeps the caller's list object rather than copying it.
     */
    private List<OrderRecordItem> data;

    /**
     * Returns 0 when total was never set, since it is a primitive int.
     */
    public int getTotal() {
        return total;
    }

    public List<OrderRecordItem> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<OrderRecordItem> data) {
        this.data = data;
    }
}

/*
 * Holds a purchase discount attached to a SKU, linked back by skuId, and rides inside
 * GoodsSkuBean. That bean's writeToParcel and constructor pass it through writeParcelable and
 * readParcelable, which reach this class's CREATOR. As in the outer bean, the Parcel constructor
 * reads its fifteen fields in the exact order and types that writeToParcel writes them, so the two
 * methods change together. Getters and setters do no checks or conversions.
 */
package com.hb.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GoodsSkuPreferentialBean implements Parcelable, Serializable {

    private String id ;//ID
    private String createBy ;//创建者
    private String createTime ;//创建时间
    private String updateBy ;//更新者
    private String updateTime ;//更新时间
    private String sysCreateTime ;//系统创建时间
    private String sysUpdateTime ;//系统更新时间
    private int sysVersion ;//乐观锁
    private String remark ;//备注
    /**
     * tenantId is a String here but an int in GoodsSkuBean, so copying it between the two needs an
     * explicit conversion.
     */
    private String tenantId ;//租户id
    private String skuId ;//cp_goods_sku表id关联
    /**
     * The discount amount is a double, read and written with the 8-byte readDouble and
     * writeDouble. It is not combined with any SKU price inside this class.
     */
    private double preferentialPrice ;//购买优惠金额
    /**
     * The end time stays as text, so any comparison with the current time needs parsing by the
     * caller.
     */
    private String preferentialEndTime ;//购买优惠结束时间
    private String delFlag ;//删除标志（0代表存在 2代表删除）
    private String slogan ;//规格口号

    /**
     * Reads fields in write order. A mismatch here, such as reading tenantId with readInt where
     * writeToParcel used writeString, misaligns every later field, including preferentialPrice.
     */
    public GoodsSkuPreferentialBean(Parcel in) {
        id = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        updateBy = in.readString();
        updateTime = in.readString();
        sysCreateTime = in.readString();
        sysUpdateTime = in.readString();
        sysVersion = in.readInt();
        remark = in.readString();
        tenantId = in.readString();
        skuId = in.readString();
        preferentialPrice = in.readDouble();
        preferentialEndTime = in.readString();
        delFlag = in.readString();
        slogan = in.readString();
    }

    /**
     * GoodsSkuBean's readParcelable locates this class and calls this CREATOR. Renaming it or
     * making it non-static breaks unparceling of the whole SKU.
     */
    public static final Creator<GoodsSkuPreferentialBean> CREATOR = new Creator<GoodsSkuPreferentialBean>() {
        @Override
        public GoodsSkuPreferentialBean createFromParcel(Parcel in) {
            return new GoodsSkuPreferentialBean(in);
        }

        @Override
        public GoodsSkuPreferentialBean[] newArray(int size) {
            return new GoodsSkuPreferentialBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public String getPreferentialEndTime() {
        return preferentialEndTime;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public String getRemark() {
        return remark;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getSysCreateTime() {
        return sysCreateTime;
    }

    public String getSysUpdateTime() {
        return sysUpdateTime;
    }

    public int getSysVersion() {
        return sysVersion;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPreferentialEndTime(String preferentialEndTime) {
        this.preferentialEndTime = preferentialEndTime;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }

    public void setSysUpdateTime(String sysUpdateTime) {
        this.sysUpdateTime = sysUpdateTime;
    }

    public void setSysVersion(int sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * No nested Parcelable lives here, so flags goes unused. slogan is written last and must stay
     * last in the constructor too.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(createBy);
        parcel.writeString(createTime);
        parcel.writeString(updateBy);
        parcel.writeString(updateTime);
        parcel.writeString(sysCreateTime);
        parcel.writeString(sysUpdateTime);
        parcel.writeInt(sysVersion);
        parcel.writeString(remark);
        parcel.writeString(tenantId);
        parcel.writeString(skuId);
        parcel.writeDouble(preferentialPrice);
        parcel.writeString(preferentialEndTime);
        parcel.writeString(delFlag);
        parcel.writeString(slogan);
    }
}

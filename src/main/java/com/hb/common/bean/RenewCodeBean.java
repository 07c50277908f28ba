/*
 * Holds one record and lets it cross Android component or process boundaries as a Parcel, or go
 * through Java serialization. The Parcel constructor and writeToParcel are a matched pair.
 * writeToParcel emits all twenty-two fields in one fixed order, and the constructor reads them
 * back in that same order. CREATOR is the entry point Android calls to rebuild instances. The
 * getters and setters only read and write their fields and do no checking.
 */
package com.hb.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Default Java serialization covers every field here without extra code, because each field is a
 * primitive or a String. The Parcelable path depends entirely on the hand-written read and write
 * order below.
 */
public class RenewCodeBean implements Serializable, Parcelable {

    /**
     * categoryId, skuId and spuId are long and travel as longs in the Parcel, while id is a
     * String. Changing the type of any of them means changing the field, the constructor read and
     * the writeToParcel call together.
     */
    private long categoryId;
    private String categoryName;
    private String code;
    private String codeNum;
    private String createBy;
    private String createTime;
    private String delFlag;
    private String id;
    private String operator;
    private String remark;
    private long skuId;
    private String skuName;
    private long spuId;
    private String spuName;
    private String sysCreateTime;
    private String sysUpdateTime;
    /**
     * sysVersion and validity are the only int fields, and the Parcel carries them with readInt
     * and writeInt. SelectHomeListItem also keeps sysVersion as an int, so it copies across
     * without conversion.
     */
    private int sysVersion;
    private String tenantId;
    private String updateBy;
    private String updateTime;
    private String useState;
    private int validity;

    /**
     * Rebuilds an instance by reading values strictly in the order writeToParcel wrote them. A
     * Parcel carries no field names, so each read takes whatever comes next. For example, swapping
     * the spuId and spuName lines in only one of the two methods would make readLong consume
     * string bytes and shift every later field. A null String written by writeString comes back as
     * null from readString.
     */
    public RenewCodeBean(Parcel in) {
        id = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        updateBy = in.readString();
        updateTime = in.readString();
        sysCreateTime = in.readString();
        sysUpdateTime = in.readString();
        // This is the first non-String value, and it sits between sysUpdateTime and remark in both
        // methods, so it must stay in that position.
        sysVersion = in.readInt();
        remark = in.readString();
        tenantId = in.readString();
        spuId = in.readLong();
        spuName = in.readString();
        categoryId = in.readLong();
        categoryName = in.readString();
        skuId = in.readLong();
        skuName = in.readString();
        code = in.readString();
        validity = in.readInt();
        useState = in.readString();
        operator = in.readString();
        delFlag = in.readString();
        codeNum = in.readString();
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparcelling, so its name and
     * public static final modifiers must stay. createFromParcel simply delegates to the Parcel
     * constructor.
     */
    public static final Creator<RenewCodeBean> CREATOR = new Creator<RenewCodeBean>() {
        @Override
        public RenewCodeBean createFromParcel(Parcel in) {
            return new RenewCodeBean(in);
        }

        @Override
        public RenewCodeBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel uses when it reads
            // typed arrays of this class.
            return new RenewCodeBean[size];
        }
    };

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCode() {
        return code;
    }

    public String getCodeNum() {
        return codeNum;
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

    public String getOperator() {
        return operator;
    }

    public String getRemark() {
        return remark;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public long getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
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

    public String getUseState() {
        return useState;
    }

    public int getValidity() {
        return validity;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeNum(String codeNum) {
        this.codeNum = codeNum;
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

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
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

    public void setUseState(String useState) {
        this.useState = useState;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors, since every field is a String
        // or a number.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the exact order the Parcel constructor reads them, which differs
        // from the alphabetical field declaration order, and flags is not used. A new field must
        // be added here and in the constructor at the same position.
        dest.writeString(id);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeString(updateBy);
        dest.writeString(updateTime);
        dest.writeString(sysCreateTime);
        dest.writeString(sysUpdateTime);
        dest.writeInt(sysVersion);
        dest.writeString(remark);
        dest.writeString(tenantId);
        // The three long ids are written with writeLong, which matches readLong at the same
        // positions in the constructor.
        dest.writeLong(spuId);
        dest.writeString(spuName);
        dest.writeLong(categoryId);
        dest.writeString(categoryName);
        dest.writeLong(skuId);
        dest.writeString(skuName);
        dest.writeString(code);
        dest.writeInt(validity);
        dest.writeString(useState);
        dest.writeString(operator);
        dest.writeString(delFlag);
        dest.writeString(codeNum);
    }
}

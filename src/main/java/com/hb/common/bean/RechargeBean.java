/*
 * Holds one recharge category record, with its display fields and a nested list of RechargeItem
 * plans, and moves it between components through an Android Parcel or Java serialization.
 * writeToParcel and the Parcel constructor are a pair: they must write and read the same fields,
 * in the same order and with the same types. CREATOR is the entry point Android uses to run that
 * constructor. The nested plans are rebuilt through RechargeItem.CREATOR, so any change to
 * RechargeItem's parcel layout also affects this class. Only getOptImgUrl derives its result;
 * every other accessor returns or stores its field unchanged.
 */
package com.hb.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.hb.common.net.RetrofitManager;

import java.io.Serializable;
import java.util.List;

/**
 * Implements both Parcelable and Serializable, and the two paths are independent. Java
 * serialization covers the non-static fields below, while the parcel layout is fixed by
 * writeToParcel. Serialization fails at runtime if the list object assigned to goodsCategoryList
 * is not itself serializable.
 */
public class RechargeBean implements Parcelable, Serializable {

    /**
     * String fields default to null, and writeString/readString carry a null through the Parcel as
     * null.
     */
    private String id;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String sysCreateTime;
    private String sysUpdateTime;
    /**
     * Numeric fields are plain ints. They default to 0 when never set and are parceled with
     * writeInt/readInt, so an unset value and a real 0 look the same.
     */
    private int sysVersion;
    private String remark;
    private int tenantId;
    private String nickName;
    private String name;
    private String code;
    private int parentId;
    private String level;
    private int sort;
    private String status;
    private String title;
    private String description;
    private String isSlogan;
    private String sloganPc;
    private String slogan;
    private String proxyOpen;
    private int stock;
    private String saleNumber;
    private String internetSpeed;
    private String backgroundColour;
    private String backgroundImgUrl;
    private int guardWire;
    private String supplierCode;
    private String spuType;
    private String categoryLevel;
    private String unselectedImgUrl;
    /**
     * Stored exactly as set; the image base prefix is added only when the value is read through
     * getOptImgUrl.
     */
    private String optImgUrl;
    private String abbr;
    /**
     * Nested plans of this category. In the parcel they are written with writeTypedList and
     * rebuilt with RechargeItem.CREATOR; a null list reads back as null and an empty list as an
     * empty list.
     */
    private List<RechargeItem> goodsCategoryList;
    private String payType;
    /**
     * Plain selection flag, false by default, parceled as a single byte.
     */
    private boolean select;
    private String isAppHide;
    private String hideType;

    public String getIsAppHide() {
        return isAppHide;
    }

    public void setIsAppHide(String isAppHide) {
        this.isAppHide = isAppHide;
    }

    public String getHideType() {
        return hideType;
    }

    public void setHideType(String hideType) {
        this.hideType = hideType;
    }


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSysCreateTime() {
        return sysCreateTime;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }

    public String getSysUpdateTime() {
        return sysUpdateTime;
    }

    public void setSysUpdateTime(String sysUpdateTime) {
        this.sysUpdateTime = sysUpdateTime;
    }

    public int getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(int sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsSlogan() {
        return isSlogan;
    }

    public void setIsSlogan(String isSlogan) {
        this.isSlogan = isSlogan;
    }

    public String getSloganPc() {
        return sloganPc;
    }

    public void setSloganPc(String sloganPc) {
        this.sloganPc = sloganPc;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getProxyOpen() {
        return proxyOpen;
    }

    public void setProxyOpen(String proxyOpen) {
        this.proxyOpen = proxyOpen;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public String getInternetSpeed() {
        return internetSpeed;
    }

    public void setInternetSpeed(String internetSpeed) {
        this.internetSpeed = internetSpeed;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public int getGuardWire() {
        return guardWire;
    }

    public void setGuardWire(int guardWire) {
        this.guardWire = guardWire;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSpuType() {
        return spuType;
    }

    public void setSpuType(String spuType) {
        this.spuType = spuType;
    }

    public String getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(String categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public String getUnselectedImgUrl() {
        return unselectedImgUrl;
    }

    public void setUnselectedImgUrl(String unselectedImgUrl) {
        this.unselectedImgUrl = unselectedImgUrl;
    }

    /**
     * Builds the URL on every call by joining RetrofitManager.imageUrl directly to the stored
     * value, with no separator added. For example, a stored icon.png gives the prefix immediately
     * followed by icon.png. A null stored value is joined as the four characters null, per Java
     * string concatenation.
     */
    public String getOptImgUrl() {

        return RetrofitManager.imageUrl + optImgUrl;
    }

    /**
     * Stores the value unchanged. Because the getter adds the prefix on every read, passing a
     * value that already starts with the prefix makes the getter return the prefix twice.
     */
    public void setOptImgUrl(String optImgUrl) {
        this.optImgUrl = optImgUrl;
    }

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public List<RechargeItem> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public void setGoodsCategoryList(List<RechargeItem> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }


    /**
     * Returns 0 because no field is a file descriptor, so no special content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor reads back one by one.
     * The Parcel stores no field names, so adding, removing, reordering or retyping a write here
     * without the matching change in the constructor shifts every later read. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateTime);
        dest.writeString(this.sysCreateTime);
        dest.writeString(this.sysUpdateTime);
        dest.writeInt(this.sysVersion);
        dest.writeString(this.remark);
        dest.writeInt(this.tenantId);
        dest.writeString(this.nickName);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeInt(this.parentId);
        dest.writeString(this.level);
        dest.writeInt(this.sort);
        dest.writeString(this.status);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.isSlogan);
        dest.writeString(this.sloganPc);
        dest.writeString(this.slogan);
        dest.writeString(this.proxyOpen);
        dest.writeInt(this.stock);
        dest.writeString(this.saleNumber);
        dest.writeString(this.internetSpeed);
        dest.writeString(this.backgroundColour);
        dest.writeString(this.backgroundImgUrl);
        dest.writeInt(this.guardWire);
        dest.writeString(this.supplierCode);
        dest.writeString(this.spuType);
        dest.writeString(this.categoryLevel);
        dest.writeString(this.unselectedImgUrl);
        // Writes the raw field rather than getOptImgUrl(), so the prefix is not stored and a
        // rebuilt object still adds it only once on read.
        dest.writeString(this.optImgUrl);
        dest.writeString(this.abbr);
        dest.writeTypedList(this.goodsCategoryList);
        dest.writeString(this.payType);
        // The boolean is encoded as byte 1 for true and 0 for false, matching the nonzero test in
        // the Parcel constructor.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.isAppHide);
        dest.writeString(this.hideType);
    }

    /**
     * Leaves every field at its default (null for strings and the list, 0 for ints, false for
     * select); values are then filled in through the setters.
     */
    public RechargeBean() {
    }

    /**
     * Rebuilds an object from data written by writeToParcel, reading the same fields in the same
     * order with the matching read methods. It expects the Parcel position to be at the start of
     * this object's data.
     */
    public RechargeBean(Parcel in) {
        this.id = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.updateBy = in.readString();
        this.updateTime = in.readString();
        this.sysCreateTime = in.readString();
        this.sysUpdateTime = in.readString();
        this.sysVersion = in.readInt();
        this.remark = in.readString();
        this.tenantId = in.readInt();
        this.nickName = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        this.parentId = in.readInt();
        this.level = in.readString();
        this.sort = in.readInt();
        this.status = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.isSlogan = in.readString();
        this.sloganPc = in.readString();
        this.slogan = in.readString();
        this.proxyOpen = in.readString();
        this.stock = in.readInt();
        this.saleNumber = in.readString();
        this.internetSpeed = in.readString();
        this.backgroundColour = in.readString();
        this.backgroundImgUrl = in.readString();
        this.guardWire = in.readInt();
        this.supplierCode = in.readString();
        this.spuType = in.readString();
        this.categoryLevel = in.readString();
        this.unselectedImgUrl = in.readString();
        this.optImgUrl = in.readString();
        this.abbr = in.readString();
        // Needs RechargeItem.CREATOR to rebuild each element. The read returns a new ArrayList, or
        // null if null was written.
        this.goodsCategoryList = in.createTypedArrayList(RechargeItem.CREATOR);
        this.payType = in.readString();
        this.select = in.readByte() != 0;
        this.isAppHide = in.readString();
        this.hideType = in.readString();
    }

    /**
     * Entry point Android uses to rebuild instances, for example when this object is read back
     * from an Intent extra or a Bundle; createFromParcel only delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<RechargeBean> CREATOR = new Parcelable.Creator<RechargeBean>() {
        @Override
        public RechargeBean createFromParcel(Parcel source) {
            return new RechargeBean(source);
        }

        @Override
        public RechargeBean[] newArray(int size) {
            return new RechargeBean[size];
        }
    };
}

/*
 * Describes one recharge plan, with its hardware, supplier and display fields, and carries it
 * between components through an Android Parcel or Java serialization. It also serves as a list
 * item through MultiItemEntity from the com.chad.library adapter library: getItemType reports the
 * type field, which the adapter can use to choose a layout. writeToParcel and the Parcel
 * constructor must stay in matching order, and RechargeBean relies on this class's CREATOR to
 * rebuild its nested plan list. getInternalStorage is the only accessor that reshapes a value.
 */
package com.hb.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 套餐列表实体类
 */
public class RechargeItem implements MultiItemEntity, Parcelable, Serializable {

    /**
     * View type for multi-type lists, 0 unless setType is called. It is not written to the Parcel,
     * so an object rebuilt from a Parcel has type 0 again; default Java serialization does keep
     * it.
     */
    private int type = 0;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String id;
    /**
     * createBy and updateBy are ints here, unlike the String fields of the same names in
     * RechargeBean, and they are parceled with writeInt/readInt.
     */
    private int createBy;
    private String createTime;
    private int updateBy;
    private String updateTime;
    private String sysCreateTime;
    private String sysUpdateTime;
    private int sysVersion;
    private String remark;
    private int categoryId;
    private String cpu;
    private int coreNum;
    /**
     * Raw value as received. The getter returns a rounded whole-number form, while the parcel
     * keeps this raw text.
     */
    private String internalStorage;
    private String hardDisk;
    private int cloudMachinesOpenNum;
    private String platform;
    private String resolutionRatio;
    private String supplierCode;
    private String supplierCodeAbbr;
    private String name;
    private String nickName;
    private String version;
    private int sort;
    private int guardWire;
    private int stock;
    private String slogan;
    private String applicationBlacklist;
    private String activeTag;
    private String internetSpeed;
    private String externalSpeed;
    private String resolutionRatioCommandSetting;
    private String proxyOpen;
    private String uploadOpen;
    private String clientDisplayOpen;
    private String uploadMobileTerminalImg;
    private String uploadPcTerminalImg;
    private String status;
    private String sysCreateBy;
    private String sysUpdateBy;
    private int relationId;
    /**
     * Selection flag, false by default, parceled as one byte.
     */
    private boolean checked;
    /**
     * 是否默认套餐
     */
    private String isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public int getCoreNum() {
        return coreNum;
    }

    public void setCoreNum(int coreNum) {
        this.coreNum = coreNum;
    }

    /**
     * Turns the stored text into a whole number by parsing it as a float and rounding half up with
     * Math.round. For example, 7.6 gives 8, 3.5 gives 4 and -2.5 gives -2. Text that cannot be
     * parsed, including null and the empty string, yields 0. The text NaN also yields 0, because
     * Math.round maps NaN to 0.
     */
    public String getInternalStorage() {

        try {
            // Float precision applies, so long values are first rounded to the nearest float.
            // Results beyond the int range are clamped by Math.round to Integer.MAX_VALUE or
            // Integer.MIN_VALUE.
            float v = Float.parseFloat(internalStorage);
            int round = Math.round(v);
            return String.valueOf(round);
        }catch (NumberFormatException | NullPointerException e){
            return "0";
        }

    }

    /**
     * Stores the raw text; rounding happens only when the value is read.
     */
    public void setInternalStorage(String internalStorage) {
        this.internalStorage = internalStorage;
    }

    public String getHardDisk() {
        return hardDisk;
    }

    public void setHardDisk(String hardDisk) {
        this.hardDisk = hardDisk;
    }

    public int getCloudMachinesOpenNum() {
        return cloudMachinesOpenNum;
    }

    public void setCloudMachinesOpenNum(int cloudMachinesOpenNum) {
        this.cloudMachinesOpenNum = cloudMachinesOpenNum;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getResolutionRatio() {
        return resolutionRatio;
    }

    public void setResolutionRatio(String resolutionRatio) {
        this.resolutionRatio = resolutionRatio;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierCodeAbbr() {
        return supplierCodeAbbr;
    }

    public void setSupplierCodeAbbr(String supplierCodeAbbr) {
        this.supplierCodeAbbr = supplierCodeAbbr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getGuardWire() {
        return guardWire;
    }

    public void setGuardWire(int guardWire) {
        this.guardWire = guardWire;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getApplicationBlacklist() {
        return applicationBlacklist;
    }

    public void setApplicationBlacklist(String applicationBlacklist) {
        this.applicationBlacklist = applicationBlacklist;
    }

    public String getActiveTag() {
        return activeTag;
    }

    public void setActiveTag(String activeTag) {
        this.activeTag = activeTag;
    }

    public String getInternetSpeed() {
        return internetSpeed;
    }

    public void setInternetSpeed(String internetSpeed) {
        this.internetSpeed = internetSpeed;
    }

    public String getExternalSpeed() {
        return externalSpeed;
    }

    public void setExternalSpeed(String externalSpeed) {
        this.externalSpeed = externalSpeed;
    }

    public String getResolutionRatioCommandSetting() {
        return resolutionRatioCommandSetting;
    }

    public void setResolutionRatioCommandSetting(String resolutionRatioCommandSetting) {
        this.resolutionRatioCommandSetting = resolutionRatioCommandSetting;
    }

    public String getProxyOpen() {
        return proxyOpen;
    }

    public void setProxyOpen(String proxyOpen) {
        this.proxyOpen = proxyOpen;
    }

    public String getUploadOpen() {
        return uploadOpen;
    }

    public void setUploadOpen(String uploadOpen) {
        this.uploadOpen = uploadOpen;
    }

    public String getClientDisplayOpen() {
        return clientDisplayOpen;
    }

    public void setClientDisplayOpen(String clientDisplayOpen) {
        this.clientDisplayOpen = clientDisplayOpen;
    }

    public String getUploadMobileTerminalImg() {
        return uploadMobileTerminalImg;
    }

    public void setUploadMobileTerminalImg(String uploadMobileTerminalImg) {
        this.uploadMobileTerminalImg = uploadMobileTerminalImg;
    }

    public String getUploadPcTerminalImg() {
        return uploadPcTerminalImg;
    }

    public void setUploadPcTerminalImg(String uploadPcTerminalImg) {
        this.uploadPcTerminalImg = uploadPcTerminalImg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSysCreateBy() {
        return sysCreateBy;
    }

    public void setSysCreateBy(String sysCreateBy) {
        this.sysCreateBy = sysCreateBy;
    }

    public String getSysUpdateBy() {
        return sysUpdateBy;
    }

    public void setSysUpdateBy(String sysUpdateBy) {
        this.sysUpdateBy = sysUpdateBy;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Delegates to getType, so the adapter sees whatever type was last set, or 0 by default.
     */
    @Override
    public int getItemType() {
        return getType();
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves strings null, ints 0 and checked false; instances are then filled in through the
     * setters.
     */
    public RechargeItem() {
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. The
     * Parcel holds no field names, so any change to the order or to a field's type here needs the
     * same change there, or every later read is misaligned. type is left out of the stream, and
     * flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Written as an int because createBy is an int in this class; the constructor must use
        // readInt at the same position.
        dest.writeInt(this.createBy);
        dest.writeString(this.createTime);
        dest.writeInt(this.updateBy);
        dest.writeString(this.updateTime);
        dest.writeString(this.sysCreateTime);
        dest.writeString(this.sysUpdateTime);
        dest.writeInt(this.sysVersion);
        dest.writeString(this.remark);
        dest.writeInt(this.categoryId);
        dest.writeString(this.cpu);
        dest.writeInt(this.coreNum);
        // Writes the raw field rather than getInternalStorage(), so a value such as 7.6 survives
        // the round trip unrounded.
        dest.writeString(this.internalStorage);
        dest.writeString(this.hardDisk);
        dest.writeInt(this.cloudMachinesOpenNum);
        dest.writeString(this.platform);
        dest.writeString(this.resolutionRatio);
        dest.writeString(this.supplierCode);
        dest.writeString(this.supplierCodeAbbr);
        dest.writeString(this.name);
        dest.writeString(this.nickName);
        dest.writeString(this.version);
        dest.writeInt(this.sort);
        dest.writeInt(this.guardWire);
        dest.writeInt(this.stock);
        dest.writeString(this.slogan);
        dest.writeString(this.applicationBlacklist);
        dest.writeString(this.activeTag);
        dest.writeString(this.internetSpeed);
        dest.writeString(this.externalSpeed);
        dest.writeString(this.resolutionRatioCommandSetting);
        dest.writeString(this.proxyOpen);
        dest.writeString(this.uploadOpen);
        dest.writeString(this.clientDisplayOpen);
        dest.writeString(this.uploadMobileTerminalImg);
        dest.writeString(this.uploadPcTerminalImg);
        dest.writeString(this.status);
        dest.writeString(this.sysCreateBy);
        dest.writeString(this.sysUpdateBy);
        dest.writeInt(this.relationId);
        // The boolean is encoded as byte 1 or 0 and decoded by the nonzero test in the
        // constructor.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeString(this.isDefault);
    }

    /**
     * Rebuilds a plan from data written by writeToParcel, including when RechargeBean reads its
     * nested list. Reads must mirror the writes exactly in order and type. type is not read and
     * keeps its initial 0.
     */
    public RechargeItem(Parcel in) {
        this.id = in.readString();
        this.createBy = in.readInt();
        this.createTime = in.readString();
        this.updateBy = in.readInt();
        this.updateTime = in.readString();
        this.sysCreateTime = in.readString();
        this.sysUpdateTime = in.readString();
        this.sysVersion = in.readInt();
        this.remark = in.readString();
        this.categoryId = in.readInt();
        this.cpu = in.readString();
        this.coreNum = in.readInt();
        this.internalStorage = in.readString();
        this.hardDisk = in.readString();
        this.cloudMachinesOpenNum = in.readInt();
        this.platform = in.readString();
        this.resolutionRatio = in.readString();
        this.supplierCode = in.readString();
        this.supplierCodeAbbr = in.readString();
        this.name = in.readString();
        this.nickName = in.readString();
        this.version = in.readString();
        this.sort = in.readInt();
        this.guardWire = in.readInt();
        this.stock = in.readInt();
        this.slogan = in.readString();
        this.applicationBlacklist = in.readString();
        this.activeTag = in.readString();
        this.internetSpeed = in.readString();
        this.externalSpeed = in.readString();
        this.resolutionRatioCommandSetting = in.readString();
        this.proxyOpen = in.readString();
        this.uploadOpen = in.readString();
        this.clientDisplayOpen = in.readString();
        this.uploadMobileTerminalImg = in.readString();
        this.uploadPcTerminalImg = in.readString();
        this.status = in.readString();
        this.sysCreateBy = in.readString();
        this.sysUpdateBy = in.readString();
        this.relationId = in.readInt();
        // Any nonzero byte reads as true.
        this.checked = in.readByte() != 0;
        this.isDefault = in.readString();
    }

    /**
     * Entry point for rebuilding instances from a Parcel. RechargeBean passes it to
     * createTypedArrayList, so renaming or removing it breaks that class as well.
     */
    public static final Creator<RechargeItem> CREATOR = new Creator<RechargeItem>() {
        @Override
        public RechargeItem createFromParcel(Parcel source) {
            return new RechargeItem(source);
        }

        @Override
        public RechargeItem[] newArray(int size) {
            return new RechargeItem[size];
        }
    };
}

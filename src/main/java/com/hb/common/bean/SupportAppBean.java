/*
 * Holds an entry's descriptive strings, flags and three int ordering or version values, and moves
 * it between Android components as a Parcelable while also being Serializable. The Parcel
 * constructor and writeToParcel form a pair that must stay in step: both handle the same 21 fields
 * in the same fixed order, so changing one without the other shifts every later read. CREATOR
 * rebuilds instances through that constructor. getImgUrl is the only accessor that does more than
 * return a field.
 */
package com.hb.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hb.common.net.RetrofitManager;

import java.io.Serializable;

public class SupportAppBean implements Parcelable, Serializable {
    /**
     * Used by the Android framework to rebuild parceled instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<SupportAppBean> CREATOR = new Parcelable.Creator<SupportAppBean>() {
        @Override
        public SupportAppBean createFromParcel(Parcel in) {
            return new SupportAppBean(in);
        }

        @Override
        public SupportAppBean[] newArray(int size) {
            return new SupportAppBean[size];
        }
    };
    private String createBy;
    private String createTime;
    private String delFlag;
    private String description;
    /**
     * hotAppSort, sort and sysVersion are the only int fields; in the Parcel they travel through
     * writeInt and readInt at their own positions, all other fields as strings.
     */
    private int hotAppSort;
    private String id;
    /**
     * Holds the path exactly as set or parceled, without the RetrofitManager.imageUrl prefix that
     * getImgUrl adds.
     */
    private String imgUrl;
    private String isHotApp;
    private String isSupport;
    private String name;
    private String paramId;
    private String paramType;
    private String relationId;
    private String remark;
    private int sort;
    private String status;
    private String sysCreateTime;
    private String sysUpdateTime;
    private int sysVersion;
    private String updateBy;
    private String updateTime;

    /**
     * Reads fields in the exact order writeToParcel writes them: id first, sysVersion eighth as an
     * int, sort and hotAppSort eighteenth and nineteenth as ints, relationId last. This is the
     * only constructor declared in the class.
     */
    public SupportAppBean(Parcel in) {
        this.id = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.updateBy = in.readString();
        this.updateTime = in.readString();
        this.sysCreateTime = in.readString();
        this.sysUpdateTime = in.readString();
        this.sysVersion = in.readInt();
        this.remark = in.readString();
        this.paramId = in.readString();
        this.name = in.readString();
        this.imgUrl = in.readString();
        this.paramType = in.readString();
        this.isSupport = in.readString();
        this.status = in.readString();
        this.isHotApp = in.readString();
        this.description = in.readString();
        this.sort = in.readInt();
        this.hotAppSort = in.readInt();
        this.delFlag = in.readString();
        this.relationId = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDelFlag() {
        return this.delFlag;
    }

    public String getDescription() {
        return this.description;
    }

    public int getHotAppSort() {
        return this.hotAppSort;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Builds the full address on each call by joining RetrofitManager.imageUrl with the stored
     * path, so prefix P and path a.png give Pa.png. If imgUrl is null, Java string joining yields
     * the prefix followed by the text null. Passing this result back into setImgUrl would add the
     * prefix a second time.
     */
    public String getImgUrl() {
        return RetrofitManager.imageUrl + this.imgUrl;
    }

    public String getIsHotApp() {
        return this.isHotApp;
    }

    public String getIsSupport() {
        return this.isSupport;
    }

    public String getName() {
        return this.name;
    }

    public String getParamId() {
        return this.paramId;
    }

    public String getParamType() {
        return this.paramType;
    }

    public String getRelationId() {
        return this.relationId;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getSort() {
        return this.sort;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSysCreateTime() {
        return this.sysCreateTime;
    }

    public String getSysUpdateTime() {
        return this.sysUpdateTime;
    }

    public int getSysVersion() {
        return this.sysVersion;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHotAppSort(int hotAppSort) {
        this.hotAppSort = hotAppSort;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Expects the bare path; the prefix is added only when getImgUrl reads it.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsHotApp(String isHotApp) {
        this.isHotApp = isHotApp;
    }

    public void setIsSupport(String isSupport) {
        this.isSupport = isSupport;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Parcel parcel = dest;
        parcel.writeString(this.id);
        parcel.writeString(this.createBy);
        parcel.writeString(this.createTime);
        parcel.writeString(this.updateBy);
        parcel.writeString(this.updateTime);
        parcel.writeString(this.sysCreateTime);
        parcel.writeString(this.sysUpdateTime);
        parcel.writeInt(this.sysVersion);
        parcel.writeString(this.remark);
        parcel.writeString(this.paramId);
        parcel.writeString(this.name);
        parcel.writeString(this.imgUrl);
        parcel.writeString(this.paramType);
        parcel.writeString(this.isSupport);
        parcel.writeString(this.status);
        parcel.writeString(this.isHotApp);
        parcel.writeString(this.description);
        parcel.writeInt(this.sort);
        parcel.writeInt(this.hotAppSort);
        parcel.writeString(this.delFlag);
        parcel.writeString(this.relationId);
    }
}

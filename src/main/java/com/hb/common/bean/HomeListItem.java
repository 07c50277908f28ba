/*
 * Holds one cloud phone record for a home list as a flat set of mostly text fields, and serves
 * three roles at once. As a MultiItemEntity it hands phoneType to the list adapter library through
 * getItemType, which picks the row type. As a Parcelable it writes every field except
 * cloudAuthorizedDurationDto to a Parcel in writeToParcel and reads them back in the same fixed
 * order in the Parcel constructor, and CREATOR ties the two together. As a Serializable it can
 * also travel through Java serialization, which, unlike the Parcel path, includes the nested
 * CloudAuthorizedDurationDto because that class is Serializable too.
 */
package com.hb.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hb.common.net.RetrofitManager;

import java.io.Serializable;

/**
 * Fields are private behind plain accessors that store and return values as given, with no checks,
 * so any string, including null, is accepted; the one exception is getSpuImsg, which builds its
 * result on read.
 */
public class HomeListItem implements MultiItemEntity, Serializable, Parcelable {
    /**
     * First value in the Parcel layout: the Parcel constructor and writeToParcel both begin here,
     * and from this point their sequences of reads and writes must match one for one.
     */
    private String id;
    private String createBy;//创建人
    private String createTime;//创建时间
    private String updateBy;//修改者
    private String updateTime;//修改时间
    private String sysCreateTime;//创建时间
    private String sysUpdateTime;//修改时间
    /**
     * Primitive int carried with writeInt and readInt between sysUpdateTime and remark; an item
     * never given this value reports 0.
     */
    private int sysVersion;//修改乐观锁
    private String remark;  //备注
    private String tenantId;   //租户Id
    private String authType;    //授权方式：1：永久：2：月卡：3：季卡：4：年卡
    private String accessType;  //接入方式： 1：本地；2：API
    /**
     * Held as text, so callers comparing it against a code must use equals on the string form, not
     * == and not an int.
     */
    private String status;    //备注：0：无效；1：有效
    private String freezeStatus;  //冻结状态：0：无效；1：有效
    private String endTime;  //结束时间
    private String categoryId;   //分类Id

    private String categoryName;  //分类名称
    private String oldUserProductId;    //已经购买产品的id
    private String cloudPhoneId;    //产品Id
    private String skuId;   //产品规格Id
    private String skuName;    //产品规格名称
    private String spuId;   //产品spuId
    private String userId;  //用户Id

    private String userNo;    //用户账号
    private String nickName;   //用户昵称
    private String name;  //产品名称
    private String orderId;    //订单Id
    private String orderNo;   //订单编号
    private String groupId;  //产品池
    private String spuName;   //商品名称

    private String code;  //code
    private String type;   //类型：0未启用 1已启用
    private String cloudDeviceId;  //云手机主键Id
    /**
     * Text here, while remainingDuration below is a long, so the two duration values need
     * different handling in arithmetic.
     */
    private String seconds;   //秒数
    /**
     * The only long in the Parcel layout; it must stay on writeLong and readLong, because reading
     * it with readInt would shift every later field.
     */
    private long remainingDuration;   //剩余天数
    private String acquireTime;   //获取时间
    /**
     * Stored as text, so any ordering done on this value compares characters: "10" sorts before
     * "9" unless it is parsed to a number first.
     */
    private String sort;  //排序
    private String mark;  //用户标识：0：购买；1：赠送；2：租用

    private String bdySessionId;   //录屏SessionIdX
    private String grantControl;    //是否将控制权限授权给其他用户
    private String isAuthorizedOperate;    //是否具有操作权限
    private String hasRoot;    //当前授权用户的权限（Root权限）
    private String sessionEndTime;  //结束时间
    private String authorizedId;    //授权Id

    private String userMobile;  //用户电话
    private String isBindIp;   //用户绑定ip：0：未绑定Ip；1：绑定Ip
    private String bindIpId;    //绑定Ip
    private String shiftTime;   //停机时间：0：时间；1：临时不使用
    private String isMacro;     //脚本：0：开启；1：停用
    private String rateLimiting;    //带宽限制：0：开启；1：停用
    /**
     * Returned by both getItemType and getPhoneType, so it is the row type the list adapter sees;
     * the int constructor sets it, the no-argument constructor leaves it 0, and the Parcel path
     * restores it.
     */
    private int phoneType;//列表item类型
    /**
     * Carried through the Parcel as a single byte because Parcel has no boolean write here; true
     * goes out as 1 and any nonzero byte reads back as true.
     */
    private boolean checked;   //是否选中

    private String screenShot;  //截图（视频手机）
    private String groupName;   //组名
    private String coreNum;   //cpu数
    private String internalStorage;     //内存
    private String hardDisk;    //硬盘

    /**
     * Holds only the path part; getSpuImsg adds the RetrofitManager.imageUrl prefix each time it
     * is read.
     */
    private String spuImg;  //spu图片描述
    /**
     * Primitive int, so an item without this value reports 0; it is written with writeInt between
     * spuImg and mirrorVersion.
     */
    private int deviceRunningStatus;    //设备运行状态
    private String mirrorVersion;   //系统镜像版本
    private String ossUrl;  //任务oss存储路径
    private String ctrId;   //容器ID

    /**
     * Not part of the Parcel layout, so an item rebuilt through CREATOR has this null even when
     * the sending side had it set; Java serialization does keep it.
     */
    private CloudAuthorizedDurationDto cloudAuthorizedDurationDto;   //云机授权时长
    /**
     * Sets only the row type; every other field keeps its default: null for text, 0 for numbers,
     * false for checked. The super() call targets Object and does nothing further.
     */
    public HomeListItem(int itemType) {
        super();
        this.phoneType = itemType;
    }

    /**
     * Leaves phoneType at 0, so getItemType reports 0 until setPhoneType is called.
     */
    public HomeListItem() {
    }

    /**
     * Rebuilds an item by reading values in exactly the order writeToParcel wrote them. A Parcel
     * carries no field names, so one read of the wrong type or at the wrong position misaligns
     * every value after it; adding a field means inserting its read here and its write in
     * writeToParcel at the same position.
     */
    public HomeListItem(Parcel in) {
        id = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        updateBy = in.readString();
        updateTime = in.readString();
        sysCreateTime = in.readString();
        sysUpdateTime = in.readString();
        // readInt here matches the writeInt of sysVersion sitting between two string writes.
        sysVersion = in.readInt();
        remark = in.readString();
        tenantId = in.readString();
        authType = in.readString();
        accessType = in.readString();
        status = in.readString();
        freezeStatus = in.readString();
        endTime = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
        oldUserProductId = in.readString();
        cloudPhoneId = in.readString();
        skuId = in.readString();
        skuName = in.readString();
        spuId = in.readString();
        userId = in.readString();
        userNo = in.readString();
        nickName = in.readString();
        name = in.readString();
        orderId = in.readString();
        orderNo = in.readString();
        groupId = in.readString();
        spuName = in.readString();
        code = in.readString();
        type = in.readString();
        cloudDeviceId = in.readString();
        seconds = in.readString();
        // Matches writeLong(remainingDuration); it must stay readLong for the string reads after
        // it to line up.
        remainingDuration = in.readLong();
        acquireTime = in.readString();
        sort = in.readString();
        mark = in.readString();
        bdySessionId = in.readString();
        grantControl = in.readString();
        isAuthorizedOperate = in.readString();
        hasRoot = in.readString();
        sessionEndTime = in.readString();
        authorizedId = in.readString();
        userMobile = in.readString();
        isBindIp = in.readString();
        bindIpId = in.readString();
        shiftTime = in.readString();
        isMacro = in.readString();
        rateLimiting = in.readString();
        // Restoring phoneType keeps a parceled item's row type, so it lands on the same layout
        // after the trip.
        phoneType = in.readInt();
        // Byte to boolean: a stored 1 gives true, a stored 0 gives false.
        checked = in.readByte() != 0;
        screenShot = in.readString();
        groupName= in.readString();
        coreNum= in.readString();
        internalStorage= in.readString();
        hardDisk= in.readString();
        spuImg= in.readString();
        // readInt matching writeInt(deviceRunningStatus); the surrounding values are all strings.
        deviceRunningStatus= in.readInt();
        mirrorVersion= in.readString();
        ossUrl= in.readString();
        // Last value read; any value added after ctrId in writeToParcel needs its read placed
        // after this line.
        ctrId= in.readString();
    }

    /**
     * Android's Parcelable contract looks this public static field up to rebuild items and arrays;
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<HomeListItem> CREATOR = new Creator<HomeListItem>() {
        @Override
        public HomeListItem createFromParcel(Parcel in) {
            return new HomeListItem(in);
        }

        @Override
        public HomeListItem[] newArray(int size) {
            return new HomeListItem[size];
        }
    };

    public String getAccessType() {
        return accessType;
    }

    public String getAcquireTime() {
        return acquireTime;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthorizedId() {
        return authorizedId;
    }

    public String getBdySessionId() {
        return bdySessionId;
    }

    public String getBindIpId() {
        return bindIpId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCloudDeviceId() {
        return cloudDeviceId;
    }

    public String getCloudPhoneId() {
        return cloudPhoneId;
    }

    public String getCode() {
        return code;
    }

    public String getCoreNum() {
        return coreNum;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCtrId() {
        return ctrId;
    }

    public int getDeviceRunningStatus() {
        return deviceRunningStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFreezeStatus() {
        return freezeStatus;
    }

    public String getGrantControl() {
        return grantControl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHardDisk() {
        return hardDisk;
    }

    public String getHasRoot() {
        return hasRoot;
    }

    public String getId() {
        return id;
    }

    public String getInternalStorage() {
        return internalStorage;
    }

    public String getIsAuthorizedOperate() {
        return isAuthorizedOperate;
    }

    public String getIsBindIp() {
        return isBindIp;
    }

    public String getIsMacro() {
        return isMacro;
    }

    @Override
    public int getItemType() {
        return phoneType;
    }

    public String getMark() {
        return mark;
    }

    public String getMirrorVersion() {
        return mirrorVersion;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOldUserProductId() {
        return oldUserProductId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public String getRateLimiting() {
        return rateLimiting;
    }

    public long getRemainingDuration() {
        return remainingDuration;
    }

    public String getRemark() {
        return remark;
    }

    public String getScreenShot() {
        return screenShot;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getSessionEndTime() {
        return sessionEndTime;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSort() {
        return sort;
    }

    public String getSpuId() {
        return spuId;
    }

    /**
     * Joins RetrofitManager.imageUrl and the stored spuImg on each call: a prefix "P" and spuImg
     * "a.png" give "Pa.png". A null spuImg gives the prefix followed by the word null, since Java
     * string concatenation turns null into "null".
     */
    public String getSpuImsg() {
        return RetrofitManager.imageUrl + spuImg;
    }

    public String getSpuName() {
        return spuName;
    }

    /**
     * The status code is text, so test it with "1".equals(getStatus()), which also copes with a
     * null status, rather than with ==.
     */
    public String getStatus() {
        return status;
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

    public String getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserNo() {
        return userNo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAcquireTime(String acquireTime) {
        this.acquireTime = acquireTime;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setAuthorizedId(String authorizedId) {
        this.authorizedId = authorizedId;
    }

    public void setBdySessionId(String bdySessionId) {
        this.bdySessionId = bdySessionId;
    }

    public void setBindIpId(String bindIpId) {
        this.bindIpId = bindIpId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Changes only this object's flag; the value goes out with the item in writeToParcel.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCloudDeviceId(String cloudDeviceId) {
        this.cloudDeviceId = cloudDeviceId;
    }

    public void setCloudPhoneId(String cloudPhoneId) {
        this.cloudPhoneId = cloudPhoneId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoreNum(String coreNum) {
        this.coreNum = coreNum;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public void setDeviceRunningStatus(int deviceRunningStatus) {
        this.deviceRunningStatus = deviceRunningStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreezeStatus(String freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public void setGrantControl(String grantControl) {
        this.grantControl = grantControl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHardDisk(String hardDisk) {
        this.hardDisk = hardDisk;
    }

    public void setHasRoot(String hasRoot) {
        this.hasRoot = hasRoot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalStorage(String internalStorage) {
        this.internalStorage = internalStorage;
    }

    public void setIsAuthorizedOperate(String isAuthorizedOperate) {
        this.isAuthorizedOperate = isAuthorizedOperate;
    }

    public void setIsBindIp(String isBindIp) {
        this.isBindIp = isBindIp;
    }

    public void setIsMacro(String isMacro) {
        this.isMacro = isMacro;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMirrorVersion(String mirrorVersion) {
        this.mirrorVersion = mirrorVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOldUserProductId(String oldUserProductId) {
        this.oldUserProductId = oldUserProductId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public void setRateLimiting(String rateLimiting) {
        this.rateLimiting = rateLimiting;
    }

    public void setRemainingDuration(long remainingDuration) {
        this.remainingDuration = remainingDuration;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScreenShot(String screenShot) {
        this.screenShot = screenShot;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public void setSessionEndTime(String sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    /**
     * Stores the value raw, with no prefix; passing in a string taken from getSpuImsg would make
     * the next getSpuImsg add the prefix a second time.
     */
    public void setSpuImsg(String spuImsg) {
        this.spuImg = spuImsg;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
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

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeString(updateBy);
        dest.writeString(updateTime);
        dest.writeString(sysCreateTime);
        dest.writeString(sysUpdateTime);
        // writeInt among string writes; the constructor reads it back with readInt at the same
        // spot.
        dest.writeInt(sysVersion);
        dest.writeString(remark);
        dest.writeString(tenantId);
        dest.writeString(authType);
        dest.writeString(accessType);
        dest.writeString(status);
        dest.writeString(freezeStatus);
        dest.writeString(endTime);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(oldUserProductId);
        dest.writeString(cloudPhoneId);
        dest.writeString(skuId);
        dest.writeString(skuName);
        dest.writeString(spuId);
        dest.writeString(userId);
        dest.writeString(userNo);
        dest.writeString(nickName);
        dest.writeString(name);
        dest.writeString(orderId);
        dest.writeString(orderNo);
        dest.writeString(groupId);
        dest.writeString(spuName);
        dest.writeString(code);
        dest.writeString(type);
        dest.writeString(cloudDeviceId);
        dest.writeString(seconds);
        // The only writeLong; the read side must use readLong here.
        dest.writeLong(remainingDuration);
        dest.writeString(acquireTime);
        dest.writeString(sort);
        dest.writeString(mark);
        dest.writeString(bdySessionId);
        dest.writeString(grantControl);
        dest.writeString(isAuthorizedOperate);
        dest.writeString(hasRoot);
        dest.writeString(sessionEndTime);
        dest.writeString(authorizedId);
        dest.writeString(userMobile);
        dest.writeString(isBindIp);
        dest.writeString(bindIpId);
        dest.writeString(shiftTime);
        dest.writeString(isMacro);
        dest.writeString(rateLimiting);
        // Writing phoneType keeps the row type across the Parcel trip.
        dest.writeInt(phoneType);
        // A boolean travels as one byte: checked true becomes 1 and false becomes 0, and the
        // constructor reads any nonzero byte as true.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(screenShot);
        dest.writeString(groupName);
        dest.writeString(coreNum);
        dest.writeString(internalStorage);
        dest.writeString(hardDisk);
        dest.writeString(spuImg);
        // writeInt for the only int among the final group of string writes.
        dest.writeInt(deviceRunningStatus);
        dest.writeString(mirrorVersion);
        dest.writeString(ossUrl);
        // Last value written; the constructor's final read of ctrId must stay paired with it.
        dest.writeString(ctrId);
    }

    /**
     * Returns whatever was set or deserialized; after a Parcel round trip it is null.
     */
    public CloudAuthorizedDurationDto getCloudAuthorizedDurationDto() {
        return cloudAuthorizedDurationDto;
    }

    /**
     * Stores the reference as given; the object set here is not carried when the item goes through
     * a Parcel.
     */
    public void setCloudAuthorizedDurationDto(CloudAuthorizedDurationDto cloudAuthorizedDurationDto) {
        this.cloudAuthorizedDurationDto = cloudAuthorizedDurationDto;
    }

    /**
     * Static nested class, so it can be created without a HomeListItem; it implements Serializable
     * but not Parcelable, and writeToParcel does not write it.
     */
    public static class CloudAuthorizedDurationDto implements Serializable {
        /**
         * All four values are text, including the duration values, so a caller must parse them
         * before doing arithmetic.
         */
        private String authSeconds; //秒数
        private String authEndTime; //结束时间
        private String authRemainingDuration; //剩余时间
        private String sysCreateTime;

        public String getAuthEndTime() {
            return authEndTime;
        }

        public String getAuthRemainingDuration() {
            return authRemainingDuration;
        }

        public String getAuthSeconds() {
            return authSeconds;
        }

        public String getSysCreateTime() {
            return sysCreateTime;
        }

        public void setAuthEndTime(String authEndTime) {
            this.authEndTime = authEndTime;
        }

        public void setAuthRemainingDuration(String authRemainingDuration) {
            this.authRemainingDuration = authRemainingDuration;
        }

        public void setAuthSeconds(String authSeconds) {
            this.authSeconds = authSeconds;
        }

        public void setSysCreateTime(String sysCreateTime) {
            this.sysCreateTime = sysCreateTime;
        }
    }
}

/*
 * Carries one product SKU record (pricing, display flags, stock, audit fields, and nested
 * preferential and activity data) between Android components as a Parcelable, and is also marked
 * Serializable for Java serialization. The Parcel constructor and writeToParcel are a matched
 * pair. writeToParcel appends each field in a fixed sequence, and the constructor, reached through
 * CREATOR, reads them back in exactly that sequence with the same primitive types, so both must be
 * edited together. The nested GoodsSkuPreferentialBean travels through its own CREATOR, while the
 * activity object travels as a tagged value. Every other member is a plain getter or setter with
 * no checks.
 */
package com.hb.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GoodsSkuBean implements Parcelable, Serializable {
    private String id;// ID
    private String createBy;// 创建者
    private String createTime;// 创建时间
    private String updateBy;// 更新者
    private String updateTime;// 更新时间
    private String sysCreateTime;// 系统创建时间
    private String sysUpdateTime;// 系统更新时间
    private int sysVersion;// 乐观锁
    private String remark;// 备注
    private int tenantId;// 租户id
    private String spuNo;// cp_goods_spu表id关联
    private String nickName;// 渠道名称
    private String categoryId;// 产品类别外键
    private String spuId;// cp_goods_spu表id关联
    private String goodsName;// 产品名称
    /**
     * The price text stays a String while lowPrice is a double. Any comparison or arithmetic
     * between them needs an explicit parse, and the caller must handle a null or empty basePrice.
     */
    private String basePrice;// 底价
    private long  seconds;// 下单时间
    private double lowPrice;// 商品共有底价
    private String coverUrl;// 封面图
    private String productType;// 产品类型
    private String description;// 产品描述
    private String title;// 简短标题
    /**
     * The yes/no flags from here down are Strings holding "1" or "0". Tests must use
     * "1".equals(isDefault) rather than a boolean or int check, and a null flag simply fails that
     * test.
     */
    private String isDefault;// 是否为默认规格 1 是 0 否
    private String status;// 状态 1 上架 0 下架
    private int sort;// 排序
    private String isFirstCan;// 是否首次购买可见 1 是 0 否
    private String isActivity;// 是否是活动专属规格 1 是 0 否
    private String isGift;// 买赠 1 是 0 否
    private String giftTotal;// 赠送件数
    private String isProxy;// 渠道人库存扣代理人库存
    private String isProxyIncome;// 是否代理人收益
    private String isHidePc;// 是否隐藏pc页面
    private String isHideApp;// 是否隐藏小程序页面
    private String isAffectFirstPurchase;// 是否影响首购
    private String saleNumber;// 销售量
    private String label;// 产品标签
    /**
     * As primitives, guardWire and stock can never be null, so an unset value reads as 0 and
     * cannot be told apart from a real zero.
     */
    private int guardWire;// 被护线次数
    private int stock;// 库存
    private String isRecommend;// 是否推荐
    private String specialType;// 特殊商品类型 0 普通 1 赠送
    private String isNoviceExperience;// 是否为新手体验
    private String noviceExperienceClassify;// 新手体验分类
    private String delFlag;// 删除标志（0代表存在 2代表删除）

    /**
     * Both nested objects may be null, and both parcel paths accept that. writeParcelable writes a
     * null marker and readParcelable returns null; writeValue and readValue likewise carry null.
     */
    private GoodsSkuPreferentialBean goodsSkuPreferential;// 规格优惠信息
    private GoodsSkuActivityBean goodsSkuActivity;// 商品活动

    private String hideType;// 可见类型 0 空 1 普通客户可见
    /**
     * The selection flag is kept with the record and carried through the parcel as a single byte,
     * so it survives a parcel round trip.
     */
    private boolean selected;// 选中状态

    /**
     * Rebuilds the object from a Parcel by reading each field in the order writeToParcel wrote it.
     * There is no per-field marker. If writeToParcel gains a String after id but this constructor
     * does not, that String lands in createBy, createBy's value lands in createTime, and every
     * later read shifts, ending in mismatched int or long reads.
     */
    public GoodsSkuBean(Parcel in) {
        id = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        updateBy = in.readString();
        updateTime = in.readString();
        sysCreateTime = in.readString();
        sysUpdateTime = in.readString();
        sysVersion = in.readInt();
        remark = in.readString();
        tenantId = in.readInt();
        spuNo = in.readString();
        nickName = in.readString();
        categoryId = in.readString();
        spuId = in.readString();
        goodsName = in.readString();
        basePrice = in.readString();
        // seconds and lowPrice use readLong and readDouble, each consuming 8 bytes to match
        // writeLong and writeDouble. Swapping either for readInt would consume 4 bytes and
        // misalign everything after it.
        seconds = in.readLong();
        lowPrice = in.readDouble();
        coverUrl = in.readString();
        productType = in.readString();
        description = in.readString();
        title = in.readString();
        isDefault = in.readString();
        status = in.readString();
        sort = in.readInt();
        isFirstCan = in.readString();
        isActivity = in.readString();
        isGift = in.readString();
        giftTotal = in.readString();
        isProxy = in.readString();
        isProxyIncome = in.readString();
        isHidePc = in.readString();
        isHideApp = in.readString();
        isAffectFirstPurchase = in.readString();
        saleNumber = in.readString();
        label = in.readString();
        guardWire = in.readInt();
        stock = in.readInt();
        isRecommend = in.readString();
        specialType = in.readString();
        isNoviceExperience = in.readString();
        noviceExperienceClassify = in.readString();
        delFlag = in.readString();
        // The class loader lets the Parcel locate GoodsSkuPreferentialBean when unparceling.
        // readParcelable then calls that class's CREATOR, or returns null when null was written.
        goodsSkuPreferential = in.readParcelable(GoodsSkuPreferentialBean.class.getClassLoader());
        // readValue reads the type tag written by writeValue in writeToParcel and rebuilds the
        // value from it. The cast holds because the same field was written there, and a written
        // null comes back as null.
        goodsSkuActivity = (GoodsSkuActivityBean) in.readValue(GoodsSkuActivityBean.class.getClassLoader());
        // A nonzero byte means true; writeToParcel writes 1 for true and 0 for false.
        selected = in.readByte() != 0;
        // hideType is read last, after selected, because that is where writeToParcel writes it,
        // not where the field is declared.
        hideType = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR when a Parcel holds a GoodsSkuBean, so it
     * must stay public static final under that name. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<GoodsSkuBean> CREATOR = new Creator<GoodsSkuBean>() {
        @Override
        public GoodsSkuBean createFromParcel(Parcel in) {
            return new GoodsSkuBean(in);
        }

        @Override
        public GoodsSkuBean[] newArray(int size) {
            return new GoodsSkuBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCoverUrl() {
        return coverUrl;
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

    public String getDescription() {
        return description;
    }

    public String getGiftTotal() {
        return giftTotal;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GoodsSkuActivityBean getGoodsSkuActivity() {
        return goodsSkuActivity;
    }

    public GoodsSkuPreferentialBean getGoodsSkuPreferential() {
        return goodsSkuPreferential;
    }

    public int getGuardWire() {
        return guardWire;
    }

    public String getHideType() {
        return hideType;
    }

    public String getId() {
        return id;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public String getIsAffectFirstPurchase() {
        return isAffectFirstPurchase;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getIsFirstCan() {
        return isFirstCan;
    }

    public String getIsGift() {
        return isGift;
    }

    public String getIsHideApp() {
        return isHideApp;
    }

    public String getIsHidePc() {
        return isHidePc;
    }

    public String getIsNoviceExperience() {
        return isNoviceExperience;
    }

    public String getIsProxy() {
        return isProxy;
    }

    public String getIsProxyIncome() {
        return isProxyIncome;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getLabel() {
        return label;
    }

    public double getLowPrice() {
        return lowPrice;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNoviceExperienceClassify() {
        return noviceExperienceClassify;
    }

    public String getProductType() {
        return productType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaleNumber() {
        return saleNumber;
    }

    public long getSeconds() {
        return seconds;
    }

    public int getSort() {
        return sort;
    }

    public String getSpecialType() {
        return specialType;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuNo() {
        return spuNo;
    }

    public String getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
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

    public int getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public void setGiftTotal(String giftTotal) {
        this.giftTotal = giftTotal;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSkuActivity(GoodsSkuActivityBean goodsSkuActivity) {
        this.goodsSkuActivity = goodsSkuActivity;
    }

    public void setGoodsSkuPreferential(GoodsSkuPreferentialBean goodsSkuPreferential) {
        this.goodsSkuPreferential = goodsSkuPreferential;
    }

    public void setGuardWire(int guardWire) {
        this.guardWire = guardWire;
    }

    public void setHideType(String hideType) {
        this.hideType = hideType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsAffectFirstPurchase(String isAffectFirstPurchase) {
        this.isAffectFirstPurchase = isAffectFirstPurchase;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsFirstCan(String isFirstCan) {
        this.isFirstCan = isFirstCan;
    }

    public void setIsGift(String isGift) {
        this.isGift = isGift;
    }

    public void setIsHideApp(String isHideApp) {
        this.isHideApp = isHideApp;
    }

    public void setIsHidePc(String isHidePc) {
        this.isHidePc = isHidePc;
    }

    public void setIsNoviceExperience(String isNoviceExperience) {
        this.isNoviceExperience = isNoviceExperience;
    }

    public void setIsProxy(String isProxy) {
        this.isProxy = isProxy;
    }

    public void setIsProxyIncome(String isProxyIncome) {
        this.isProxyIncome = isProxyIncome;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLowPrice(double lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoviceExperienceClassify(String noviceExperienceClassify) {
        this.noviceExperienceClassify = noviceExperienceClassify;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleNumber(String saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuNo(String spuNo) {
        this.spuNo = spuNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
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

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Appends fields in the one order the Parcel constructor reads them, so a new field must be
     * added at the same position in both. flags is forwarded to the nested preferential bean's
     * writeParcelable.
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
        parcel.writeInt(tenantId);
        parcel.writeString(spuNo);
        parcel.writeString(nickName);
        parcel.writeString(categoryId);
        parcel.writeString(spuId);
        parcel.writeString(goodsName);
        parcel.writeString(basePrice);
        parcel.writeLong(seconds);
        parcel.writeDouble(lowPrice);
        parcel.writeString(coverUrl);
        parcel.writeString(productType);
        parcel.writeString(description);
        parcel.writeString(title);
        parcel.writeString(isDefault);
        parcel.writeString(status);
        parcel.writeInt(sort);
        parcel.writeString(isFirstCan);
        parcel.writeString(isActivity);
        parcel.writeString(isGift);
        parcel.writeString(giftTotal);
        parcel.writeString(isProxy);
        parcel.writeString(isProxyIncome);
        parcel.writeString(isHidePc);
        parcel.writeString(isHideApp);
        parcel.writeString(isAffectFirstPurchase);
        parcel.writeString(saleNumber);
        parcel.writeString(label);
        parcel.writeInt(guardWire);
        parcel.writeInt(stock);
        parcel.writeString(isRecommend);
        parcel.writeString(specialType);
        parcel.writeString(isNoviceExperience);
        parcel.writeString(noviceExperienceClassify);
        parcel.writeString(delFlag);
        parcel.writeParcelable(goodsSkuPreferential, flags);
        // writeValue prefixes a type tag and then writes the object according to its runtime type.
        // This is why the reader uses readValue rather than readParcelable for this field.
        parcel.writeValue(goodsSkuActivity);
        // The boolean is stored as one byte, 1 or 0, and decoded by the != 0 test in the
        // constructor.
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeString(hideType);
    }
}

/*
 * Plain data holder for one category group, with a parent link, order key, status flag and an
 * in-memory selection mark. Unlike the SKU beans it is neither Parcelable nor Serializable, so it
 * cannot be put into an Intent extra directly. It can be built empty and filled through setters,
 * or built in one call with the all-fields constructor. No method validates or converts any value.
 */
package com.hb.common.bean;

public class GroupItem {
    private String id ;//ID
    private String createBy ;//创建者
    private String createTime ;//创建时间
    private String updateBy ;//更新者
    private String updateTime ;//更新时间
    private String sysCreateTime ;//系统创建时间
    private String sysUpdateTime ;//系统更新时间
    private int sysVersion ;//乐观锁
    private String remark ;//备注
    private String tenantId ;//租户id
    private String name ;//名称
    /**
     * userId is a long primitive, so an unset value reads as 0 rather than null.
     */
    private long userId ;//用户id
    private String parentId ;//父级分类id
    /**
     * sort is held as text, so ordering by it compares strings: "10" sorts before "9" unless the
     * caller parses it to a number first.
     */
    private String sort ;//排序
    /**
     * status and isDefault hold "0" or "1" as Strings. Checks need "1".equals(status), and a null
     * value fails them.
     */
    private String status ;//状态 0 关闭 1 开启
    private String supplierCode ;//供应商代码
    private String isDefault ;//是否为默认分类 0 否 1 是
    private String delFlag ;//删除标志（0代表存在 2代表删除）
    /**
     * productNum is also text, so counts need parsing before any arithmetic.
     */
    private String productNum ;//分类品数量
    /**
     * Held as one String, not a list; splitting it into items is up to the caller.
     */
    private String userProductList ;//最近购买品
    /**
     * This selection mark does not correspond to any listed record field. It starts false with the
     * empty constructor.
     */
    private boolean select;

    /**
     * Leaves every reference field null, sysVersion and userId at 0, and select false until
     * setters run.
     */
    public GroupItem() {
    }

    /**
     * Takes all 21 fields positionally, and many neighbours are Strings. Swapping two of them,
     * such as sort and status, still compiles and silently stores wrong values.
     */
    public GroupItem(String id, String createBy, String createTime, String updateBy, String updateTime, String sysCreateTime, String sysUpdateTime, int sysVersion, String remark, String tenantId, String name, long userId, String parentId, String sort, String status, String supplierCode, String isDefault, String delFlag, String productNum, String userProductList, boolean select) {
        this.id = id;
        this.createBy = createBy;
        this.createTime = createTime;
        this.updateBy = updateBy;
        this.updateTime = updateTime;
        this.sysCreateTime = sysCreateTime;
        this.sysUpdateTime = sysUpdateTime;
        this.sysVersion = sysVersion;
        this.remark = remark;
        this.tenantId = tenantId;
        this.name = name;
        this.userId = userId;
        this.parentId = parentId;
        this.sort = sort;
        this.status = status;
        this.supplierCode = supplierCode;
        this.isDefault = isDefault;
        this.delFlag = delFlag;
        this.productNum = productNum;
        this.userProductList = userProductList;
        this.select = select;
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

    public String getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getSupplierCode() {
        return supplierCode;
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

    public long getUserId() {
        return userId;
    }

    public String getUserProductList() {
        return userProductList;
    }

    public boolean isSelect() {
        return select;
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

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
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

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserProductList(String userProductList) {
        this.userProductList = userProductList;
    }
}

/*
 * Stores one saved account (mobile, password, icon path, user id and token) as an item for a
 * BaseRecyclerViewAdapterHelper multi-item list, where type serves as the view type and isCurrent
 * marks one entry.
 */
package com.hb.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hb.common.net.RetrofitManager;

public class AccountManagerBean implements MultiItemEntity {
    /**
     * Read by both getType and getItemType, so setType also changes which layout the adapter picks
     * for this row.
     */
    private int type;

    private String accountMobile;
    private String accountPwd;
    private boolean isCurrent;
    private String userIcon;

    private String userId;
    private String token;

    public AccountManagerBean(){

    }

    /**
     * Arguments run mobile, password, icon, user id, token, then type and isCurrent; swapping two
     * String arguments still compiles.
     */
    public AccountManagerBean(String accountMobile, String accountPwd,String userIcon,String userId,String token,int type,boolean isCurrent){
        this.type = type;
        this.userIcon = userIcon;
        this.userId = userId;
        this.accountMobile = accountMobile;
        this.token = token;
        this.accountPwd = accountPwd;
        this.isCurrent = isCurrent;
    }

    public String getAccountMobile() {
        return accountMobile;
    }

    public String getAccountPwd() {
        return accountPwd;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    /**
     * Adds RetrofitManager.imageUrl on every read while setUserIcon stores the raw value, so only
     * pass a relative path to the setter; a null icon reads as the prefix followed by the text
     * null.
     */
    public String getUserIcon() {
        return RetrofitManager.imageUrl+userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setAccountMobile(String accountMobile) {
        this.accountMobile = accountMobile;
    }

    public void setAccountPwd(String accountPwd) {
        this.accountPwd = accountPwd;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

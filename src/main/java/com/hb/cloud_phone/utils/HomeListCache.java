/*
 * Holds the home list in memory only, keeping the caller's own list reference without copying it,
 * so the list does not outlive the process. getInstance creates the shared instance lazily under a
 * lock.
 */
package com.hb.cloud_phone.utils;

import com.hb.common.bean.HomeListItem;

import java.util.List;

public class HomeListCache {

    public static HomeListCache instance;
    public List<HomeListItem> homeList;

    public static synchronized HomeListCache getInstance() {
        if (instance == null) {
            instance = new HomeListCache();
        }
        return instance;
    }


    public List<HomeListItem> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<HomeListItem> homeList) {
        this.homeList = homeList;
    }
}

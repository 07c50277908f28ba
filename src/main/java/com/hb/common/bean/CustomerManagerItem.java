package com.hb.common.bean;

/**
 * Parsed from the JSON held in a CUSTOMER_MANAGER dictionary value. name is filled in afterwards
 * from the entry's dictLabel. Keys of that JSON that have no field here are dropped by Gson.
 */
public class CustomerManagerItem {
    private String name;

    public CustomerManagerItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

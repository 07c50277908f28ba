/*
 * Holds four String values with plain accessors. The fields have no access modifier, so other
 * classes in this package can read or change them directly without going through the setters.
 */
package com.hb.common.bean;

public class PhoneBrandBean {
    String brandName;
    String brandVal;
    String id;
    String modelName;

    public String getBrandName() {
        return brandName;
    }

    public String getBrandVal() {
        return brandVal;
    }

    public String getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandVal(String brandVal) {
        this.brandVal = brandVal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}

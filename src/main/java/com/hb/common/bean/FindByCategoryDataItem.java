package com.hb.common.bean;

/**
 * One dictionary entry. For pay types, isDefault "0" marks the selected entry and "1" the others.
 */
public class FindByCategoryDataItem {
    private String dictLabel;
    private String dictValue;
    private int dictSort;
    private String isDefault;
    /**
     * Local drawable resource id, set after parsing (pay type icons); not server data.
     */
    private int image;

    public FindByCategoryDataItem() {
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public int getDictSort() {
        return dictSort;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public int getImage() {
        return image;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setDictSort(int dictSort) {
        this.dictSort = dictSort;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setImage(int image) {
        this.image = image;
    }
}

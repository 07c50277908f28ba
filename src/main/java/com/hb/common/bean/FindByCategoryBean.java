package com.hb.common.bean;

import java.util.List;

/**
 * One dictionary category: dictType names it and dictDataList holds its entries.
 */
public class FindByCategoryBean {
    private String dictType;
    private List<FindByCategoryDataItem> dictDataList;

    public FindByCategoryBean() {
    }

    public String getDictType() {
        return dictType;
    }

    public List<FindByCategoryDataItem> getDictDataList() {
        return dictDataList;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setDictDataList(List<FindByCategoryDataItem> dictDataList) {
        this.dictDataList = dictDataList;
    }
}

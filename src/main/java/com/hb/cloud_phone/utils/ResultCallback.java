package com.hb.cloud_phone.utils;

/**
 * Single-method callback that receives a result of type T.
 */
public interface ResultCallback<T> {
    /**
     * 处理结果
     * @param result 结果数据
     */
    void onResult(T result);
}

/*
 * Subclasses Gson's TypeToken so the full generic type NormalResults<UploadResultBean> survives
 * erasure; UploadUtils passes its getType() to fromJson when parsing each chunk reply.
 */
package com.hb.cloud_phone.utils;

import com.google.gson.reflect.TypeToken;
import com.hb.common.bean.UploadResultBean;
import com.hb.common.net.NormalResults;

class UploadResultTypeToken extends TypeToken<NormalResults<UploadResultBean>> {
    public final UploadUtils uploadUtils;

    public UploadResultTypeToken(UploadUtils uploadUtils) {
        this.uploadUtils = uploadUtils;
    }
}

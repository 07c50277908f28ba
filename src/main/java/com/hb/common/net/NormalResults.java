package com.hb.common.net;

/**
 * The API envelope: a code (200 on success), a message and the payload; stackTrace carries the
 * detail that some codes hand back (for 1008 the unpaid order's number).
 */
public class NormalResults<T> {
    private int code;
    private String msg;
    private T data;
    private String stackTrace;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getStackTrace() {
        return stackTrace;
    }
}

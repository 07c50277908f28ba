package com.hb.common.event;

/**
 * An event posted on EventBus: a key saying what happened and an optional value.
 */
public class BaseEventBus {
    public String key;
    public Object value;

    public BaseEventBus(String key) {
        this.key = key;
    }

    public BaseEventBus(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}

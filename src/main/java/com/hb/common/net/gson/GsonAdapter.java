package com.hb.common.net.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

/**
 * Gson的通用配置 Adapter类
 */
public class GsonAdapter {
    /**
     * Each call returns a new Gson with new adapter instances. Boxed and primitive classes are
     * both registered because Gson picks adapters by exact type, so an int field would not use an
     * adapter registered only for Integer.
     */
    public static Gson buildGson() {
        // 数值和字符串类型使用自定义适配器，并排除 final、transient、static 字段
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerDefaultCustomAdapter())
                .registerTypeAdapter(int.class, new IntegerDefaultCustomAdapter())
                .registerTypeAdapter(Double.class, new DoubleDefaultCustomAdapter())
                .registerTypeAdapter(double.class, new DoubleDefaultCustomAdapter())
                .registerTypeAdapter(Long.class, new LongDefaultCustomAdapter())
                .registerTypeAdapter(long.class, new LongDefaultCustomAdapter())
                .registerTypeAdapter(String.class, new StringNullAdapter())
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .disableHtmlEscaping()
                .create();
    }
}

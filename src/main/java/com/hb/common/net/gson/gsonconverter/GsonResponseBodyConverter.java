/*
 * Retrofit response converter that reads the whole body as text, then maps it to the target Type
 * with the supplied Gson. Any mapping failure is rethrown as IOException, and the body is closed
 * after parsing.
 */
package com.hb.common.net.gson.gsonconverter;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body is read into memory before the try block, so a read failure propagates as-is
        // without the stack-trace print.
        String result = value.string();
        try {
            return this.gson.fromJson(result, this.type);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        } finally {
            value.close();
        }
    }
}

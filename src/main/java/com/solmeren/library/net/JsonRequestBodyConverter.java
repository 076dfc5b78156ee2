/*
 * Sends a String that already holds JSON as a UTF-8 JSON body; any other value type fails the
 * cast.
 */
package com.solmeren.library.net;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import java.io.IOException;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), (String)value);
    }
}

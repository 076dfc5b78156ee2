/*
 * Retrofit converter that reads the whole response body into a String, then closes the body.
 */
package com.solmeren.library.net;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

public class StringResponseBodyConverter implements Converter<ResponseBody, String>{

    @Override
    public String convert(ResponseBody value) throws IOException {
        String ret = value.string();
        value.close();
        return ret;
    }
}

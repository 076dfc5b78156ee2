/*
 * Retrofit converter factory that parses responses with Gson into the declared return type. When
 * the service method carries @PlainString, the body comes back as a raw string instead.
 */
package com.solmeren.library.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class GsonConverterFactory extends Converter.Factory {
    
    private Gson gson;
    
    private GsonConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }
    
    public static GsonConverterFactory create() {
        return create(new Gson());
    }
    
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }
    
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations,
                                    Annotation[] methodAnnotations, Retrofit retrofit) {
        // Every request body goes through JsonRequestBodyConverter, whatever its type or
        // annotations.
        return new JsonRequestBodyConverter<>();
    }
    
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // responses marked with @PlainString are returned as raw strings
        for (Annotation annotation : annotations) {
            // The first PlainString annotation found wins, and Gson is not consulted.
            if (annotation instanceof PlainString) {
                System.out.println("TypeString");
                return new StringResponseBodyConverter();
            }
        }
        // The adapter is looked up from the full declared type, generics included, e.g.
        // List<Item>.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}

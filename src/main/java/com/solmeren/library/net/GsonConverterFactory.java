package com.solmeren.library.net;

import c.b.a.u;

import g.b0;
import g.d0;

import j.l;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class GsonConverterFactory extends j.d_2.a_2 {
    
    private c.b.a.e_2 gson;
    
    private GsonConverterFactory(c.b.a.e_2 gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }
    
    public static GsonConverterFactory create() {
        return create(new c.b.a.e_2());
    }
    
    public static GsonConverterFactory create(c.b.a.e_2 gson) {
        return new GsonConverterFactory(gson);
    }
    
    @Override
    public j.d_2<?, b0> a(Type type, Annotation[] annotations,
                                    Annotation[] methodAnnotations, l retrofit) {
        // Every request body goes through JsonRequestBodyConverter regardless of type. The gson
        // instance is not used for requests.
        return new JsonRequestBodyConverter<>();
    }
    
    @Override
    public j.d_2<d0, ?> a(Type type, Annotation[] annotations, l retrofit) {
        // responses marked with @PlainString are returned as raw strings
        for (Annotation annotation : annotations) {
            // Checked before Gson, so @PlainString wins for any declared return type.
            if (annotation instanceof PlainString) {
                System.out.println("TypeString");
                return new StringResponseBodyConverter();
            }
        }
        // All other responses are parsed by Gson for the declared type.
        u adapter = gson.a(c.b.a.y.a_2.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}

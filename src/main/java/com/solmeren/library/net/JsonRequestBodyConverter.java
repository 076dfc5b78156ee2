package com.solmeren.library.net;

import g.b0;
import g.v;

import java.io.IOException;

public class JsonRequestBodyConverter<T> implements j.d_2<T, b0> {
    @Override
    public b0 a(T value) throws IOException {
        // The value is cast to String, so T must be String at runtime or a ClassCastException is
        // thrown.
        return b0.a(v.b("application/json;charset=UTF-8"), (String)value);
    }
}

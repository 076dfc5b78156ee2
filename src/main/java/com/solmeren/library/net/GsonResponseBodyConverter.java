package com.solmeren.library.net;

import c.b.a.u;

import g.d0;

import java.io.IOException;

public class GsonResponseBodyConverter<T> implements j.d_2<d0, T> {
    private final c.b.a.e_2 gson;
    private final u<T> typeAdapter;

    GsonResponseBodyConverter(c.b.a.e_2 gson, u<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public T a(d0 value) throws IOException {
        // The finally block closes the body whether parsing returns or throws.
        c.b.a.z.a_2 jsonReader = gson.a(value.k());
        try {
            return typeAdapter.a(jsonReader);
        } finally {
            value.close();
        }
    }
}

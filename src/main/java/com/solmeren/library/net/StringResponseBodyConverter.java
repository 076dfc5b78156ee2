package com.solmeren.library.net;

import g.d0;

import java.io.IOException;

public class StringResponseBodyConverter implements j.d_2<d0, String>{

    @Override
    public String a(d0 value) throws IOException {
        String ret = value.o();
        // The body is closed only after its text has been read into ret.
        value.close();
        return ret;
    }
}

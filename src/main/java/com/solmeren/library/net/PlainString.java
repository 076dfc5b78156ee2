/*
 * Runtime retention lets GsonConverterFactory find this marker among the method annotations
 * Retrofit passes in.
 */
package com.solmeren.library.net;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PlainString {}

package com.taldeza.va.b3.network;

import okhttp3.c0;

public class HttpClientConfigurator {

    public static void configure(c0.a builder){
        // do nothing
    }
}

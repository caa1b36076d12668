/*
 * Hook for adjusting an OkHttp client builder; it leaves the builder unchanged.
 */
package com.taldeza.va.b3.network;

import okhttp3.OkHttpClient;

public class HttpClientConfigurator {

    public static void configure(OkHttpClient.Builder builder){
        // do nothing
    }
}

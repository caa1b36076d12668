/*
 * Replaces a Glide module's OkHttp client by assigning the module's field directly.
 */
package com.taldeza.va;

import okhttp3.OkHttpClient;

public final class GlideClientInjector {
    public static void setHttpClient(TaldeZaGlideModule module, OkHttpClient client) {
        module.okHttpClient = client;
    }
}

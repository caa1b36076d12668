package com.taldeza.va;

import okhttp3.c0;

public final class GlideClientInjector {
    /**
     * Overwrites the module's client field directly; a null client is stored as given.
     */
    public static void setHttpClient(TaldeZaGlideModule module, c0 client) {
        module.okHttpClient = client;
    }
}

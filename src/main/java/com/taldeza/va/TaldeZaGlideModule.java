/*
 * Routes Glide's URL image loads through the OkHttpClient injected from the application's
 * component, taking that client when Glide registers components.
 */
package com.taldeza.va;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class TaldeZaGlideModule extends AppGlideModule {

    /**
     * Null until injectGlideModule runs.
     */
    @Inject
    OkHttpClient okHttpClient;

    private void injectGlideModule(Context context) {
        // Throws ClassCastException if the application class is anything other than
        // TaldeZaApplication.
        TaldeZaApplication application = (TaldeZaApplication) context.getApplicationContext();
        application.getAppComponent().injectTaldeZaGlideModule(this);
    }

    /**
     * replace drops the existing GlideUrl-to-InputStream loaders, so this OkHttp-backed factory
     * handles every such load.
     */
    private void registerOkHttpLoader(Glide glide) {
        OkHttpUrlLoader.Factory loaderFactory = new OkHttpUrlLoader.Factory(okHttpClient);
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, loaderFactory);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Injection must come first because registerOkHttpLoader reads okHttpClient. The cast
        // requires the application to be TaldeZaApplication with its component already
        // built.
        injectGlideModule(context);
        registerOkHttpLoader(glide);
    }
}

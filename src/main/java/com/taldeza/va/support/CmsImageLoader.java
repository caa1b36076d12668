/*
 * Loads named files from the CMS file API into ImageViews through Glide. For each load it reads
 * the bearer header and app key and asks the FileApi for the file by name. It takes only the HTTP
 * request from that call and passes it to ImageLoader, which copies the URL and headers into a
 * Glide request with loading and error images.
 */
package com.taldeza.va.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.taldeza.va.api.FileApi;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.utils.StringUtils;

public class CmsImageLoader extends ImageLoader {
    private final BearerAuthorization languageProvider;
    private final AppConfigRepository appConfig;
    private final FileApi cmsRepository;

    public CmsImageLoader(FileApi cmsRepository, AppConfigRepository appConfigRepository, BearerAuthorization languageProvider) {
        this.languageProvider = languageProvider;
        this.appConfig = appConfigRepository;
        this.cmsRepository = cmsRepository;
    }

    private RequestBuilder<Drawable> buildRequest(Context context, String fileName) {
        String authorization = languageProvider.getBearerHeader();
        String clientId = appConfig.getAppKey();
        // Only the request object is taken from the call; the actual fetch is left to Glide
        // through loadUrl.
        return ImageLoader.loadUrl(context, cmsRepository.getFileByName(fileName, clientId, authorization).request());
    }

    private void loadIntoView(ImageView imageView, String fileName, int loadingImageResId, int errorImageResId) {
        if (StringUtils.isBlank(fileName)) {
            AppLog.logError("CMSImageLoader", "File name is null");
            // A blank name logs an error and returns without touching the view, so any image
            // already shown stays.
            return;
        }
        RequestBuilder<Drawable> glide = buildRequest(imageView.getContext(), fileName);
        ImageLoader.applyAndInto(glide, loadingImageResId, errorImageResId, imageView);
    }

    public void loadImage(ImageView imageView, String fileName, int placeholderResId) {
        // The same resource is shown while loading and when loading fails.
        loadIntoView(imageView, fileName, placeholderResId, placeholderResId);
    }
}

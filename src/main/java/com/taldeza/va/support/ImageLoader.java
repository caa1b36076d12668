/*
 * Wraps Glide for image loading and cache clearing. OkHttp requests become GlideUrls carrying the
 * same URL and headers, which lets CmsImageLoader load files that need authorization. URIs load
 * directly, either plainly or cropped to a circle by CircleCrop. Clearing wipes the disk cache on
 * a background thread and then the memory cache on the main thread.
 */
package com.taldeza.va.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.taldeza.va.ImageLoaders;

import java.security.MessageDigest;

import okhttp3.Request;
import okhttp3.Headers;

public class ImageLoader {

    private static GlideUrl toGlideUrl(Request request) {
        Headers headers = request.headers();
        LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
        // Every header is copied, repeated names included, so the Glide fetch carries the
        // request's own headers, such as authorization.
        for (int position = 0; position < headers.size(); position++) {
            String headerName = headers.name(position);
            headersBuilder.addHeader(headerName, headers.value(position));
        }

        return new GlideUrl(request.url().url(), headersBuilder.build());
    }

    public static void clearImageCache(Context context) {
        HandlerThread thread = new HandlerThread("ImageClearingThread");
        thread.start();

        // Glide's clearDiskCache must not run on the main thread, hence the dedicated
        // HandlerThread.
        final Handler workerHandler = new Handler(thread.getLooper());

        workerHandler.post(() -> {
            ImageLoaders.getGlide(context).clearDiskCache();
            // quit lets this running task finish and then ends the thread's looper, so the thread
            // does not linger.
            thread.quit();
            // clearMemory is posted to the main looper because Glide requires the main thread for
            // it. It runs only after the disk cache has been cleared.
            clearMemoryCache(context, workerHandler);
        });
    }

    private static void clearMemoryCache(Context context, Handler workerHandler) {
        new Handler(Looper.getMainLooper()).post(() -> ImageLoaders.getGlide(context).clearMemory());
    }

    static void applyAndInto(RequestBuilder<Drawable> glide, int loadingResId, int errorResId, ImageView imageView) {
        glide.apply(new RequestOptions()
                .error(errorResId)
                .placeholder(loadingResId))
                .into(imageView);
    }

    static RequestBuilder<Drawable> loadUrl(Context context, Request request) {
        return ImageLoaders.getImageLoader(context)
                .load(toGlideUrl(request));
    }

    public static void loadUri(Uri uri, ImageView imageView) {
        Context context = imageView.getContext();
        // Default options, so nothing beyond Glide's own defaults is applied.
        final RequestOptions requestOptions = new RequestOptions().clone();

        ImageLoaders.getImageLoader(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadCircularUri(Uri uri, ImageView imageView) {
        Context context = imageView.getContext();
        final RequestOptions requestOptions = new RequestOptions()
                .centerInside()
                .transform(new CircleCrop());

        // Results are cached on disk in every form but are neither read from nor written to the
        // memory cache.
        ImageLoaders.getImageLoader(context)
                .load(uri)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .apply(requestOptions)
                .into(imageView);
    }

    // Crops the image to a centred square and draws it as a circle.
    private static class CircleCrop extends BitmapTransformation {
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The fixed bytes "circle" make disk-cache entries for this transformation differ from
            // untransformed entries of the same source.
            messageDigest.update("circle".getBytes());
        }

        @Override
        protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

            // Example: a 300×200 source gives min 200, a horizontal offset of 50 and a vertical
            // offset of 0 (held in right), producing a 200×200 circle of radius 100. outWidth and
            // outHeight are not used.
            final int min = Math.min(toTransform.getWidth(), toTransform.getHeight());
            final int left = (toTransform.getWidth() - min) / 2;
            final int right = (toTransform.getHeight() - min) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, left, right, min, min);
            // Taken from Glide's bitmap pool, which may hand back a reused bitmap instead of
            // allocating a new one.
            Bitmap circled = pool.get(min, min, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(circled);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float radius = min / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
            return circled;
        }
    }

    public static void loadImage(Uri uri, ImageView imageView) {
        loadUri(uri, imageView);
    }
}

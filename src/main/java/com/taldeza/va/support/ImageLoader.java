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

import com.bumptech.glide.h_2;
import com.bumptech.glide.load.k.g_2;
import com.bumptech.glide.load.k.j_2;
import com.bumptech.glide.load.resource.bitmap.f_2;
import com.bumptech.glide.request.e_2;
import com.taldeza.va.ImageLoaders;

import java.security.MessageDigest;

import okhttp3.d0;
import okhttp3.x;

public class ImageLoader {

    /**
     * Builds the Glide model from the request URL and adds each of the request's headers by name,
     * so the image fetch carries the same headers.
     */
    private static g_2 toGlideUrl(d0 request) {
        x headers = request.e();
        j_2.a headersBuilder = new j_2.a();
        for (int position = 0; position < headers.size(); position++) {
            String headerName = headers.e(position);
            headersBuilder.b(headerName, headers.b(headerName));
        }

        return new g_2(request.k().u(), headersBuilder.c());
    }

    public static void clearImageCache(Context context) {
        // A dedicated HandlerThread runs the first clearing step off the main thread.
        // clearMemoryCache then posts its step to the main looper.
        HandlerThread thread = new HandlerThread("ImageClearingThread");
        thread.start();

        final Handler workerHandler = new Handler(thread.getLooper());

        workerHandler.post(() -> {
            ImageLoaders.getGlide(context).b();
            // quit() lets the current task finish, and the thread ends after it.
            thread.quit();
            clearMemoryCache(context, workerHandler);
        });
    }

    private static void clearMemoryCache(Context context, Handler workerHandler) {
        new Handler(Looper.getMainLooper()).post(() -> ImageLoaders.getGlide(context).c());
    }

    static void applyAndInto(h_2<Drawable> glide, int loadingResId, int errorResId, ImageView imageView) {
        glide.a(new e_2()
                .l(errorResId)
                .Y(loadingResId))
                .B0(imageView);
    }

    static h_2<Drawable> loadUrl(Context context, d0 request) {
        return ImageLoaders.getImageLoader(context)
                .G(toGlideUrl(request));
    }

    public static void loadUri(Uri uri, ImageView imageView) {
        Context context = imageView.getContext();
        final e_2 requestOptions = new e_2().f();

        ImageLoaders.getImageLoader(context)
                .F(uri)
                .a(requestOptions)
                .B0(imageView);
    }

    public static void loadCircularUri(Uri uri, ImageView imageView) {
        Context context = imageView.getContext();
        final e_2 requestOptions = new e_2()
                .d()
                .i0(new CircleCrop());

        ImageLoaders.getImageLoader(context)
                .F(uri)
                .j(com.bumptech.glide.load.engine.i_2.a)
                .h0(true)
                .a(requestOptions)
                .B0(imageView);
    }

    // Crops the image to a centred square and draws it as a circle.
    private static class CircleCrop extends f_2 {
        @Override
        public void a(MessageDigest messageDigest) {
            // These bytes are fixed, so every CircleCrop instance adds the same input to the
            // digest.
            messageDigest.update("circle".getBytes());
        }

        @Override
        protected Bitmap c(com.bumptech.glide.load.engine.z.e_2 pool, Bitmap toTransform, int outWidth, int outHeight) {

            final int min = Math.min(toTransform.getWidth(), toTransform.getHeight());
            final int left = (toTransform.getWidth() - min) / 2;
            // Although named right, this value is used as the top offset and centres the square
            // vertically. For example, a 400x300 image gives min 300, left 50 and top 0.
            final int right = (toTransform.getHeight() - min) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, left, right, min, min);
            // ARGB_8888 keeps an alpha channel for the corners outside the circle.
            Bitmap circled = pool.d(min, min, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(circled);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // With the radius at half the side and the centre at (radius, radius), the circle
            // touches all four edges of the square.
            float radius = min / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
            return circled;
        }
    }
}

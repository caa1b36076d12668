/*
 * Sets up and starts a confetti effect over a container view. create loads size and speed
 * dimensions into static fields once and defines a spawn line one piece-height above the
 * container's top. It then configures a ConfettiEmitter whose pieces each take a random bitmap
 * from a pool of stripe bitmaps in the given colors. start runs the emitter with no initial burst,
 * a practically unbounded duration and a steady emission rate. getColors maps a variant number to
 * color resources resolved as ARGB ints, ready to pass to create.
 */
package com.taldeza.va.utilities.confetto;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;

import java.util.ArrayList;
import java.util.List;

public class ConfettiBuilder {
    /**
     * One shared Paint is recolored on every createStripeBitmap call.
     */
    private static final Paint paint = new Paint();
    /**
     * A value of 0 means the dimensions have not been loaded yet.
     */
    private static int confettiSize;
    private static int slowVelocity;
    private static int normalVelocity;
    private ConfettiEmitter emitter;


    static{
        paint.setStyle(Paint.Style.FILL);
    }

    private ConfettiBuilder(ViewGroup container) {
        loadDimensions(container);
    }

    /**
     * Draws a transparent width×width square with a horizontal band centered in it, of thickness
     * width/heightFactor. For example, width 30 and factor 3 give thickness 10 and a band from
     * y=10 to y=20. Integer halving rounds odd thicknesses down, so thickness 9 gives a band from
     * center−4 to center+4.
     */
    private static Bitmap createStripeBitmap(int color, int width, int heightFactor) {
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        paint.setColor(color);

        int centerY = width / 2;
        int thickness = width / heightFactor;
        int topY = centerY - thickness / 2;
        int bottomY = centerY + thickness / 2;

        Path path = new Path();
        path.moveTo(0, topY);
        path.lineTo(width, topY);
        path.lineTo(width, bottomY);
        path.lineTo(0, bottomY);
        path.close();

        bitmapCanvas.drawPath(path, paint);
        return bitmap;
    }

    private static void loadDimensions(ViewGroup container) {
        // Resources are read only for the first builder. Later builders reuse the cached pixel
        // values, even for a different container.
        if (confettiSize == 0) {
            Resources res = container.getResources();
            confettiSize = res.getDimensionPixelSize(R.dimen.default_confetti_size);
            slowVelocity = res.getDimensionPixelOffset(R.dimen.default_velocity_slow);
            normalVelocity = res.getDimensionPixelOffset(R.dimen.default_velocity_normal);
        }
    }

    public static ConfettiBuilder create(ViewGroup container, int[] colors) {
        ConfettiBuilder confettiBuilder = new ConfettiBuilder(container);
        // X spans 0 to the container's current width, and Y is fixed at −confettiSize, so pieces
        // start just out of view and fall in. If the container has not been laid out, its width is
        // 0 and every piece spawns at x=0.
        confettiBuilder.setupEmitter(container, new SpawnArea(0, -confettiSize, container.getWidth(), -confettiSize), colors);
        return confettiBuilder;
    }

    private void setupEmitter(ViewGroup container, SpawnArea spawnArea, int[] colors) {
        Context c = container.getContext();
        ConfettiPieceFactory bitmapFactory = createBitmapFactory(colors);
        ConfettiEmitter emitter = new ConfettiEmitter(c, bitmapFactory, spawnArea, container);
        // Horizontal speed is 0 ± slow, vertical speed is normal ± slow, and rotation is 180 ±
        // 180, which gives a start angle between 0 and 360.
        emitter.setSpeedX(0, slowVelocity);
        emitter.setSpeedY(normalVelocity, slowVelocity);
        emitter.setRotationRange(180, 180);
        this.emitter = emitter;
    }

    /**
     * Each color yields 6 bitmaps: sizes size, size/2 and size/3, each with band thickness a half
     * and a third of its side. For example, 2 colors give 12 bitmaps.
     */
    private List<Bitmap> createBitmaps(int[] colors, int size) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int color : colors) {
            for (int i = 1; i <= 3; i++) {
                for (int j = 2; j <= 3; j++) {
                    bitmaps.add(createStripeBitmap(color, size / i, j));
                }
            }
        }
        return bitmaps;
    }

    private ConfettiPieceFactory createBitmapFactory(int[] colors) {
        final List<Bitmap> images = createBitmaps(colors, confettiSize);
        final int count = images.size();
        // An empty colors array leaves count at 0, and nextInt(0) throws IllegalArgumentException
        // when the first piece is created.
        return r -> new ConfettiPiece(images.get(r.nextInt(count)));
    }

    /**
     * An unknown variant adds no resources and returns an empty array.
     */
    public static int[] getColors(int variant, Context context) {
        List<Integer> colors = new ArrayList<>();
        switch (variant) {
            case 1:
                colors.add(R.color.bronzeDark);
                colors.add(R.color.bronzeMedium);
                break;
            case 2:
                colors.add(R.color.SilverDark);
                colors.add(R.color.SilverMedium);
                colors.add(R.color.SilverLight);
                break;
            case 3:
                colors.add(R.color.goldDark);
                colors.add(R.color.goldMedium);
                colors.add(R.color.goldLight);
                break;
            case 4:
                colors.add(R.color.platinumDark);
                colors.add(R.color.platinumMedium);
                colors.add(R.color.platinumLight);
                break;
            case 5:
                colors.add(R.color.blueDark);
                colors.add(R.color.blueLight);
                break;
        }

        int[] confettiColors = new int[colors.size()];
        for (int i = 0; i < colors.size(); i++) {
            confettiColors[i] = (ContextCompat.getColor(context, colors.get(i)));
        }

        return confettiColors;
    }

    public ConfettiEmitter start() {
        ConfettiEmitter emitter = this.emitter;
        // A particle count of 0 means no initial burst. Long.MAX_VALUE keeps emission going until
        // stop is called or the view is detached. The rate is 20 pieces per second.
        emitter.setParticleCount(0)
                .setDuration(Long.MAX_VALUE)
                .setEmissionRate(20)
                .start();
        return emitter;
    }
}

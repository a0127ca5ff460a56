package com.selvavio.ad2;

import android.graphics.Bitmap;

public final class BitmapBlurUtils {
    private BitmapBlurUtils() {
    }

    /** A blurred copy: scaled down by the radius and back up, smoothing it. */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, bitmap.getWidth() / radius);
        int height = Math.max(1, bitmap.getHeight() / radius);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}

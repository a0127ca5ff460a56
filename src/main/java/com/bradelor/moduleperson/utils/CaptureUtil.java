package com.bradelor.moduleperson.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.bradelor.moduleperson.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The capture button of the player screens: saves what the video view shows as a PNG among the
 * app's pictures, and says whether it did.
 */
public final class CaptureUtil {

    private CaptureUtil() {
    }

    public static void capture(Context context, View view) {
        File file = save(view, context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        Toast.makeText(context, file != null ? R.string.person_cloud_capture_saved
                : R.string.person_cloud_capture_failed, Toast.LENGTH_SHORT).show();
    }

    /** Returns the saved file, or null when the view has no size yet or the file cannot be written. */
    private static File save(View view, File dir) {
        if (dir == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(dir, "capture_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}

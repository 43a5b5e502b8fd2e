/*
 * Three static steps used in order by the share and print screens: getScreenShot renders a
 * laid-out view, getMainDirectoryName supplies the folder, and store writes the JPEG. Failures to
 * create folders or write files are only logged, so callers always get a File back and cannot
 * assume it exists.
 */
package com.mivodor.Fragment_Archieve_Delete;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures of a part of a screen, for sharing and printing: draws a view into a bitmap and stores
 * it as a JPEG in the app's own pictures folder ("Demo", which the print screens empty before and
 * after printing).
 */
public final class ScreenshotUtils {
    private static final String TAG = "Myy ScreenshotUtils ";

    /**
     * Private so the class is never instantiated.
     */
    private ScreenshotUtils() {
    }

    /** The view as drawn now, on white; null when it has no size yet (not laid out). */
    public static Bitmap getScreenShot(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white first because JPEG has no transparency, so transparent parts
        // of the view would otherwise not come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** The folder the pictures go to, created when missing. */
    public static File getMainDirectoryName(Context context) {
        File mainDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Demo");
        if (!mainDir.exists() && !mainDir.mkdirs()) {
            Log.i(TAG, "can't create " + mainDir);
        }
        return mainDir;
    }

    /** Writes the bitmap as a JPEG named fileName into the folder and returns the file. */
    public static File store(Bitmap bm, String fileName, File saveFilePath) {
        if (!saveFilePath.exists() && !saveFilePath.mkdirs()) {
            Log.i(TAG, "can't create " + saveFilePath);
        }
        File file = new File(saveFilePath, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 85 on Android's 0 to 100 scale.
            bm.compress(Bitmap.CompressFormat.JPEG, 85, out);
            out.flush();
        } catch (IOException e) {
            // The File is still returned after a failed write and may be missing or only partly
            // written.
            Log.i(TAG, "can't write " + file + ": " + e);
        }
        return file;
    }
}

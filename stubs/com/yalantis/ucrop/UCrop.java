// Stand-in for the uCrop library's UCrop. There is no crop screen here: start() crops the source
// image to the centre of the requested aspect ratio (or copies it whole when none was set), writes
// it as JPEG to the destination, and hands the activity a result for REQUEST_CROP with the
// destination as the output uri, or RESULT_ERROR with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float ratioX;
    private float ratioY;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        this.ratioX = x;
        this.ratioY = y;
        return this;
    }

    /** The options only style the crop screen, which this stand-in does not have. */
    public UCrop withOptions(Options options) {
        return this;
    }

    public void start(final Activity activity) {
        // Decoding, cropping and writing all run here on the main thread at full size; the library
        // does them in background tasks and scales large images down.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isDestroyed()) return;
                Intent result = new Intent();
                int code;
                try {
                    crop(activity.getContentResolver());
                    // Only the output uri goes into the result; the library's result also carries
                    // the crop's aspect ratio, size and offsets.
                    result.putExtra(EXTRA_OUTPUT_URI, destination);
                    code = Activity.RESULT_OK;
                } catch (IOException | RuntimeException e) {
                    result.putExtra(EXTRA_ERROR, e);
                    code = RESULT_ERROR;
                }
                deliver(activity, code, result);
            }
        });
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    private void crop(ContentResolver resolver) throws IOException {
        Bitmap image;
        try (InputStream in = "file".equals(source.getScheme())
                ? new FileInputStream(source.getPath()) : resolver.openInputStream(source)) {
            image = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (image == null) throw new IOException("Can't read an image from " + source);
        if (ratioX > 0 && ratioY > 0) {
            int w = image.getWidth(), h = image.getHeight();
            float ratio = ratioX / ratioY;
            int cw = w, ch = h;
            if ((float) w / h > ratio) cw = Math.max(1, Math.round(h * ratio));
            else ch = Math.max(1, Math.round(w / ratio));
            image = Bitmap.createBitmap(image, (w - cw) / 2, (h - ch) / 2, cw, ch);
        }
        try (OutputStream out = "file".equals(destination.getScheme())
                ? new FileOutputStream(destination.getPath()) : resolver.openOutputStream(destination)) {
            if (out == null || !image.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Can't write the image to " + destination);
            }
        }
    }

    /** Calls the activity's onActivityResult, as the crop screen's finish would have. */
    private static void deliver(Activity activity, int resultCode, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, REQUEST_CROP, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            Log.w("UCrop", "Can't hand the crop result to " + activity, e);
        }
    }

    public static class Options {
        public static final String EXTRA_SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid";

        // Both settings style the crop screen, which this stand-in does not have.
        public void setHideBottomControls(boolean hide) {
        }

        public void setShowCropGrid(boolean show) {
        }
    }
}

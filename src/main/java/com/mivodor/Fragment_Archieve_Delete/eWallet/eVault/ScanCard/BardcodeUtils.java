/*
 * Converts between barcodes and their other forms. parseSetBarcodeActivityResult turns another
 * screen's result into a BarcodeValues, passing a picked image through decode. generateBarcode
 * renders text as a Bitmap for the selector's previews, and formatOf maps a stored name back to a
 * zxing BarcodeFormat. Every method is static and keeps no state, and the private constructor
 * stops instances being made.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads the barcode a loyalty-card screen got back from another screen, and draws barcodes.
 *
 * <p>Request codes: {@link #SELECT_BARCODE_REQUEST} is the barcode selector (a number typed by
 * hand), {@link #BARCODE_IMPORT_FROM_IMAGE_FILE} a picture picked from the gallery, whose barcode
 * is decoded here; any other code is a screen that answers with the selector's two extras.
 */
public final class BardcodeUtils {
    private static final String TAG = "Myy BardcodeUtils ";

    public static final int SELECT_BARCODE_REQUEST = 2;
    public static final int BARCODE_IMPORT_FROM_IMAGE_FILE = 4;

    private BardcodeUtils() {
    }

    /**
     * An empty result when the other screen was cancelled or sent nothing. For a picked image, a
     * null intent or image uri throws NullPointerException (the scanner reports it as an image it
     * could not read); an image without a readable barcode gives an empty result.
     */
    public static BarcodeValues parseSetBarcodeActivityResult(int requestCode, int resultCode, Intent intent, Context context) {
        // The result code is checked first, so a cancelled screen gives an empty result whatever
        // the request code or intent.
        if (resultCode != Activity.RESULT_OK) {
            return new BarcodeValues(null, null);
        }
        if (requestCode == BARCODE_IMPORT_FROM_IMAGE_FILE) {
            Bitmap bitmap;
            // try-with-resources closes the stream even when decoding fails. openInputStream can
            // return null, which the next line turns into a null bitmap, and decodeStream also
            // gives null for data that is not an image.
            try (InputStream in = context.getContentResolver().openInputStream(intent.getData())) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.i(TAG, "can't read the picked image: " + e);
                return new BarcodeValues(null, null);
            }
            if (bitmap == null) {
                return new BarcodeValues(null, null);
            }
            Result result = decode(bitmap);
            if (result == null) {
                return new BarcodeValues(null, null);
            }
            // The format comes back as the enum's name, such as "QR_CODE", the same form
            // BarcodeSelectorActivity sends.
            return new BarcodeValues(result.getBarcodeFormat().name(), result.getText());
        }
        if (intent == null) {
            return new BarcodeValues(null, null);
        }
        String contents = intent.getStringExtra(BarcodeSelectorActivity.BARCODE_CONTENTS);
        String format = intent.getStringExtra(BarcodeSelectorActivity.BARCODE_FORMAT);
        // The selector sends "" for "no barcode", and null keeps that meaning here. For example,
        // format "" with contents "1234" becomes BarcodeValues(null, "1234"), which isEmpty()
        // reports as not empty.
        if (format != null && format.isEmpty()) {
            format = null;
        }
        return new BarcodeValues(format, contents);
    }

    /** The barcode in the picture, or null when there is none zxing can read. */
    static Result decode(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The array holds one int per pixel: a 1000x800 picture needs 800,000 ints, about 3.2 MB,
        // on top of the bitmap.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes zxing search longer, a cost paid once for a single still image.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (Exception e) {
            // Any exception, including zxing's NotFoundException when no barcode is found, ends as
            // null.
            Log.i(TAG, "no barcode in the image: " + e);
            return null;
        }
    }

    /**
     * The content drawn as a black-on-white barcode of the given zxing format, or null when the
     * format can't hold that content (e.g. letters in an EAN-13).
     */
    public static Bitmap generateBarcode(String content, BarcodeFormat format, int width, int height) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        BitMatrix matrix;
        try {
            // Content the format rejects makes encode throw, and that is turned into null here.
            matrix = new MultiFormatWriter().encode(content, format, width, height);
        } catch (Exception e) {
            return null;
        }
        // The matrix can be larger than the size asked for when the barcode needs more room, so
        // the bitmap takes the matrix's own size.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixels are stored row by row: with w = 400, the point x = 3, y = 2 lands at
                // index 803.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** The zxing format of that name, or null for an empty or unknown name. */
    public static BarcodeFormat formatOf(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        try {
            // valueOf needs the exact enum name, case included: "QR_CODE" works, but "qr_code"
            // gives null.
            return BarcodeFormat.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

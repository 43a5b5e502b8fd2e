/*
 * Extends the zxing-embedded CaptureManager, which drives the camera preview and decoding for a
 * DecoratedBarcodeView, and changes only what happens when the camera fails.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import android.app.Activity;
import android.widget.Toast;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The scanner's camera driver. When the camera can't be opened, the library would show a dialog
 * and close the screen; here the reason is shown as a toast and the screen stays open, because it
 * also offers adding a card from an image or by hand.
 */
public class CatimaCaptureManager extends CaptureManager {
    private final Activity activity;

    public CatimaCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
    }

    @Override
    protected void displayFrameworkBugMessageAndExit(String message) {
        // The message is dropped once the activity is finishing or destroyed, since the screen is
        // going away anyway.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}

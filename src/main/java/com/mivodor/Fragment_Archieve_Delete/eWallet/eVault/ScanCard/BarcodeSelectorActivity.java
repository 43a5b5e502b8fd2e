/*
 * Builds the manual card-entry screen and keeps its previews in step with the number field.
 * onCreate registers twelve zxing formats with their image and label views, wires each image to
 * choose, and attaches a watcher that redraws the previews after every edit. showPreviews asks
 * BardcodeUtils.generateBarcode for each format and hides those it can't draw. choose returns the
 * trimmed number and the format name as the result, while the toolbar's up arrow cancels.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.zxing.BarcodeFormat;
import com.mivodor.MyUtils.Log1;
import com.mivodor.R;
import com.mivodor.databinding.BarcodeSelectorActivityBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds a card by hand: the member types the card number, sees it drawn in every barcode type that
 * can hold it, and picks one (or "no barcode"). The number and the chosen zxing format go back to
 * the screen that opened this one as {@link #BARCODE_CONTENTS} and {@link #BARCODE_FORMAT}; an
 * empty number is refused with an error on the field. Launch extras: "initialCardId" fills the
 * field.
 */
public class BarcodeSelectorActivity extends CatimaAppCompatActivity {
    private static final String TAG = "Myy BarcodeSelectorActivity ";

    /**
     * BardcodeUtils.parseSetBarcodeActivityResult reads the result through these same two keys.
     */
    public static final String BARCODE_CONTENTS = "contents";
    public static final String BARCODE_FORMAT = "format";

    private BarcodeSelectorActivityBinding binding;
    /** Each barcode type with its preview image and label. */
    private final Map<BarcodeFormat, View[]> previews = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BarcodeSelectorActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.selectBarcodeTitle);
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // The map's insertion order is the order the formats are walked. In each array, index 0
        // must be the ImageView and index 1 the TextView, as the casts below assume.
        previews.put(BarcodeFormat.AZTEC, new View[] {binding.aztecBarcode, binding.aztecBarcodeText});
        previews.put(BarcodeFormat.CODABAR, new View[] {binding.codabarBarcode, binding.codabarBarcodeText});
        previews.put(BarcodeFormat.CODE_39, new View[] {binding.code39Barcode, binding.code39BarcodeText});
        previews.put(BarcodeFormat.CODE_128, new View[] {binding.code128Barcode, binding.code128BarcodeText});
        previews.put(BarcodeFormat.DATA_MATRIX, new View[] {binding.datamatrixBarcode, binding.datamatrixBarcodeText});
        previews.put(BarcodeFormat.EAN_8, new View[] {binding.ean8Barcode, binding.ean8BarcodeText});
        previews.put(BarcodeFormat.EAN_13, new View[] {binding.ean13Barcode, binding.ean13BarcodeText});
        previews.put(BarcodeFormat.ITF, new View[] {binding.itfBarcode, binding.itfBarcodeText});
        previews.put(BarcodeFormat.PDF_417, new View[] {binding.pdf417Barcode, binding.pdf417BarcodeText});
        previews.put(BarcodeFormat.QR_CODE, new View[] {binding.qrcodeBarcode, binding.qrcodeBarcodeText});
        previews.put(BarcodeFormat.UPC_A, new View[] {binding.upcaBarcode, binding.upcaBarcodeText});
        previews.put(BarcodeFormat.UPC_E, new View[] {binding.upceBarcode, binding.upceBarcodeText});

        for (Map.Entry<BarcodeFormat, View[]> e : previews.entrySet()) {
            final BarcodeFormat format = e.getKey();
            ((TextView) e.getValue()[1]).setText(format.name());
            // format is a fresh final on each pass, so every listener returns its own format's
            // name.
            e.getValue()[0].setOnClickListener(v -> choose(format.name()));
        }
        // An empty format string stands for no barcode;
        // BardcodeUtils.parseSetBarcodeActivityResult turns it into null.
        binding.noBarcode.setOnClickListener(v -> choose(""));

        binding.cardId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit redraws all twelve formats, each one an encode of up to 400x200
                // pixels.
                showPreviews(s.toString());
            }
        });

        Bundle b = getIntent().getExtras();
        String initialCardId = b != null ? b.getString("initialCardId") : null;
        // A missing bundle or key leaves the field empty, and empty text draws no previews because
        // generateBarcode returns null for it.
        binding.cardId.setText(initialCardId != null ? initialCardId : "");
        showPreviews(binding.cardId.getText().toString());
    }

    /** Shows each barcode type that can hold the number, drawn with it, and hides the others. */
    private void showPreviews(String cardId) {
        for (Map.Entry<BarcodeFormat, View[]> e : previews.entrySet()) {
            // Aztec, Data Matrix and QR are asked for a 200x200 square, and the linear formats for
            // 400x200; CODE_128, for example, gets 400 wide by 200 high.
            boolean square = e.getKey() == BarcodeFormat.AZTEC || e.getKey() == BarcodeFormat.DATA_MATRIX
                    || e.getKey() == BarcodeFormat.QR_CODE;
            // The text is used as typed here, while choose trims it: " 123" is previewed with its
            // space but returned as "123".
            Bitmap bitmap = BardcodeUtils.generateBarcode(cardId, e.getKey(), square ? 200 : 400, 200);
            ((ImageView) e.getValue()[0]).setImageBitmap(bitmap);
            // A null bitmap, from content the format rejects such as letters for EAN_13, hides
            // both the image and its label.
            int visibility = bitmap != null ? View.VISIBLE : View.GONE;
            e.getValue()[0].setVisibility(visibility);
            e.getValue()[1].setVisibility(visibility);
        }
    }

    /** Hands the number and barcode type ("" for none) back, or flags the field when it is empty. */
    private void choose(String format) {
        String cardId = binding.cardId.getText().toString().trim();
        // Input of only spaces trims to empty and is refused like an empty field.
        if (cardId.isEmpty()) {
            binding.cardId.setError(getString(R.string.noCardIdError));
            binding.cardId.requestFocus();
            return;
        }
        Log1.i(TAG, "chosen cardId = " + cardId + " format = " + format);
        Intent result = new Intent();
        result.putExtra(BARCODE_CONTENTS, cardId);
        result.putExtra(BARCODE_FORMAT, format);
        // RESULT_OK is what makes parseSetBarcodeActivityResult read the extras; any other code
        // gives an empty result.
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up returns RESULT_CANCELED, which the parser turns into an empty BarcodeValues.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

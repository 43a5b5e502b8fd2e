/*
 * Holds a barcode's format name and content unchanged after construction.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

/**
 * A barcode read by the scanner, from an image or typed by hand: its zxing format name (null when
 * the card has no barcode) and its content. Both null means nothing was read.
 */
public class BarcodeValues {
    private final String mFormat;
    private final String mContent;

    public BarcodeValues(String format, String content) {
        mFormat = format;
        mContent = content;
    }

    public String format() {
        return mFormat;
    }

    public String content() {
        return mContent;
    }

    /**
     * A null format with content is not empty: it is a card number with no barcode.
     */
    public boolean isEmpty() {
        return mFormat == null && mContent == null;
    }
}

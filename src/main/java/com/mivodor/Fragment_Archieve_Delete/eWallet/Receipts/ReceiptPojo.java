/*
 * Holds one receipt's four text fields as read by ReceiptAdapter: the image name that is appended
 * to the receipt upload URL, and the date text that the adapter reformats for display.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.Receipts;

public class ReceiptPojo {

    private String receipt_id;

    private String receipt_log_id;

    private String receipt_image;

    private String receipt_date;

    /**
     * Leaves every field null so the fields can be set one by one through the setters; a null date
     * makes the adapter skip the date text.
     */
    public ReceiptPojo() {
    }

    public ReceiptPojo(String receipt_id, String receipt_log_id, String receipt_image, String receipt_date) {
        this.receipt_id = receipt_id;
        this.receipt_log_id = receipt_log_id;
        this.receipt_image = receipt_image;
        this.receipt_date = receipt_date;
    }

    public String getReceipt_id() {
        return receipt_id;
    }

    public void setReceipt_id(String receipt_id) {
        this.receipt_id = receipt_id;
    }

    public String getReceipt_log_id() {
        return receipt_log_id;
    }

    public void setReceipt_log_id(String receipt_log_id) {
        this.receipt_log_id = receipt_log_id;
    }

    public String getReceipt_image() {
        return receipt_image;
    }

    public void setReceipt_image(String receipt_image) {
        this.receipt_image = receipt_image;
    }

    public String getReceipt_date() {
        return receipt_date;
    }

    public void setReceipt_date(String receipt_date) {
        this.receipt_date = receipt_date;
    }
}

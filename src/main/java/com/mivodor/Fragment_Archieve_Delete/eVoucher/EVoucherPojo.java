/*
 * Holds one e-voucher record as text. It is filled either by the 26-argument constructor or by the
 * empty constructor followed by setters. Every field is a String, amounts, ids and dates included,
 * so any numeric or date meaning comes from the code that reads it. The list adapter in this
 * package parses the balance as a double, the expiry as a whole count of months and the issue date
 * with a fixed pattern. No accessor checks, trims or converts its argument, so null or malformed
 * text is stored as given and only fails where it is later parsed.
 */
package com.mivodor.Fragment_Archieve_Delete.eVoucher;

public class EVoucherPojo {
    private String generate_id;
    private String evoucher_id;
    private String site_id;
    private String admin_id;
    private String orderitem_id;
    /**
     * Shown unchanged in the voucher number text of a list row; it is never parsed, so any text is
     * accepted.
     */
    private String voucher_number;
    /**
     * Shown unchanged in the voucher code text of a list row.
     */
    private String voucher_code;
    private String voucher_token;
    /**
     * Amount as text, shown after "$ " and before the voucher name in a row title, and also shown
     * alone. For example "50" and "Gift" give "$ 50 Gift", and a null value appears as "null" in
     * that title.
     */
    private String voucher_value;
    /**
     * Must be text that Double.parseDouble accepts, such as "12.5", because the adapter parses it
     * on every bind and nothing catches the error. A null throws NullPointerException, and text
     * such as "abc" throws NumberFormatException.
     */
    private String voucher_balance;
    /**
     * Parsed with the pattern "yyyy-MM-dd HH:mm:ss". Null or empty hides the issue date row, and
     * text in any other format only produces a log entry.
     */
    private String voucher_issuedate;
    /**
     * Read by the adapter as a whole number of months, not a date, so "30" shows as "2 years, 6
     * months". Null, the literal text "null" and "0000-00-00" show "no expiry". Any other text
     * that is not an integer, the empty string included, throws NumberFormatException when the row
     * is bound.
     */
    private String voucher_expirydate;
    private String voucher_send;
    private String voucher_status;
    private String voucher_sendname;
    private String voucher_sendemail;
    private String voucher_sendphone;
    private String voucher_sendcontent;
    private String voucher_senddate;
    private String invoice_id;
    /**
     * Placed after the value in a row title.
     */
    private String evoucher_name;
    /**
     * Appended unchanged to a fixed upload path to form the image URL, so it holds only the part
     * that follows that path; a null becomes the text "null" in the URL.
     */
    private String evoucher_image;
    private String evoucher_pricetype;
    private String evoucher_price;
    private String evoucher_date;
    private String evoucher_status;

    /**
     * Leaves every field null, so the setters must supply at least the balance before the adapter
     * binds this record, since a null balance fails to parse.
     */
    public EVoucherPojo(){}

    /**
     * Assigns each argument to the field of the same name in declaration order. With 26 String
     * parameters side by side, a swapped pair still compiles, so callers must follow this exact
     * order.
     */
    public EVoucherPojo(String generate_id, String evoucher_id, String site_id, String admin_id, String orderitem_id, String voucher_number, String voucher_code, String voucher_token, String voucher_value, String voucher_balance, String voucher_issuedate, String voucher_expirydate, String voucher_send, String voucher_status, String voucher_sendname, String voucher_sendemail, String voucher_sendphone, String voucher_sendcontent, String voucher_senddate, String invoice_id, String evoucher_name, String evoucher_image, String evoucher_pricetype, String evoucher_price, String evoucher_date, String evoucher_status) {
        this.generate_id = generate_id;
        this.evoucher_id = evoucher_id;
        this.site_id = site_id;
        this.admin_id = admin_id;
        this.orderitem_id = orderitem_id;
        this.voucher_number = voucher_number;
        this.voucher_code = voucher_code;
        this.voucher_token = voucher_token;
        this.voucher_value = voucher_value;
        this.voucher_balance = voucher_balance;
        this.voucher_issuedate = voucher_issuedate;
        this.voucher_expirydate = voucher_expirydate;
        this.voucher_send = voucher_send;
        this.voucher_status = voucher_status;
        this.voucher_sendname = voucher_sendname;
        this.voucher_sendemail = voucher_sendemail;
        this.voucher_sendphone = voucher_sendphone;
        this.voucher_sendcontent = voucher_sendcontent;
        this.voucher_senddate = voucher_senddate;
        this.invoice_id = invoice_id;
        this.evoucher_name = evoucher_name;
        this.evoucher_image = evoucher_image;
        this.evoucher_pricetype = evoucher_pricetype;
        this.evoucher_price = evoucher_price;
        this.evoucher_date = evoucher_date;
        this.evoucher_status = evoucher_status;
    }

    public String getGenerate_id() {
        return generate_id;
    }

    public void setGenerate_id(String generate_id) {
        this.generate_id = generate_id;
    }

    public String getEvoucher_id() {
        return evoucher_id;
    }

    public void setEvoucher_id(String evoucher_id) {
        this.evoucher_id = evoucher_id;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getOrderitem_id() {
        return orderitem_id;
    }

    public void setOrderitem_id(String orderitem_id) {
        this.orderitem_id = orderitem_id;
    }

    public String getVoucher_number() {
        return voucher_number;
    }

    public void setVoucher_number(String voucher_number) {
        this.voucher_number = voucher_number;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public String getVoucher_token() {
        return voucher_token;
    }

    public void setVoucher_token(String voucher_token) {
        this.voucher_token = voucher_token;
    }

    public String getVoucher_value() {
        return voucher_value;
    }

    public void setVoucher_value(String voucher_value) {
        this.voucher_value = voucher_value;
    }

    public String getVoucher_balance() {
        return voucher_balance;
    }

    public void setVoucher_balance(String voucher_balance) {
        this.voucher_balance = voucher_balance;
    }

    public String getVoucher_issuedate() {
        return voucher_issuedate;
    }

    public void setVoucher_issuedate(String voucher_issuedate) {
        this.voucher_issuedate = voucher_issuedate;
    }

    /**
     * Returns the stored text as is; turning it into a month count is left to the caller.
     */
    public String getVoucher_expirydate() {
        return voucher_expirydate;
    }

    public void setVoucher_expirydate(String voucher_expirydate) {
        this.voucher_expirydate = voucher_expirydate;
    }

    public String getVoucher_send() {
        return voucher_send;
    }

    public void setVoucher_send(String voucher_send) {
        this.voucher_send = voucher_send;
    }

    public String getVoucher_status() {
        return voucher_status;
    }

    public void setVoucher_status(String voucher_status) {
        this.voucher_status = voucher_status;
    }

    public String getVoucher_sendname() {
        return voucher_sendname;
    }

    public void setVoucher_sendname(String voucher_sendname) {
        this.voucher_sendname = voucher_sendname;
    }

    public String getVoucher_sendemail() {
        return voucher_sendemail;
    }

    public void setVoucher_sendemail(String voucher_sendemail) {
        this.voucher_sendemail = voucher_sendemail;
    }

    public String getVoucher_sendphone() {
        return voucher_sendphone;
    }

    public void setVoucher_sendphone(String voucher_sendphone) {
        this.voucher_sendphone = voucher_sendphone;
    }

    public String getVoucher_sendcontent() {
        return voucher_sendcontent;
    }

    public void setVoucher_sendcontent(String voucher_sendcontent) {
        this.voucher_sendcontent = voucher_sendcontent;
    }

    public String getVoucher_senddate() {
        return voucher_senddate;
    }

    public void setVoucher_senddate(String voucher_senddate) {
        this.voucher_senddate = voucher_senddate;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getEvoucher_name() {
        return evoucher_name;
    }

    public void setEvoucher_name(String evoucher_name) {
        this.evoucher_name = evoucher_name;
    }

    public String getEvoucher_image() {
        return evoucher_image;
    }

    public void setEvoucher_image(String evoucher_image) {
        this.evoucher_image = evoucher_image;
    }

    public String getEvoucher_pricetype() {
        return evoucher_pricetype;
    }

    public void setEvoucher_pricetype(String evoucher_pricetype) {
        this.evoucher_pricetype = evoucher_pricetype;
    }

    public String getEvoucher_price() {
        return evoucher_price;
    }

    public void setEvoucher_price(String evoucher_price) {
        this.evoucher_price = evoucher_price;
    }

    public String getEvoucher_date() {
        return evoucher_date;
    }

    public void setEvoucher_date(String evoucher_date) {
        this.evoucher_date = evoucher_date;
    }

    public String getEvoucher_status() {
        return evoucher_status;
    }

    public void setEvoucher_status(String evoucher_status) {
        this.evoucher_status = evoucher_status;
    }
}

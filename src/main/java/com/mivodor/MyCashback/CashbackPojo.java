/*
 * Carries one cashback ledger entry and four account-level cashback totals, each as a plain String
 * field with a getter and a setter and no logic of its own. There is no explicit constructor, so
 * every field stays null until its setter is called, which is why MyCashbackAdapter tests each
 * value against null and the empty string before showing it. Amounts, status and type codes and
 * timestamps are all kept as text. Converting them into float amounts, labels and a reformatted
 * date is left to the adapter that reads them.
 */
package com.mivodor.MyCashback;

public class CashbackPojo
{
    private String ot_charity;
    private String ot_id;
    private String ot_userid;
    private String site_id;
    private String ot_mid;
    /**
     * Passed straight to the SHOP NAME cell with no null or empty check, unlike the other fields
     * the adapter displays.
     */
    private String ot_estorename;
    /**
     * Shown in the ORDER ID column; the adapter writes an empty string there when this is null or
     * empty.
     */
    private String ot_orderid;
    private String ot_product_cat;
    private String ot_product_name;
    private String ot_quantity;
    /**
     * Purchase amount as text; for credit rows the adapter runs it through Float.parseFloat and
     * prints two decimals, so "12.5" shows as "$ 12.50".
     */
    private String ot_salse;
    /**
     * Shown in the AMOUNT column when the transaction type is "0"; it must parse as a float,
     * because the adapter does not catch NumberFormatException.
     */
    private String ot_total_commission;
    private String ot_tranjection_id;
    private String ot_ip;
    private String ot_referrer_url;
    private String ot_commissionimg_listid;
    private String ot_commissionimg_listname;
    /**
     * The adapter expects "yyyy-MM-dd HH:mm:ss". Null or empty shows no date.
     */
    private String ot_createdate;
    private String ot_process_date;
    /**
     * Kept apart from ot_total_commission; the adapter's AMOUNT column reads ot_total_commission,
     * not this field.
     */
    private String ot_totalcommission;

    public String getAffilitetype() {
        return affilitetype;
    }

    public void setAffilitetype(String affilitetype) {
        this.affilitetype = affilitetype;
    }

    /**
     * Declared after the accessors that use it; like every other field it has no initializer and
     * stays null until setAffilitetype is called.
     */
    private String affilitetype;
    /**
     * Amount shown for any non-empty transaction type other than "0"; it is parsed as a float in
     * the same way as the credit amount.
     */
    private String ot_commission_debit;
    /**
     * Separate from ot_orderid, which is the value the adapter puts in the ORDER ID column.
     */
    private String ot_order_id;
    /**
     * The adapter labels the row Credit when this equals "0" and Debit for any other non-empty
     * value, and leaves the TYPE cell blank when it is null or empty.
     */
    private String ot_transaction_type;
    /**
     * Only the exact string "1" is shown as Completed; any other non-empty value, such as "0" or
     * "2", is shown as Pending.
     */
    private String ot_status;

    /**
     * Account-wide figures stored alongside the per-entry fields; the adapter in this document
     * never reads them.
     */
    private String totalcashback,totalused,remainingcashback,penddingcashback;

    public String getTotalcashback() {
        return totalcashback;
    }

    public void setTotalcashback(String totalcashback) {
        this.totalcashback = totalcashback;
    }

    public String getTotalused() {
        return totalused;
    }

    public void setTotalused(String totalused) {
        this.totalused = totalused;
    }

    public String getRemainingcashback() {
        return remainingcashback;
    }

    public void setRemainingcashback(String remainingcashback) {
        this.remainingcashback = remainingcashback;
    }

    public String getPenddingcashback() {
        return penddingcashback;
    }

    public void setPenddingcashback(String penddingcashback) {
        this.penddingcashback = penddingcashback;
    }
    public String getOt_id() {
        return ot_id;
    }

    public void setOt_id(String ot_id) {
        this.ot_id = ot_id;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getOt_charity() {
        return ot_charity;
    }

    public void setOt_charity(String ot_charity) {
        this.ot_charity = ot_charity;
    }

    public String getOt_userid() {
        return ot_userid;
    }

    public void setOt_userid(String ot_userid) {
        this.ot_userid = ot_userid;
    }

    public String getOt_mid() {
        return ot_mid;
    }

    public void setOt_mid(String ot_mid) {
        this.ot_mid = ot_mid;
    }

    public String getOt_estorename() {
        return ot_estorename;
    }

    public void setOt_estorename(String ot_estorename) {
        this.ot_estorename = ot_estorename;
    }

    public String getOt_orderid() {
        return ot_orderid;
    }

    public void setOt_orderid(String ot_orderid) {
        this.ot_orderid = ot_orderid;
    }

    public String getOt_product_cat() {
        return ot_product_cat;
    }

    public void setOt_product_cat(String ot_product_cat) {
        this.ot_product_cat = ot_product_cat;
    }

    public String getOt_product_name() {
        return ot_product_name;
    }

    public void setOt_product_name(String ot_product_name) {
        this.ot_product_name = ot_product_name;
    }

    public String getOt_quantity() {
        return ot_quantity;
    }

    public void setOt_quantity(String ot_quantity) {
        this.ot_quantity = ot_quantity;
    }

    public String getOt_salse() {
        return ot_salse;
    }

    public void setOt_salse(String ot_salse) {
        this.ot_salse = ot_salse;
    }

    public String getOt_total_commission() {
        return ot_total_commission;
    }

    public void setOt_total_commission(String ot_total_commission) {
        this.ot_total_commission = ot_total_commission;
    }

    public String getOt_tranjection_id() {
        return ot_tranjection_id;
    }

    public void setOt_tranjection_id(String ot_tranjection_id) {
        this.ot_tranjection_id = ot_tranjection_id;
    }

    public String getOt_ip() {
        return ot_ip;
    }

    public void setOt_ip(String ot_ip) {
        this.ot_ip = ot_ip;
    }

    public String getOt_referrer_url() {
        return ot_referrer_url;
    }

    public void setOt_referrer_url(String ot_referrer_url) {
        this.ot_referrer_url = ot_referrer_url;
    }

    public String getOt_commissionimg_listid() {
        return ot_commissionimg_listid;
    }

    public void setOt_commissionimg_listid(String ot_commissionimg_listid) {
        this.ot_commissionimg_listid = ot_commissionimg_listid;
    }

    public String getOt_commissionimg_listname() {
        return ot_commissionimg_listname;
    }

    public void setOt_commissionimg_listname(String ot_commissionimg_listname) {
        this.ot_commissionimg_listname = ot_commissionimg_listname;
    }

    public String getOt_createdate() {
        return ot_createdate;
    }

    public void setOt_createdate(String ot_createdate) {
        this.ot_createdate = ot_createdate;
    }

    public String getOt_process_date() {
        return ot_process_date;
    }

    public void setOt_process_date(String ot_process_date) {
        this.ot_process_date = ot_process_date;
    }

    public String getOt_totalcommission() {
        return ot_totalcommission;
    }

    public void setOt_totalcommission(String ot_totalcommission) {
        this.ot_totalcommission = ot_totalcommission;
    }

    public String getOt_commission_debit() {
        return ot_commission_debit;
    }

    public void setOt_commission_debit(String ot_commission_debit) {
        this.ot_commission_debit = ot_commission_debit;
    }

    public String getOt_order_id() {
        return ot_order_id;
    }

    public void setOt_order_id(String ot_order_id) {
        this.ot_order_id = ot_order_id;
    }

    public String getOt_transaction_type() {
        return ot_transaction_type;
    }

    public void setOt_transaction_type(String ot_transaction_type) {
        this.ot_transaction_type = ot_transaction_type;
    }

    public String getOt_status() {
        return ot_status;
    }

    public void setOt_status(String ot_status) {
        this.ot_status = ot_status;
    }
}

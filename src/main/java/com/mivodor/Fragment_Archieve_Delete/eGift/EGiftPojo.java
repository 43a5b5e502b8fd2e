/*
 * Holds one e-gift card record as plain String fields, and the adapter binds those fields to a
 * list cell. Nothing here parses, trims or checks values: numbers, dates and links stay text. Each
 * one is read and written through a matching getter and setter pair. A record is built either
 * empty and filled through setters, or all at once through the full constructor.
 */
package com.mivodor.Fragment_Archieve_Delete.eGift;

public class EGiftPojo {


    /**
     * Every field is a String, including counts, prices, balances and dates, so readers must parse
     * them themselves; any field may be null.
     */
    private String send_itemid;
    private String id;
    private String orderid;
    private String itemid;
    private String itemrefcount;
    private String itemlink;
    private String itemtype;
    private String code;
    private String pin;
    private String instorecode;
    private String pan;
    private String snb;
    private String vsn;
    private String ecardpdflink;
    private String issuancedate;
    private String expirydate;
    private String display_status;
    private String date;
    /**
     * Balance text shown in the cell exactly as stored, with no currency sign or formatting added.
     */
    private String ecardavailablebalance;
    private String ecardbalancedate;
    private String return_status;
    private String orderitem_ecardid;
    /**
     * Used twice by the adapter: after a "$" in the title and alone as the value, so it should
     * hold a bare number such as "50".
     */
    private String orderitem_ecardfullprice;
    private String ecard_name;
    /**
     * Only the image's name or path tail; the adapter joins it to the api_master_url resource and
     * "/upload/ecards/" to form the URL.
     */
    private String ecard_image;
    /**
     * Expiry length in whole months as text; the adapter treats null, empty or the literal "null"
     * as no expiry and otherwise parses it with Integer.parseInt.
     */
    private String ecard_expmonth;
    private String ecard_balancelink;
    private String ecard_storelink;

    /**
     * Leaves every field null, so each value must be set through its setter before the record is
     * shown.
     */
    public EGiftPojo() {

    }

    /**
     * Parameters follow the field order one for one; since all 28 are Strings, two swapped
     * arguments still compile and silently land in the wrong fields.
     */
    public EGiftPojo(String send_itemid, String id, String orderid, String itemid, String itemrefcount, String itemlink, String itemtype, String code, String pin, String instorecode, String pan, String snb, String vsn, String ecardpdflink, String issuancedate, String expirydate, String display_status, String date, String ecardavailablebalance, String ecardbalancedate, String return_status, String orderitem_ecardid, String orderitem_ecardfullprice, String ecard_name, String ecard_image,
                     String ecard_expmonth, String ecard_balancelink, String ecard_storelink) {

        this.send_itemid = send_itemid;
        this.id = id;
        this.orderid = orderid;
        this.itemid = itemid;
        this.itemrefcount = itemrefcount;
        this.itemlink = itemlink;
        this.itemtype = itemtype;
        this.code = code;
        this.pin = pin;
        this.instorecode = instorecode;
        this.pan = pan;
        this.snb = snb;
        this.vsn = vsn;
        this.ecardpdflink = ecardpdflink;
        this.issuancedate = issuancedate;
        this.expirydate = expirydate;
        this.display_status = display_status;
        this.date = date;
        this.ecardavailablebalance = ecardavailablebalance;
        this.ecardbalancedate = ecardbalancedate;
        this.return_status = return_status;
        this.orderitem_ecardid = orderitem_ecardid;
        this.orderitem_ecardfullprice = orderitem_ecardfullprice;
        this.ecard_name = ecard_name;
        this.ecard_image = ecard_image;
        this.ecard_expmonth = ecard_expmonth;
        this.ecard_balancelink = ecard_balancelink;
        this.ecard_storelink = ecard_storelink;
    }

    public String getSend_itemid() {
        return send_itemid;
    }

    public void setSend_itemid(String send_itemid) {
        this.send_itemid = send_itemid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getItemrefcount() {
        return itemrefcount;
    }

    public void setItemrefcount(String itemrefcount) {
        this.itemrefcount = itemrefcount;
    }

    public String getItemlink() {
        return itemlink;
    }

    public void setItemlink(String itemlink) {
        this.itemlink = itemlink;
    }

    public String getItemtype() {
        return itemtype;
    }

    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }

    /**
     * The adapter shows this value as the card number (txt_evouchernumber), not as a code label.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The adapter shows this value in txt_evouchercode, next to the card number.
     */
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getInstorecode() {
        return instorecode;
    }

    public void setInstorecode(String instorecode) {
        this.instorecode = instorecode;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getSnb() {
        return snb;
    }

    public void setSnb(String snb) {
        this.snb = snb;
    }

    public String getVsn() {
        return vsn;
    }

    public void setVsn(String vsn) {
        this.vsn = vsn;
    }

    public String getEcardpdflink() {
        return ecardpdflink;
    }

    public void setEcardpdflink(String ecardpdflink) {
        this.ecardpdflink = ecardpdflink;
    }

    /**
     * A null or empty value makes the adapter hide the whole issue-date row, not just its text.
     */
    public String getIssuancedate() {
        return issuancedate;
    }

    public void setIssuancedate(String issuancedate) {
        this.issuancedate = issuancedate;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public String getDisplay_status() {
        return display_status;
    }

    public void setDisplay_status(String display_status) {
        this.display_status = display_status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEcardavailablebalance() {
        return ecardavailablebalance;
    }

    public void setEcardavailablebalance(String ecardavailablebalance) {
        this.ecardavailablebalance = ecardavailablebalance;
    }

    public String getEcardbalancedate() {
        return ecardbalancedate;
    }

    public void setEcardbalancedate(String ecardbalancedate) {
        this.ecardbalancedate = ecardbalancedate;
    }

    public String getReturn_status() {
        return return_status;
    }

    public void setReturn_status(String return_status) {
        this.return_status = return_status;
    }

    public String getOrderitem_ecardid() {
        return orderitem_ecardid;
    }

    public void setOrderitem_ecardid(String orderitem_ecardid) {
        this.orderitem_ecardid = orderitem_ecardid;
    }

    public String getOrderitem_ecardfullprice() {
        return orderitem_ecardfullprice;
    }

    public void setOrderitem_ecardfullprice(String orderitem_ecardfullprice) {
        this.orderitem_ecardfullprice = orderitem_ecardfullprice;
    }

    public String getEcard_name() {
        return ecard_name;
    }

    public void setEcard_name(String ecard_name) {
        this.ecard_name = ecard_name;
    }

    public String getEcard_image() {
        return ecard_image;
    }

    public void setEcard_image(String ecard_image) {
        this.ecard_image = ecard_image;
    }

    /**
     * Returned raw; callers must handle null, "" and "null" before parsing, as onBindViewHolder
     * does.
     */
    public String getEcard_expmonth() {
        return ecard_expmonth;
    }

    public void setEcard_expmonth(String ecard_expmonth) {
        this.ecard_expmonth = ecard_expmonth;
    }

    public String getEcard_balancelink() {
        return ecard_balancelink;
    }

    public void setEcard_balancelink(String ecard_balancelink) {
        this.ecard_balancelink = ecard_balancelink;
    }

    public String getEcard_storelink() {
        return ecard_storelink;
    }

    public void setEcard_storelink(String ecard_storelink) {
        this.ecard_storelink = ecard_storelink;
    }
}

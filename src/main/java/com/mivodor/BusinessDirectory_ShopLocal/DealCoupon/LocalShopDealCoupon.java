/*
 * Holds one deal coupon together with the title, SEO URL and description of the local shop that
 * offers it, every value kept as a plain String. The constructor fills all fourteen fields by
 * calling the matching setters, and each field has a getter and a setter that store or return the
 * value as given. No conversion or validation happens here, so callers get back exactly what was
 * put in.
 */
package com.mivodor.BusinessDirectory_ShopLocal.DealCoupon;

public class LocalShopDealCoupon {

    /**
     * Every field, the ids included, is a String, so no numeric, range or date check happens when
     * a value is stored.
     */
    private String coupon_id;
    private String localshop_id;
    private String coupon_name;
    private String coupon_seourl;
    /**
     * Discount kind and amount stay as raw text, so whatever code reads them must interpret the
     * pair itself; nothing here checks that the amount is a number.
     */
    private String coupon_discounttype,coupon_discount;
    /**
     * Start and end dates are kept unparsed, so an empty or malformed date is stored exactly as
     * passed.
     */
    private String coupon_startdate,coupon_enddate;
    /**
     * The quantity is text too, so any arithmetic on it needs a parse by the reader.
     */
    private String coupon_desc,coupon_image,coupon_qty;
    /**
     * The shop's title, SEO URL and description sit on each coupon, so one coupon object carries
     * everything needed to show it together with its shop.
     */
    private String localshop_title;
    private String localshop_seourl,localshop_desc;

    /**
     * All fourteen parameters are Strings, so swapping two arguments still compiles; callers must
     * pass them in exactly this order.
     */
    public LocalShopDealCoupon(String coupon_id, String localshop_id, String coupon_name, String coupon_seourl,
                      String coupon_discounttype, String coupon_discount, String coupon_startdate,
                      String coupon_enddate, String coupon_desc, String coupon_image, String coupon_qty,
                      String localshop_title, String localshop_seourl, String localshop_desc){

        // Values go through the setters, which only assign, so null is accepted for any field.
        this.setCoupon_id(coupon_id);
        this.setLocalshop_id(localshop_id);
        this.setCoupon_name(coupon_name);
        this.setCoupon_seourl(coupon_seourl);

        this.setCoupon_discounttype(coupon_discounttype);
        this.setCoupon_discount(coupon_discount);
        this.setCoupon_startdate(coupon_startdate);
        this.setCoupon_enddate(coupon_enddate);

        this.setCoupon_desc(coupon_desc);
        this.setCoupon_image(coupon_image);
        this.setCoupon_qty(coupon_qty);
        this.setLocalshop_title(localshop_title);
        this.setLocalshop_seourl(localshop_seourl);
        this.setLocalshop_desc(localshop_desc);
    }


    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getLocalshop_id() {
        return localshop_id;
    }

    public void setLocalshop_id(String localshop_id) {
        this.localshop_id = localshop_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_seourl() {
        return coupon_seourl;
    }

    public void setCoupon_seourl(String coupon_seourl) {
        this.coupon_seourl = coupon_seourl;
    }

    public String getCoupon_discounttype() {
        return coupon_discounttype;
    }

    public void setCoupon_discounttype(String coupon_discounttype) {
        this.coupon_discounttype = coupon_discounttype;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getCoupon_startdate() {
        return coupon_startdate;
    }

    public void setCoupon_startdate(String coupon_startdate) {
        this.coupon_startdate = coupon_startdate;
    }

    public String getCoupon_enddate() {
        return coupon_enddate;
    }

    public void setCoupon_enddate(String coupon_enddate) {
        this.coupon_enddate = coupon_enddate;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public String getCoupon_image() {
        return coupon_image;
    }

    public void setCoupon_image(String coupon_image) {
        this.coupon_image = coupon_image;
    }

    public String getCoupon_qty() {
        return coupon_qty;
    }

    public void setCoupon_qty(String coupon_qty) {
        this.coupon_qty = coupon_qty;
    }

    public String getLocalshop_title() {
        return localshop_title;
    }

    public void setLocalshop_title(String localshop_title) {
        this.localshop_title = localshop_title;
    }

    public String getLocalshop_seourl() {
        return localshop_seourl;
    }

    public void setLocalshop_seourl(String localshop_seourl) {
        this.localshop_seourl = localshop_seourl;
    }

    public String getLocalshop_desc() {
        return localshop_desc;
    }

    public void setLocalshop_desc(String localshop_desc) {
        this.localshop_desc = localshop_desc;
    }
}

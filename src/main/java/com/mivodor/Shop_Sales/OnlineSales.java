/*
 * Carries one row of banner and shop data as twenty-two text fields, in two parallel groups (the
 * osbanner_ set and the onlineshop_ set) plus shared ids, popular and total_banner. The
 * constructor assigns each value through its setter, so any rule later added to a setter also
 * applies at construction. OnlineSalesAdapter reads these objects back. It parses total_banner as
 * an integer for the counter label, joins onlineshop_savingtype and onlineshop_image into an image
 * path, and uses affiliate_id and osbanner_image for the other image paths. Nothing here validates
 * or converts values.
 */
package com.mivodor.Shop_Sales;

public class OnlineSales {
    private String osbanner_id;
    private String index_id;
    /**
     * The adapter builds the product image name "product_" + affiliate_id + ".jpg" from this in
     * the onlinesale cell, so an id of 7 gives "product_7.jpg".
     */
    private String affiliate_id;
    private String banner_uid;
    private String osbanner_title;
    private String osbanner_free;
    private String osbanner_vip;
    private String osbanner_link;
    /**
     * The adapter appends this file name directly after "/upload/special/" to build the
     * special-banner image address.
     */
    private String osbanner_image;
    private String osbanner_status;
    private String popular;
    private String osbanner_savingtype;
    private String onlineshop_id;
    private String onlineshop_title;
    private String onlineshop_free;
    private String onlineshop_vip;
    private String onlineshop_link;
    private String onlineshop_image;
    /**
     * This is not a constructor parameter: it stays null until setOnlineshop_offertext is called,
     * and OnlineSalesAdapter does not read it.
     */
    private String onlineshop_offertext;
    private String onlineshop_status;
    /**
     * The adapter places this directly before the image file name with no separator added, so a
     * value "a/" with image "b.jpg" yields ".../upload/onlineshops/a/b.jpg"; any separator must be
     * part of the value itself.
     */
    private String onlineshop_savingtype;

    /**
     * Held as text, but the adapter parses it with Integer.parseInt when it is neither empty nor
     * "null". A value such as "3" is shown as "1/3", while text that is not a whole number makes
     * that parse throw NumberFormatException.
     */
    private String total_banner;

    /**
     * Takes twenty-one Strings by position in the order shown, with the offer text excluded;
     * swapping two still compiles silently, so keep calls aligned with this list.
     */
    public OnlineSales(String osbanner_id, String index_id, String affiliate_id, String banner_uid, String osbanner_title, String osbanner_free,
                       String osbanner_vip, String osbanner_link, String osbanner_image, String osbanner_status, String popular, String osbanner_savingtype, String onlineshop_id, String onlineshop_title, String onlineshop_free, String onlineshop_vip, String onlineshop_link, String onlineshop_image, String onlineshop_status, String onlineshop_savingtype, String total_banner) {
        setOsbanner_id(osbanner_id);
        setIndex_id(index_id);
        setAffiliate_id(affiliate_id);
        setBanner_uid(banner_uid);
        setOsbanner_title(osbanner_title);
        setOsbanner_free(osbanner_free);
        setOsbanner_vip(osbanner_vip);
        setOsbanner_link(osbanner_link);
        setOsbanner_image(osbanner_image);
        setOsbanner_status(osbanner_status);
        setPopular(popular);
        setOsbanner_savingtype(osbanner_savingtype);
        setOnlineshop_id(onlineshop_id);
        setOnlineshop_title(onlineshop_title);
        setOnlineshop_free(onlineshop_free);
        setOnlineshop_vip(onlineshop_vip);
        setOnlineshop_link(onlineshop_link);
        setOnlineshop_image(onlineshop_image);
        setOnlineshop_status(onlineshop_status);
        setOnlineshop_savingtype(onlineshop_savingtype);
        setTotal_banner(total_banner);
    }

    /**
     * The accessors are plain pass-throughs with no defaults, so absent values come back as null.
     * The adapter turns a null total_banner into the text "null" with String.valueOf before
     * testing it.
     */
    public String getOsbanner_id() {
        return osbanner_id;
    }

    public void setOsbanner_id(String osbanner_id) {
        this.osbanner_id = osbanner_id;
    }

    public String getIndex_id() {
        return index_id;
    }

    public void setIndex_id(String index_id) {
        this.index_id = index_id;
    }

    public String getAffiliate_id() {
        return affiliate_id;
    }

    public void setAffiliate_id(String affiliate_id) {
        this.affiliate_id = affiliate_id;
    }

    public String getBanner_uid() {
        return banner_uid;
    }

    public void setBanner_uid(String banner_uid) {
        this.banner_uid = banner_uid;
    }

    public String getOsbanner_title() {
        return osbanner_title;
    }

    public void setOsbanner_title(String osbanner_title) {
        this.osbanner_title = osbanner_title;
    }

    public String getOsbanner_free() {
        return osbanner_free;
    }

    public void setOsbanner_free(String osbanner_free) {
        this.osbanner_free = osbanner_free;
    }

    public String getOsbanner_vip() {
        return osbanner_vip;
    }

    public void setOsbanner_vip(String osbanner_vip) {
        this.osbanner_vip = osbanner_vip;
    }

    public String getOsbanner_link() {
        return osbanner_link;
    }

    public void setOsbanner_link(String osbanner_link) {
        this.osbanner_link = osbanner_link;
    }

    public String getOsbanner_image() {
        return osbanner_image;
    }

    public void setOsbanner_image(String osbanner_image) {
        this.osbanner_image = osbanner_image;
    }

    public String getOsbanner_status() {
        return osbanner_status;
    }

    public void setOsbanner_status(String osbanner_status) {
        this.osbanner_status = osbanner_status;
    }

    public String getPopular() {
        return popular;
    }

    public void setPopular(String popular) {
        this.popular = popular;
    }

    public String getOsbanner_savingtype() {
        return osbanner_savingtype;
    }

    public void setOsbanner_savingtype(String osbanner_savingtype) {
        this.osbanner_savingtype = osbanner_savingtype;
    }

    public String getOnlineshop_id() {
        return onlineshop_id;
    }

    public void setOnlineshop_id(String onlineshop_id) {
        this.onlineshop_id = onlineshop_id;
    }

    public String getOnlineshop_title() {
        return onlineshop_title;
    }

    public void setOnlineshop_title(String onlineshop_title) {
        this.onlineshop_title = onlineshop_title;
    }

    public String getOnlineshop_free() {
        return onlineshop_free;
    }

    public void setOnlineshop_free(String onlineshop_free) {
        this.onlineshop_free = onlineshop_free;
    }

    public String getOnlineshop_vip() {
        return onlineshop_vip;
    }

    public void setOnlineshop_vip(String onlineshop_vip) {
        this.onlineshop_vip = onlineshop_vip;
    }

    public String getOnlineshop_link() {
        return onlineshop_link;
    }

    public void setOnlineshop_link(String onlineshop_link) {
        this.onlineshop_link = onlineshop_link;
    }

    public String getOnlineshop_image() {
        return onlineshop_image;
    }

    public void setOnlineshop_image(String onlineshop_image) {
        this.onlineshop_image = onlineshop_image;
    }

    public String getOnlineshop_status() {
        return onlineshop_status;
    }

    public void setOnlineshop_status(String onlineshop_status) {
        this.onlineshop_status = onlineshop_status;
    }

    public String getOnlineshop_savingtype() {
        return onlineshop_savingtype;
    }

    public void setOnlineshop_savingtype(String onlineshop_savingtype) {
        this.onlineshop_savingtype = onlineshop_savingtype;
    }

    public String getTotal_banner() {
        return total_banner;
    }

    public void setTotal_banner(String total_banner) {
        this.total_banner = total_banner;
    }

    public String getOnlineshop_offertext() {
        return onlineshop_offertext;
    }

    public void setOnlineshop_offertext(String onlineshop_offertext) {
        this.onlineshop_offertext = onlineshop_offertext;
    }

}

/*
 * Holds one online shop record as plain strings, flags and numbers included, with a getter and
 * setter per field. The constructor fills the shop's basic fields through the setters. The e-card,
 * commission and offer-text fields stay null until their setters are called. OnlineShopAdapter
 * reads these values to build each cell's text and image URLs.
 */
package com.mivodor.OnlineStores;

public class OnlineShop {

    private String onlineshop_id;
    private String index_id;
    /**
     * OnlineShopAdapter puts this into the product image file name, as product_<affiliate_id>.jpg.
     */
    private String affiliate_id;
    /**
     * Shown as the cell's name.
     */
    private String onlineshop_title;
    private String onlineshop_free;
    private String onlineshop_vip;
    private String onlineshop_link;
    /**
     * The logo file name, which the adapter appends directly after the saving type in the logo
     * URL.
     */
    private String onlineshop_image;
    private String onlineshop_status;
    private String popular;
    /**
     * Used as a path prefix in front of image file names with no separator added, so any slash it
     * needs must be part of the stored value.
     */
    private String onlineshop_savingtype;
    private String onlineshop_countrycode;
    /**
     * The adapter treats only the exact string "YES" as a favourite; null or any other value shows
     * the plain icon.
     */
    private String is_favourite;

    /**
     * None of the four e-card fields is set by the constructor; a non-null ecard_image is what
     * makes the adapter show the e-card button and badge.
     */
    private String ecard_id;
    private String ecard_image;
    private String ecard_seourl;
    private String ecard_storelink;

    /**
     * When null, the adapter hides the cashback label; the value "0" is shown as "Up to 0
     * Cashback" whatever the type.
     */
    private String onlineshop_basecommission;
    private String onlineshop_usercommission;
    /**
     * The adapter reads "0" as a percentage and any other value as a dollar amount; the adapter
     * also calls equals on it whenever the base commission is non-null.
     */
    private String onlinehsop_commisiontype;
    private String onlineshop_offertext;

    public String getOnlineshop_offertext() {
        return onlineshop_offertext;
    }

    public void setOnlineshop_offertext(String onlineshop_offertext) {
        this.onlineshop_offertext = onlineshop_offertext;
    }

    /**
     * Sets 13 of the 21 fields through their setters, so logic added to one of those setters also
     * runs at construction; the other eight stay null.
     */
    public OnlineShop(String onlineshop_id, String index_id, String affiliate_id, String onlineshop_title,
                      String onlineshop_free, String onlineshop_vip, String onlineshop_link,
                      String onlineshop_image, String onlineshop_status, String popular,
                      String onlineshop_savingtype, String onlineshop_countrycode,String is_favourite) {

        setOnlineshop_id(onlineshop_id);
        setIndex_id(index_id);
        setAffiliate_id(affiliate_id);
        setOnlineshop_title(onlineshop_title);
        setOnlineshop_free(onlineshop_free);
        setOnlineshop_vip(onlineshop_vip);
        setOnlineshop_link(onlineshop_link);
        setOnlineshop_image(onlineshop_image);
        setOnlineshop_status(onlineshop_status);
        setPopular(popular);
        setOnlineshop_savingtype(onlineshop_savingtype);
        setOnlineshop_countrycode(onlineshop_countrycode);
        setIs_favourite(is_favourite);

    }

    public String getOnlineshop_id() {
        return onlineshop_id;
    }
    public void setOnlineshop_id(String onlineshop_id) {
        this.onlineshop_id = onlineshop_id;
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

    public String getOnlineshop_title() {
        return onlineshop_title;
    }
    public void setOnlineshop_title(String onlineshop_title) {
        this.onlineshop_title= onlineshop_title;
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

    public String getPopular() {
        return popular;
    }
    public void setPopular(String popular) {
        this.popular = popular;
    }

    public String getOnlineshop_savingtype() {
        return onlineshop_savingtype;
    }
    public void setOnlineshop_savingtype(String onlineshop_savingtype) {
        this.onlineshop_savingtype = onlineshop_savingtype;
    }

    public String getOnlineshop_countrycode() {
        return onlineshop_countrycode;
    }
    public void setOnlineshop_countrycode(String onlineshop_countrycode) {
        this.onlineshop_countrycode = onlineshop_countrycode;
    }

    public String getIs_favourite() {
        return is_favourite;
    }
    public void setIs_favourite(String is_favourite) {
        this.is_favourite = is_favourite;
    }

    public String getEcard_id() {
        return ecard_id;
    }
    public void setEcard_id(String ecard_id) {
        this.ecard_id = ecard_id;
    }

    public String getEcard_image() {
        return ecard_image;
    }
    public void setEcard_image(String ecard_image) {
        this.ecard_image = ecard_image;
    }

    public String getEcard_seourl() {
        return ecard_seourl;
    }
    public void setEcard_seourl(String ecard_seourl) {
        this.ecard_seourl = ecard_seourl;
    }

    public String getEcard_storelink() {
        return ecard_storelink;
    }
    public void setEcard_storelink(String ecard_storelink) {
        this.ecard_storelink = ecard_storelink;
    }

    public String getOnlineshop_basecommission() {
        return onlineshop_basecommission;
    }
    public void setOnlineshop_basecommission(String onlineshop_basecommission) {
        this.onlineshop_basecommission = onlineshop_basecommission;
    }

    public String getOnlineshop_usercommission() {
        return onlineshop_usercommission;
    }
    public void setOnlineshop_usercommission(String onlineshop_usercommission) {
        this.onlineshop_usercommission = onlineshop_usercommission;
    }

    public String getOnlinehsop_commisiontype() {
        return onlinehsop_commisiontype;
    }
    public void setOnlinehsop_commisiontype(String onlinehsop_commisiontype) {
        this.onlinehsop_commisiontype = onlinehsop_commisiontype;
    }
}

/*
 * Holds one coupon record together with details of the online shop offering it, with every value
 * kept as a String. The constructor fills each field except the offer text through its setter, and
 * the getters return the values unchanged. The coupon list adapter reads the description, end
 * date, total count, saving type, shop image and affiliate id to build each row.
 */
package com.mivodor.PromoCode;

public class OnlineShopDealCoupon {

    /**
     * Twenty-eight text fields; codes, dates and flags stay unparsed here, so each consumer
     * converts and checks them itself, and any field holds null if null was passed in.
     */
    private String coupon_id,coupon_affid,coupon_code,coupon_startdate,coupon_enddate,coupon_image,coupon_name,coupon_afflink,coupon_seourl,coupon_desc,coupon_terms,coupon_company,coupon_merchant
            ,coupon_status,index_id,onlineshop_id,affiliate_id,onlineshop_title,onlineshop_free,onlineshop_vip,onlineshop_link,
            onlineshop_image,onlineshop_status,popular,onlineshop_savingtype,is_favorite,onlineshop_offertext,onlineshop_total_coupon;


    /**
     * The adapter shows this value after "1/" in each row's count text.
     */
    public void setOnlineshop_total_coupon(String onlineshop_total_coupon) {
        this.onlineshop_total_coupon = onlineshop_total_coupon;
    }

    public String getOnlineshop_total_coupon() {
        return onlineshop_total_coupon;
    }

    /**
     * Takes 27 Strings in a fixed order matching the field list minus onlineshop_offertext; since
     * they share one type, swapped arguments still compile and silently land in the wrong fields.
     */
    public OnlineShopDealCoupon(String coupon_id, String coupon_affid, String coupon_code, String coupon_startdate, String coupon_enddate, String coupon_image, String coupon_name, String coupon_afflink, String coupon_seourl, String coupon_desc, String coupon_terms, String coupon_company, String coupon_merchant, String coupon_status, String index_id, String onlineshop_id,
                   String affiliate_id, String onlineshop_title, String onlineshop_free, String onlineshop_vip, String onlineshop_link, String onlineshop_image, String onlineshop_status, String popular, String onlineshop_savingtype, String is_favorite, String onlineshop_total_coupon) {
        // Values go in through the setters, so any check later added to a setter also applies when
        // an object is built.
        setCoupon_id(coupon_id);
        setCoupon_affid(coupon_affid);
        setCoupon_code(coupon_code);
        setCoupon_startdate(coupon_startdate);
        setCoupon_enddate(coupon_enddate);
        setCoupon_image(coupon_image);
        setCoupon_name(coupon_name);
        setCoupon_afflink(coupon_afflink);
        setCoupon_seourl(coupon_seourl);
        setCoupon_desc(coupon_desc);
        setCoupon_terms(coupon_terms);
        setCoupon_company(coupon_company);
        setCoupon_merchant(coupon_merchant);
        setCoupon_status(coupon_status);
        setIndex_id(index_id);
        setOnlineshop_id(onlineshop_id);
        setAffiliate_id(affiliate_id);
        setOnlineshop_title(onlineshop_title);
        setOnlineshop_free(onlineshop_free);
        setOnlineshop_vip(onlineshop_vip);
        setOnlineshop_link(onlineshop_link);
        setOnlineshop_image(onlineshop_image);
        setOnlineshop_status(onlineshop_status);
        setPopular(popular);
        setOnlineshop_savingtype(onlineshop_savingtype);
        setIs_favorite(is_favorite);
        // onlineshop_offertext is not a parameter and stays null until setOnlineshop_offertext is
        // called.
        setOnlineshop_total_coupon(onlineshop_total_coupon);
    }

    /**
     * Returns null for objects built only through the constructor until the offer text is set.
     */
    public String getOnlineshop_offertext() {
        return onlineshop_offertext;
    }

    public void setOnlineshop_offertext(String onlineshop_offertext) {
        this.onlineshop_offertext = onlineshop_offertext;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    /**
     * Setters store the value exactly as given, with no trimming or validation.
     */
    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_affid() {
        return coupon_affid;
    }

    public void setCoupon_affid(String coupon_affid) {
        this.coupon_affid = coupon_affid;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getCoupon_startdate() {
        return coupon_startdate;
    }

    public void setCoupon_startdate(String coupon_startdate) {
        this.coupon_startdate = coupon_startdate;
    }

    /**
     * The adapter appends a zero time to this value and parses it as yyyy-MM-dd, so a value in any
     * other shape makes that row's countdown fail to parse.
     */
    public String getCoupon_enddate() {
        return coupon_enddate;
    }

    public void setCoupon_enddate(String coupon_enddate) {
        this.coupon_enddate = coupon_enddate;
    }

    public String getCoupon_image() {
        return coupon_image;
    }

    public void setCoupon_image(String coupon_image) {
        this.coupon_image = coupon_image;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_afflink() {
        return coupon_afflink;
    }

    public void setCoupon_afflink(String coupon_afflink) {
        this.coupon_afflink = coupon_afflink;
    }

    public String getCoupon_seourl() {
        return coupon_seourl;
    }

    public void setCoupon_seourl(String coupon_seourl) {
        this.coupon_seourl = coupon_seourl;
    }

    /**
     * Shown as the row's detail text by the adapter.
     */
    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public String getCoupon_terms() {
        return coupon_terms;
    }

    public void setCoupon_terms(String coupon_terms) {
        this.coupon_terms = coupon_terms;
    }

    public String getCoupon_company() {
        return coupon_company;
    }

    public void setCoupon_company(String coupon_company) {
        this.coupon_company = coupon_company;
    }

    public String getCoupon_merchant() {
        return coupon_merchant;
    }

    public void setCoupon_merchant(String coupon_merchant) {
        this.coupon_merchant = coupon_merchant;
    }

    public String getCoupon_status() {
        return coupon_status;
    }

    public void setCoupon_status(String coupon_status) {
        this.coupon_status = coupon_status;
    }

    public String getIndex_id() {
        return index_id;
    }

    public void setIndex_id(String index_id) {
        this.index_id = index_id;
    }

    public String getOnlineshop_id() {
        return onlineshop_id;
    }

    public void setOnlineshop_id(String onlineshop_id) {
        this.onlineshop_id = onlineshop_id;
    }

    /**
     * The adapter puts this id into the logo file name product_<id>.jpg.
     */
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
        this.onlineshop_title = onlineshop_title;
    }

    /**
     * Like the other flags, stored and returned exactly as received; no meaning is applied to it
     * in this class.
     */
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

    /**
     * File name appended to the shop image URL, inside the folder picked by the saving type.
     */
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

    /**
     * The adapter calls equals on this value to compare it with "1" to "6" and pick an image
     * folder, so it must not be null when a row is bound.
     */
    public String getOnlineshop_savingtype() {
        return onlineshop_savingtype;
    }

    public void setOnlineshop_savingtype(String onlineshop_savingtype) {
        this.onlineshop_savingtype = onlineshop_savingtype;
    }

    /**
     * Kept as text; no boolean conversion happens here.
     */
    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }
}

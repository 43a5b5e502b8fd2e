/*
 * Holds one coupon record and the data of the shop that offers it, as mutable String fields with a
 * getter and setter for each. Every value is kept as text, including dates, prices, quantities and
 * discount codes, so any parsing happens in the caller. DealCouponAdapter, for example, compares
 * coupon_discounttype against "1", "2" and "3" and parses coupon_enddate as yyyy-MM-dd. Objects
 * are filled either through the 25-argument constructor or field by field with setters. Nothing
 * here validates or converts a value.
 */
package com.mivodor.Coupon2;

/**
 * No equals, hashCode or toString is defined. Two instances with identical field values therefore
 * compare unequal, and logging an instance prints only the class name and hash.
 */
public class CouponPojo {
    /**
     * These five fields have no constructor parameter. They are filled only through
     * setGenerate_id, setCode_id, setCoupon_codetype, setCoupon_code and setCoupon_link, and read
     * back null otherwise.
     */
    private String generate_id;
    private String code_id;
    private String coupon_codetype;
    private String coupon_code;
    private String coupon_link;

    /**
     * The 25-argument constructor takes every field from here to coupon_access. DealCouponAdapter
     * calls equals on coupon_discount and toString on coupon_image, so both must be non-null for a
     * row to bind.
     */
    private String coupon_id;
    private String localshop_id;
    private String coupon_name;
    private String coupon_seourl;
    private String coupon_discounttype;
    private String coupon_discount;
    /**
     * Both dates are plain text. The adapter appends a time to coupon_enddate and parses the
     * result with the pattern yyyy-MM-dd hh:mm:ss aa, so an end date in any other shape leaves the
     * row's countdown text empty.
     */
    private String coupon_startdate;
    private String coupon_enddate;
    private String coupon_desc;
    private String coupon_tandc;
    private String coupon_image;
    private String coupon_qty;
    private String coupon_price;
    private String coupon_splprice;
    private String coupon_sku;
    private String product_type;
    private String coupon_status;
    private String coupon_display;
    private String coupon_access;

    /**
     * index_id and the shop fields from localshop_title through localshop_locationurl come from
     * the constructor. The rest of this group, generate_code included, hold a value only after
     * their setters run.
     */
    private String index_id;
    private String localshop_title;
    private String localshop_seourl;
    private String localshop_desc;
    private String localshop_image;
    private String localshop_locationurl;
    private String localshop_website;
    private String localshop_email;
    private String localshop_banner;
    private String localshop_map;
    private String generate_code;
    private String localshop_phone;
    private String localshop_coupontitle;
    private String localshop_blogtitle;
    private String localshop_testimonialtitle;
    private String localshop_gallerytitle;
    private String localshop_formbutton;
    private String localshop_formlink;


    /**
     * Every field starts null. Values must come through setters before code such as
     * DealCouponAdapter reads the fields it dereferences.
     */
    public CouponPojo() {
    }

    /**
     * All parameters are String and positional, so swapping two arguments in a call still compiles
     * and stores values in the wrong fields. The order is coupon_id, localshop_id, the coupon
     * fields up to coupon_access, index_id, then the five shop values ending at
     * localshop_locationurl. Any field without a matching parameter, such as coupon_code or
     * localshop_map, stays null until its setter runs.
     */
    public CouponPojo(String coupon_id, String localshop_id, String coupon_name, String coupon_seourl, String coupon_discounttype, String coupon_discount, String coupon_startdate, String coupon_enddate, String coupon_desc, String coupon_tandc, String coupon_image, String coupon_qty, String coupon_price, String coupon_splprice, String coupon_sku, String product_type, String coupon_status, String coupon_display, String coupon_access, String index_id, String localshop_title, String localshop_seourl, String localshop_desc, String localshop_image, String localshop_locationurl) {
        this.coupon_id = coupon_id;
        this.localshop_id = localshop_id;
        this.coupon_name = coupon_name;
        this.coupon_seourl = coupon_seourl;
        this.coupon_discounttype = coupon_discounttype;
        this.coupon_discount = coupon_discount;
        this.coupon_startdate = coupon_startdate;
        this.coupon_enddate = coupon_enddate;
        this.coupon_desc = coupon_desc;
        this.coupon_tandc = coupon_tandc;
        this.coupon_image = coupon_image;
        this.coupon_qty = coupon_qty;
        this.coupon_price = coupon_price;
        this.coupon_splprice = coupon_splprice;
        this.coupon_sku = coupon_sku;
        this.product_type = product_type;
        this.coupon_status = coupon_status;
        this.coupon_display = coupon_display;
        this.coupon_access = coupon_access;
        this.index_id = index_id;
        this.localshop_title = localshop_title;
        this.localshop_seourl = localshop_seourl;
        this.localshop_desc = localshop_desc;
        this.localshop_image = localshop_image;
        this.localshop_locationurl = localshop_locationurl;
        this.localshop_website = localshop_website;
        this.localshop_email = localshop_email;
        this.localshop_banner = localshop_banner;
    }

    /**
     * Getters return the stored reference as is, or null when the field was never set; none of
     * them supplies a default.
     */
    public String getCoupon_id() {
        return coupon_id;
    }

    /**
     * Setters store the given reference without trimming or checking it. Because Strings are
     * immutable, the stored value cannot change behind the object.
     */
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

    /**
     * The adapter shows types "1", "2" and "3" as a dollar amount. Every other value, null
     * included, is shown as a percentage.
     */
    public String getCoupon_discounttype() {
        return coupon_discounttype;
    }

    public void setCoupon_discounttype(String coupon_discounttype) {
        this.coupon_discounttype = coupon_discounttype;
    }

    /**
     * Returned as text such as "5". The adapter hides its discount label when this equals "0", and
     * because it calls equals on the result, a null here throws during binding.
     */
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

    public String getCoupon_tandc() {
        return coupon_tandc;
    }

    public void setCoupon_tandc(String coupon_tandc) {
        this.coupon_tandc = coupon_tandc;
    }

    /**
     * The adapter appends this value after its fixed upload/coupon/ base address to build the
     * image URL. It is therefore the part after that folder, not a full address.
     */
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

    /**
     * Price and special price are not shown in the list row. They are only passed on to
     * CouponDetail as extras and into shared preferences.
     */
    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_splprice() {
        return coupon_splprice;
    }

    public void setCoupon_splprice(String coupon_splprice) {
        this.coupon_splprice = coupon_splprice;
    }

    public String getCoupon_sku() {
        return coupon_sku;
    }

    public void setCoupon_sku(String coupon_sku) {
        this.coupon_sku = coupon_sku;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getCoupon_status() {
        return coupon_status;
    }

    public void setCoupon_status(String coupon_status) {
        this.coupon_status = coupon_status;
    }

    public String getCoupon_display() {
        return coupon_display;
    }

    public void setCoupon_display(String coupon_display) {
        this.coupon_display = coupon_display;
    }

    public String getCoupon_access() {
        return coupon_access;
    }

    public void setCoupon_access(String coupon_access) {
        this.coupon_access = coupon_access;
    }

    public String getIndex_id() {
        return index_id;
    }

    public void setIndex_id(String index_id) {
        this.index_id = index_id;
    }

    /**
     * Shown as the row title in DealCouponAdapter.
     */
    public String getLocalshop_title() {
        return localshop_title;
    }

    public void setLocalshop_title(String localshop_title) {
        this.localshop_title = localshop_title;
    }

    /**
     * Used in the shared link: the domain_url string resource, then /coupon/, then this value.
     */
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

    public String getLocalshop_image() {
        return localshop_image;
    }

    public void setLocalshop_image(String localshop_image) {
        this.localshop_image = localshop_image;
    }

    /**
     * Passed to CouponDetail and into preferences; the list row does not display it.
     */
    public String getLocalshop_locationurl() {
        return localshop_locationurl;
    }

    public void setLocalshop_locationurl(String localshop_locationurl) {
        this.localshop_locationurl = localshop_locationurl;
    }

    public String getLocalshop_website() {
        return localshop_website;
    }

    public void setLocalshop_website(String localshop_website) {
        this.localshop_website = localshop_website;
    }

    public String getLocalshop_email() {
        return localshop_email;
    }

    public void setLocalshop_email(String localshop_email) {
        this.localshop_email = localshop_email;
    }

    public String getLocalshop_banner() {
        return localshop_banner;
    }

    public void setLocalshop_banner(String localshop_banner) {
        this.localshop_banner = localshop_banner;
    }

    public String getLocalshop_map() {
        return localshop_map;
    }

    public void setLocalshop_map(String localshop_map) {
        this.localshop_map = localshop_map;
    }

    public String getGenerate_code() {
        return generate_code;
    }

    public void setGenerate_code(String generate_code) {
        this.generate_code = generate_code;
    }

    public String getLocalshop_phone() {
        return localshop_phone;
    }

    public void setLocalshop_phone(String localshop_phone) {
        this.localshop_phone = localshop_phone;
    }

    public String getLocalshop_coupontitle() {
        return localshop_coupontitle;
    }

    public void setLocalshop_coupontitle(String localshop_coupontitle) {
        this.localshop_coupontitle = localshop_coupontitle;
    }

    public String getLocalshop_blogtitle() {
        return localshop_blogtitle;
    }

    public void setLocalshop_blogtitle(String localshop_blogtitle) {
        this.localshop_blogtitle = localshop_blogtitle;
    }

    public String getLocalshop_testimonialtitle() {
        return localshop_testimonialtitle;
    }

    public void setLocalshop_testimonialtitle(String localshop_testimonialtitle) {
        this.localshop_testimonialtitle = localshop_testimonialtitle;
    }

    public String getLocalshop_gallerytitle() {
        return localshop_gallerytitle;
    }

    public void setLocalshop_gallerytitle(String localshop_gallerytitle) {
        this.localshop_gallerytitle = localshop_gallerytitle;
    }

    public String getLocalshop_formbutton() {
        return localshop_formbutton;
    }

    public void setLocalshop_formbutton(String localshop_formbutton) {
        this.localshop_formbutton = localshop_formbutton;
    }

    public String getLocalshop_formlink() {
        return localshop_formlink;
    }

    public void setLocalshop_formlink(String localshop_formlink) {
        this.localshop_formlink = localshop_formlink;
    }

    public String getCode_id() {
        return code_id;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public String getGenerate_id() {
        return generate_id;
    }

    public void setGenerate_id(String generate_id) {
        this.generate_id = generate_id;
    }

    public String getCoupon_codetype() {
        return coupon_codetype;
    }

    public void setCoupon_codetype(String coupon_codetype) {
        this.coupon_codetype = coupon_codetype;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }
}

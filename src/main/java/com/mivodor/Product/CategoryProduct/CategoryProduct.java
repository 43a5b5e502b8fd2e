/*
 * Holds one product from a category listing together with the online shop that offers it, as
 * twelve text values, each with a getter and a setter. The constructor fills every value through
 * the setters, so each field is set at construction and can later be changed one at a time. Ids,
 * prices and the favourite flag are all kept as strings, so any arithmetic or true/false test is
 * left to callers that parse or compare them.
 */
package com.mivodor.Product.CategoryProduct;

public class CategoryProduct {

    /**
     * Every value is a plain string that may be null or empty; nothing in this class checks or
     * normalises it.
     */
    private String product_id,affiliate_id,product_name,product_seourl
    ,product_price,product_saleprice,product_link,product_image
            ,onlineshop_title,onlineshop_savingtype,onlineshop_image,is_favorite;

    /**
     * Argument order matters because every parameter is a String. Swapping price and sale price,
     * for example, still compiles and stores each value in the wrong field.
     */
    public CategoryProduct(String product_id,String affiliate_id, String product_name, String product_seourl, String product_price, String product_saleprice ,String product_link
    ,String product_image,String onlineshop_title,String onlineshop_savingtype,String onlineshop_image,String is_favorite)
    {
        setProduct_id(product_id);
        setAffiliate_id(affiliate_id);
        setProduct_name(product_name);
        setProduct_seourl(product_seourl);
        setProduct_price(product_price);
        setProduct_saleprice(product_saleprice);
        setProduct_link(product_link);
        setProduct_image(product_image);
        setOnlineshop_title(onlineshop_title);
        setOnlineshop_savingtype(onlineshop_savingtype);
        setOnlineshop_image(onlineshop_image);
        setIs_favorite(is_favorite);
    }




    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getAffiliate_id() {
        return affiliate_id;
    }

    public void setAffiliate_id(String affiliate_id) {
        this.affiliate_id = affiliate_id;
    }


    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_seourl() {
        return product_seourl;
    }

    public void setProduct_seourl(String product_seourl) {
        this.product_seourl = product_seourl;
    }

    /**
     * The price stays as text, so a currency sign or other formatting is added wherever it is
     * shown.
     */
    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_saleprice() {
        return product_saleprice;
    }

    public void setProduct_saleprice(String product_saleprice) {
        this.product_saleprice = product_saleprice;
    }

    public String getProduct_link() {
        return product_link;
    }

    public void setProduct_link(String product_link) {
        this.product_link = product_link;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getOnlineshop_title() {
        return onlineshop_title;
    }

    public void setOnlineshop_title(String onlineshop_title) {
        this.onlineshop_title = onlineshop_title;
    }

    public String getOnlineshop_savingtype() {
        return onlineshop_savingtype;
    }

    public void setOnlineshop_savingtype(String onlineshop_savingtype) {
        this.onlineshop_savingtype = onlineshop_savingtype;
    }

    public String getOnlineshop_image() {
        return onlineshop_image;
    }

    public void setOnlineshop_image(String onlineshop_image) {
        this.onlineshop_image = onlineshop_image;
    }

    /**
     * The flag is text rather than a boolean, so callers decide which value means favourite.
     */
    public String getIs_favorite() {
        return is_favorite;
    }

    /**
     * Setting only this flag lets a caller toggle the favourite state of an existing object
     * without building a new one.
     */
    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }
}

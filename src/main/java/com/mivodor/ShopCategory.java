/*
 * Carries one shop category's fields as strings, with a getter and setter for each. The
 * constructor sets all ten through the setters in one call. Nothing converts, checks or defaults
 * the values.
 */
package com.mivodor;

public class ShopCategory {


    private String cat_id;
    private String index_id;
    private String cat_subid;
    private String cat_level;
    /**
     * ShopCategoryAdapter shows this as the category's title.
     */
    private String cat_name;
    private String cat_seourl;
    private String cat_keyword;
    private String cat_status;
    /**
     * ShopCategoryAdapter appends this file name to its category upload path to build the image
     * URL.
     */
    private String cat_image;
    private String cat_popular;

    /**
     * The argument order matches the field order. With ten String parameters, a swapped pair still
     * compiles, so callers must pass values in exactly this order.
     */
    public ShopCategory(String cat_id, String index_id, String cat_subid,String cat_level,String cat_name,
                 String cat_seourl,String cat_keyword,String cat_status,String cat_image,String cat_popular){

        this.setCat_id(cat_id);
        this.setIndex_id(index_id);
        this.setCat_subid(cat_subid);
        this.setCat_level(cat_level);
        this.setCat_name(cat_name);

        this.setCat_seourl(cat_seourl);
        this.setCat_keyword(cat_keyword);
        this.setCat_status(cat_status);
        this.setCat_image(cat_image);

        this.setCat_popular(cat_popular);
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getIndex_id() {
        return index_id;
    }

    public void setIndex_id(String index_id) {
        this.index_id = index_id;
    }

    public String getCat_subid() {
        return cat_subid;
    }

    public void setCat_subid(String cat_subid) {
        this.cat_subid = cat_subid;
    }

    public String getCat_level() {
        return cat_level;
    }

    public void setCat_level(String cat_level) {
        this.cat_level = cat_level;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_seourl() {
        return cat_seourl;
    }

    public void setCat_seourl(String cat_seourl) {
        this.cat_seourl = cat_seourl;
    }

    public String getCat_keyword() {
        return cat_keyword;
    }

    public void setCat_keyword(String cat_keyword) {
        this.cat_keyword = cat_keyword;
    }

    public String getCat_status() {
        return cat_status;
    }

    public void setCat_status(String cat_status) {
        this.cat_status = cat_status;
    }

    public String getCat_image() {
        return cat_image;
    }

    public void setCat_image(String cat_image) {
        this.cat_image = cat_image;
    }

    public String getCat_popular() {
        return cat_popular;
    }

    public void setCat_popular(String cat_popular) {
        this.cat_popular = cat_popular;
    }
}

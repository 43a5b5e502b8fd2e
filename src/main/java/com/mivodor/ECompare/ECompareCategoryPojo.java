/*
 * Holds one comparison category's id, name, SEO URL and image file name as strings, plus an extra
 * idArray string. ECompareCategoryAdapter reads the name to label rows and choose the button text,
 * and reads the image name to build its image URL.
 */
package com.mivodor.ECompare;

public class ECompareCategoryPojo {
    private String cat_id, cat_name, cat_seourl, cat_image;
    /**
     * Not set by the constructor, so it stays null until setIdArray is called.
     */
    private String idArray;

    public ECompareCategoryPojo(String cat_id, String cat_name, String cat_seourl, String cat_image) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.cat_seourl = cat_seourl;
        this.cat_image = cat_image;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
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

    public String getCat_image() {
        return cat_image;
    }

    public void setCat_image(String cat_image) {
        this.cat_image = cat_image;
    }

    public String getIdArray() {
        return idArray;
    }

    public void setIdArray(String idArray) {
        this.idArray = idArray;
    }
}

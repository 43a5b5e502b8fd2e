/*
 * Holds one e-card category as plain string fields. The no-argument constructor lets the setters
 * fill the fields, and the full constructor stores all eleven values in the order the fields are
 * declared. ECardCategoriesAdapter reads the name, saving percentage and image file name from each
 * instance to draw a list row.
 */
package com.mivodor.ECardCategories;

public class ECardCategories {
    private String cat_id;
    private String index_id;
    private String cat_subid;
    private String cat_level;
    private String cat_name;
    private String cat_seourl;
    private String cat_status;
    private String cat_display;
    private String cat_image;
    private String cat_display_home;
    /**
     * ECardCategoriesAdapter calls equals on this value, so it must be non-null. The text "null"
     * or an empty string is shown as it stands with "%" added. Any other value must parse as a
     * double, such as "12.5".
     */
    private String cat_save_per;

    /**
     * Leaves every field null until the setters run.
     */
    public ECardCategories() {
    }

    /**
     * Stores the arguments without checks, in the same order as the fields are declared, so
     * callers must pass them in that order.
     */
    public ECardCategories(String cat_id, String index_id, String cat_subid, String cat_level, String cat_name, String cat_seourl, String cat_status, String cat_display, String cat_image, String cat_display_home, String cat_save_per) {
        this.cat_id = cat_id;
        this.index_id = index_id;
        this.cat_subid = cat_subid;
        this.cat_level = cat_level;
        this.cat_name = cat_name;
        this.cat_seourl = cat_seourl;
        this.cat_status = cat_status;
        this.cat_display = cat_display;
        this.cat_image = cat_image;
        this.cat_display_home = cat_display_home;
        this.cat_save_per = cat_save_per;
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

    public String getCat_status() {
        return cat_status;
    }

    public void setCat_status(String cat_status) {
        this.cat_status = cat_status;
    }

    public String getCat_display() {
        return cat_display;
    }

    public void setCat_display(String cat_display) {
        this.cat_display = cat_display;
    }

    /**
     * Holds only the file name; the adapter puts the API base URL and "/upload/ecardcategory/" in
     * front of it.
     */
    public String getCat_image() {
        return cat_image;
    }

    public void setCat_image(String cat_image) {
        this.cat_image = cat_image;
    }

    public String getCat_display_home() {
        return cat_display_home;
    }

    public void setCat_display_home(String cat_display_home) {
        this.cat_display_home = cat_display_home;
    }

    public String getCat_save_per() {
        return cat_save_per;
    }

    public void setCat_save_per(String cat_save_per) {
        this.cat_save_per = cat_save_per;
    }
}

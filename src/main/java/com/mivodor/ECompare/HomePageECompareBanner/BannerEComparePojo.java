/*
 * Six values are fixed by the constructor; banner_cat is the only field that can change
 * afterwards, and only through its setter.
 */
package com.mivodor.ECompare.HomePageECompareBanner;

/**
 * One banner of banner/get_banner (id, site_id, banner_name, banner_image, banner_link, status,
 * banner_cat), as the banner sliders and the travel and what's-on lists show it.
 */
public class BannerEComparePojo {

    private String id;
    private String site_id;
    private String banner_name;
    private String banner_image;
    private String banner_link;
    private String status;
    private String banner_cat;
    private String banner_logo_image;

    /**
     * The category is not among the arguments, so getBanner_cat() returns null until setBanner_cat
     * is called.
     */
    public BannerEComparePojo(String id, String site_id, String banner_name, String banner_image, String banner_link, String status) {
        this.id = id;
        this.site_id = site_id;
        this.banner_name = banner_name;
        this.banner_image = banner_image;
        this.banner_link = banner_link;
        this.status = status;
    }

    public String getBanner_name() {
        return banner_name;
    }

    /**
     * Returns the stored value as given, with no folder or host added.
     */
    public String getBanner_image() {
        return banner_image;
    }

    public String getBanner_link() {
        return banner_link;
    }

    public String getBanner_cat() {
        return banner_cat;
    }

    public void setBanner_cat(String banner_cat) {
        this.banner_cat = banner_cat;
    }

    /** A second image for the travel lists; no answer carries one, so it stays null. */
    public String getBanner_logo_image() {
        return banner_logo_image;
    }
}

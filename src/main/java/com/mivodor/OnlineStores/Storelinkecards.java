/*
 * Holds one e-card link as four strings: id, image name, SEO url and store link, the same values
 * that OnlineShop keeps in its ecard_ fields. It can be built empty and filled through its
 * setters, or filled in one step by the four-argument constructor.
 */
package com.mivodor.OnlineStores;

public class Storelinkecards {

    private String ecard_id;
    private String ecard_image;
    private String ecard_seourl;
    private String ecard_storelink;

    /**
     * Leaves all four fields null until their setters are called.
     */
    public Storelinkecards() {
    }

    /**
     * Fills every field in one step, in the order id, image, SEO url, store link.
     */
    public Storelinkecards(String ecard_id, String ecard_image, String ecard_seourl,String ecard_storelink) {

        this.ecard_id = ecard_id;
        this.ecard_image = ecard_image;
        this.ecard_seourl = ecard_seourl;
        this.ecard_storelink = ecard_storelink;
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
}

/*
 * Holds one gallery entry's fields as strings. They are filled either by the six-argument
 * constructor or by the no-argument constructor followed by setters. LocalShopGalleryAdapter reads
 * gallery_image from it to build each cell's image URL, and it passes the whole object to its
 * click listener.
 */
package com.mivodor.BusinessDirectory_ShopLocal.Gallery;

public class GalleryPojo {

    /**
     * Every field is a String, including the id, index and status fields, and nothing here parses
     * or checks their contents.
     */
    private String gallery_id;
    private String localshop_id;
    private String gallery_title ;
    private String gallery_image;
    private String gallery_index_id;
    private String gallery_status;

    /**
     * Leaves every field null until the setters are called.
     */
    public GalleryPojo() {
    }

    public GalleryPojo(String gallery_id, String localshop_id, String gallery_title, String gallery_image, String gallery_index_id, String gallery_status) {
        this.gallery_id = gallery_id;
        this.localshop_id = localshop_id;
        this.gallery_title = gallery_title;
        this.gallery_image = gallery_image;
        this.gallery_index_id = gallery_index_id;
        this.gallery_status = gallery_status;
    }

    public String getGallery_id() {
        return gallery_id;
    }

    public void setGallery_id(String gallery_id) {
        this.gallery_id = gallery_id;
    }

    public String getLocalshop_id() {
        return localshop_id;
    }

    public void setLocalshop_id(String localshop_id) {
        this.localshop_id = localshop_id;
    }

    public String getGallery_title() {
        return gallery_title;
    }

    public void setGallery_title(String gallery_title) {
        this.gallery_title = gallery_title;
    }

    /**
     * The adapter appends this value to the gallery upload path to form the image URL.
     */
    public String getGallery_image() {
        return gallery_image;
    }

    public void setGallery_image(String gallery_image) {
        this.gallery_image = gallery_image;
    }

    public String getGallery_index_id() {
        return gallery_index_id;
    }

    public void setGallery_index_id(String gallery_index_id) {
        this.gallery_index_id = gallery_index_id;
    }

    public String getGallery_status() {
        return gallery_status;
    }

    public void setGallery_status(String gallery_status) {
        this.gallery_status = gallery_status;
    }
}

/*
 * Holds a single file name that is set once by the constructor and never changes afterwards.
 */
package com.mivodor;

/**
 * One sponsor banner of ImageSliderAdapter: the file name of its image under
 * /upload/sponsersbanner/0/gold/.
 */
public class BannerItems {
    private String banner_image;

    public BannerItems(String banner_image) {
        this.banner_image = banner_image;
    }

    public String getBanner_image() {
        return banner_image;
    }
}

/*
 * An immutable record: the constructor stores its four strings in order, and the getters only read
 * them back.
 */
package com.mivodor.BusinessDirectory_ShopLocal.Slider;

/**
 * One slide of a local shop's slider (get_localshopview "slider"). LocalShopDetail passes the
 * shop's logo address as the fourth value, and MySliderAdapter and LocalShopDetail read it back
 * through getLocalshop_id() to show the logo.
 */
public class LocalShopSlider {

    private String slider_id;
    private String slider_image;
    private String slider_link;
    private String localshop_id;

    /**
     * Nothing is checked or trimmed, so null or empty values pass through to the slider unchanged.
     */
    public LocalShopSlider(String slider_id, String slider_image, String slider_link, String localshop_id) {
        this.slider_id = slider_id;
        this.slider_image = slider_image;
        this.slider_link = slider_link;
        this.localshop_id = localshop_id;
    }

    public String getSlider_id() {
        return slider_id;
    }

    public String getSlider_image() {
        return slider_image;
    }

    public String getSlider_link() {
        return slider_link;
    }

    public String getLocalshop_id() {
        return localshop_id;
    }
}

/*
 * Plain holder for one store logo row: ids, name, image file name and logo type. Every field
 * starts as an empty string and becomes null only if a setter is passed null.
 */
package com.mivodor.EGiftCard.UltimateGiftCard;

public class UltimateGiftcardArrayPojo {

    String logo_id = "";
    String ecard_id = "";
    String logo_name = "";
    /**
     * Compared with "0", "1" and "2" by the filter in UltimateGiftcardArrayAdapter; an empty value
     * matches no non-empty filter constraint.
     */
    String logo_type = "";
    String logo_image = "";

    public String getLogo_id() {
        return logo_id;
    }

    public void setLogo_id(String logo_id) {
        this.logo_id = logo_id;
    }

    public String getEcard_id() {
        return ecard_id;
    }

    public void setEcard_id(String ecard_id) {
        this.ecard_id = ecard_id;
    }

    public String getLogo_name() {
        return logo_name;
    }

    public void setLogo_name(String logo_name) {
        this.logo_name = logo_name;
    }

    public String getLogo_type() {
        return logo_type;
    }

    public void setLogo_type(String logo_type) {
        this.logo_type = logo_type;
    }

    public String getLogo_image() {
        return logo_image;
    }

    public void setLogo_image(String logo_image) {
        this.logo_image = logo_image;
    }
}

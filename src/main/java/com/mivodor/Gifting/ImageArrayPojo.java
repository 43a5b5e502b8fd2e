/*
 * Holds the data for one gift theme template: the occasion id and name, the preview and theme
 * image file names, the template id and the site id. ImageArrayAdapter reads the theme image name
 * and site id to build each cell's image URL, comparing the site id with "0" to choose the host.
 * Any field not set through a setter or the three-argument constructor stays null.
 */
package com.mivodor.Gifting;

public class ImageArrayPojo {

    private String occasionid;
    private String occasion_name;
    private String template_previewimg;
    private String template_themeimg;
    private String template_id;
    private String ressite_id;

    public ImageArrayPojo() {
    }

    /**
     * Fills in the occasion id, name and preview image; the template id and site id are left to
     * their setters.
     */
    public ImageArrayPojo(String occasionid, String occasion_name, String template_previewimg) {
        this.occasionid = occasionid;
        this.occasion_name = occasion_name;
        this.template_themeimg = template_themeimg;
        this.template_previewimg = template_previewimg;
    }

    public String getOccasionid() {
        return occasionid;
    }

    public void setOccasionid(String occasionid) {
        this.occasionid = occasionid;
    }

    public String getOccasion_name() {
        return occasion_name;
    }

    public void setOccasion_name(String occasion_name) {
        this.occasion_name = occasion_name;
    }

    public String getTemplate_previewimg() {
        return template_previewimg;
    }

    public void setTemplate_previewimg(String template_previewimg) {
        this.template_previewimg = template_previewimg;
    }

    public String getTemplate_themeimg() {
        return template_themeimg;
    }

    public void setTemplate_themeimg(String template_themeimg) {
        this.template_themeimg = template_themeimg;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    /**
     * ImageArrayAdapter calls equals on this value while binding, so it has to be set before the
     * item is shown.
     */
    public String getRessite_id() {
        return ressite_id;
    }

    public void setRessite_id(String ressite_id) {
        this.ressite_id = ressite_id;
    }
}

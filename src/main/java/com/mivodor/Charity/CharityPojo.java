/*
 * Holds one charity record as five strings: id, name, description, image file name and link. There
 * is a no-argument constructor and one that sets all five fields, and every field has a getter and
 * a setter. No value is checked here, so any field may be null or empty; CharityAdapter deals with
 * a null, empty or "null" description itself.
 */
package com.mivodor.Charity;

public class CharityPojo {

    private String charity_id,charity_name,charity_desc,charity_image,charity_link;

    public CharityPojo() {
    }


    public CharityPojo(String charity_id, String charity_name, String charity_desc, String charity_image, String charity_link ) {
        this.charity_id = charity_id;
        this.charity_name = charity_name;
        this.charity_desc = charity_desc;
        this.charity_image = charity_image;
        this.charity_link = charity_link;
    }

    public String getCharity_id() {
        return charity_id;
    }

    public void setCharity_id(String charity_id) {
        this.charity_id = charity_id;
    }

    public String getCharity_name() {
        return charity_name;
    }

    public void setCharity_name(String charity_name) {
        this.charity_name = charity_name;
    }

    public String getCharity_desc() {
        return charity_desc;
    }

    public void setCharity_desc(String charity_desc) {
        this.charity_desc = charity_desc;
    }

    public String getCharity_image() {
        return charity_image;
    }

    public void setCharity_image(String charity_image) {
        this.charity_image = charity_image;
    }

    public String getCharity_link() {
        return charity_link;
    }

    public void setCharity_link(String charity_link) {
        this.charity_link = charity_link;
    }


}

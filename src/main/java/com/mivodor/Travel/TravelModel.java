/*
 * Holds one travel package's details as plain strings: name, night count, dates, prices, teaser
 * text, image references, discount details, an origin value and a link. Callers can pass twelve of
 * these to the full constructor. They can also use the no-argument constructor and fill the fields
 * through setters. Either way the values are read back through getters, and nothing is parsed,
 * checked or derived.
 */
package com.mivodor.Travel;

public class TravelModel {

    /**
     * Every field is package-private, so other classes in com.mivodor.Travel can read or write
     * them directly, bypassing the setters. All of them start as null.
     */
    String package_name;
    /**
     * Kept as text, so a night count such as "7" is never checked to be numeric or positive.
     */
    String no_of_nights;
    String pacakge_start_date;
    String package_valid_to_date;
    String package_valid_from_date;
    /**
     * Prices are stored as text in whatever format the source supplied, with no rounding or
     * conversion. Comparing or adding two prices means parsing them first.
     */
    String element_final_price;
    String package_from_price;
    String package_from_price_description;
    String teaser;
    String package_hero_image;
    String package_map_images;
    String discount_graphic;
    /**
     * The two discount dates are not taken by the full constructor, so they stay null until their
     * setters run.
     */
    String discount_start_date;
    String discount_end_date;
    /**
     * Also outside the full constructor; it stays null unless setFrom is called.
     */
    String from;
    /**
     * Leaves all sixteen fields null, for callers that fill the object through setters.
     */
    public TravelModel() {
    }
    /**
     * Copies the twelve arguments into the matching fields in order, leaving discount_start_date,
     * discount_end_date, from and package_link null. Every parameter is a String, so swapping two
     * adjacent arguments still compiles and silently stores the values in the wrong fields.
     */
    public TravelModel(String package_name, String no_of_nights, String pacakge_start_date, String package_valid_to_date, String package_valid_from_date, String element_final_price, String package_from_price, String package_from_price_description, String teaser, String package_hero_image, String package_map_images, String discount_graphic) {
        this.package_name = package_name;
        this.no_of_nights = no_of_nights;
        this.pacakge_start_date = pacakge_start_date;
        this.package_valid_to_date = package_valid_to_date;
        this.package_valid_from_date = package_valid_from_date;
        this.element_final_price = element_final_price;
        this.package_from_price = package_from_price;
        this.package_from_price_description = package_from_price_description;
        this.teaser = teaser;
        this.package_hero_image = package_hero_image;
        this.package_map_images = package_map_images;
        this.discount_graphic = discount_graphic;
    }

    /**
     * Although it is declared after the constructors, this is an ordinary instance field. It is
     * set only through setPackage_link.
     */
    String package_link;
    /**
     * The getters and setters below pass values through unchanged, with no trimming, validation or
     * defaulting. A getter returns null for any field that was never assigned.
     */
    public String getPackage_name() {
        return package_name;
    }
    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
    public String getNo_of_nights() {
        return no_of_nights;
    }
    public void setNo_of_nights(String no_of_nights) {
        this.no_of_nights = no_of_nights;
    }
    public String getPacakge_start_date() {
        return pacakge_start_date;
    }
    public void setPacakge_start_date(String pacakge_start_date) {
        this.pacakge_start_date = pacakge_start_date;
    }
    public String getPackage_valid_to_date() {
        return package_valid_to_date;
    }
    public void setPackage_valid_to_date(String package_valid_to_date) {
        this.package_valid_to_date = package_valid_to_date;
    }
    public String getPackage_valid_from_date() {
        return package_valid_from_date;
    }
    public void setPackage_valid_from_date(String package_valid_from_date) {
        this.package_valid_from_date = package_valid_from_date;
    }
    public String getElement_final_price() {
        return element_final_price;
    }
    public void setElement_final_price(String element_final_price) {
        this.element_final_price = element_final_price;
    }
    public String getPackage_from_price() {
        return package_from_price;
    }
    public void setPackage_from_price(String package_from_price) {
        this.package_from_price = package_from_price;
    }
    public String getPackage_from_price_description() {
        return package_from_price_description;
    }
    public void setPackage_from_price_description(String package_from_price_description) {
        this.package_from_price_description = package_from_price_description;
    }
    public String getTeaser() {
        return teaser;
    }
    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }
    public String getPackage_hero_image() {
        return package_hero_image;
    }
    public void setPackage_hero_image(String package_hero_image) {
        this.package_hero_image = package_hero_image;
    }
    public String getPackage_map_images() {
        return package_map_images;
    }
    public void setPackage_map_images(String package_map_images) {
        this.package_map_images = package_map_images;
    }
    public String getDiscount_graphic() {
        return discount_graphic;
    }
    public void setDiscount_graphic(String discount_graphic) {
        this.discount_graphic = discount_graphic;
    }
    public String getDiscount_start_date() {
        return discount_start_date;
    }
    public void setDiscount_start_date(String discount_start_date) {
        this.discount_start_date = discount_start_date;
    }
    public String getDiscount_end_date() {
        return discount_end_date;
    }
    public void setDiscount_end_date(String discount_end_date) {
        this.discount_end_date = discount_end_date;
    }
    public String getFrom() {
        return from;
    }
    public void setFrom(String from) {
        this.from = from;
    }
    public String getPackage_link() {
        return package_link;
    }
    public void setPackage_link(String package_link) {
        this.package_link = package_link;
    }



}

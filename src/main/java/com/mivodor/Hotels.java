/*
 * Holds one hotel listing as a set of strings that either constructor fills in and that callers
 * read back through the getters. The two constructors are the same except for hotel_href2: the
 * eleven-argument one leaves it null, and the twelve-argument one sets it. Both constructors go
 * through the setters instead of writing fields directly, so a check added to a setter also runs
 * at construction. Nothing is validated or parsed, so null, empty or non-numeric values are stored
 * exactly as given.
 */
package com.mivodor;

public class Hotels {
    private String hotel_id;
    private String hotel_name;
    private String hotel_desc;
    /**
     * Rates, review and price are kept as text, so any arithmetic or sorting on them needs the
     * caller to parse them, and an unparseable value only fails there.
     */
    private String hotel_rate;
    private String hotel_total_rate;
    private String hotel_review;
    private String hotel_price;
    private String hotel_price_currency;
    private String hotel_img;
    private String hotel_address;
    private String hotel_href;
    /**
     * Set only by the twelve-argument constructor or setHotel_href2; in every other case it stays
     * null, so readers must handle null.
     */
    private String hotel_href2;

    public void setHotel_href(String hotel_href) {
        this.hotel_href = hotel_href;
    }

    public String getHotel_href() {
        return hotel_href;
    }

    public String getHotel_href2() {
        return hotel_href2;
    }

    public void setHotel_href2(String hotel_href2) {
        this.hotel_href2 = hotel_href2;
    }

    public void setHotel_address(String hotel_address) {
        this.hotel_address = hotel_address;
    }

    public String getHotel_address() {
        return hotel_address;
    }

    public void setHotel_img(String hotel_img){
            this.hotel_img = hotel_img;
    }

    public String getHotel_img() {
        return hotel_img;
    }

    public void setHotel_id(String hotel_id){
            this.hotel_id = hotel_id;
    }

    public void setHotel_name(String hotel_name){
       this.hotel_name = hotel_name;
    }

    public void setHotel_desc(String hotel_desc){
        this.hotel_desc = hotel_desc;
    }

    public void setHotel_rate(String hotel_rate){
             this.hotel_rate = hotel_rate;
    }

    public void setHotel_total_rate(String hotel_total_rate){
        this.hotel_total_rate = hotel_total_rate;
    }

    public void setHotel_review(String hotel_review){
        this.hotel_review = hotel_review;
    }

    public void setHotel_price(String hotel_price){
            this.hotel_price = hotel_price;
    }

    public void setHotel_price_currency(String hotel_price_currency){
        this.hotel_price_currency = hotel_price_currency;
    }

    public String getHotel_id(){
        return hotel_id;
    }

    public String getHotel_name(){
        return hotel_name;
    }

    public String getHotel_desc(){
        return hotel_desc;
    }

    public String getHotel_rate(){
        return hotel_rate;
    }

    public String getHotel_total_rate(){
        return hotel_total_rate;
    }

    public String getHotel_review() {
        return hotel_review;
    }

    public String getHotel_price() {
        return hotel_price;
    }

    public String getHotel_price_currency() {
        return hotel_price_currency;
    }

    /**
     * Every argument is a String, so swapping two arguments still compiles; values must be passed
     * in exactly this positional order. This form leaves hotel_href2 null.
     */
    public Hotels(String hotel_id,String hotel_name,String hotel_desc,String hotel_rate,String hotel_total_rate,String hotel_review,String hotel_price,String hotel_price_currency,String hotel_img,String hotel_address,String hotel_href){
        setHotel_id(hotel_id);
        setHotel_name(hotel_name);
        setHotel_desc(hotel_desc);
        setHotel_rate(hotel_rate);
        setHotel_total_rate(hotel_total_rate);
        setHotel_review(hotel_review);
        setHotel_price(hotel_price);
        setHotel_price_currency(hotel_price_currency);
        setHotel_img(hotel_img);
        setHotel_address(hotel_address);
        setHotel_href(hotel_href);
    }

    /**
     * Same order as the eleven-argument constructor, with hotel_href2 appended as the last
     * argument.
     */
    public Hotels(String hotel_id,String hotel_name,String hotel_desc,String hotel_rate,String hotel_total_rate,String hotel_review,String hotel_price,String hotel_price_currency,String hotel_img,String hotel_address,String hotel_href,String hotel_href2){
        setHotel_id(hotel_id);
        setHotel_name(hotel_name);
        setHotel_desc(hotel_desc);
        setHotel_rate(hotel_rate);
        setHotel_total_rate(hotel_total_rate);
        setHotel_review(hotel_review);
        setHotel_price(hotel_price);
        setHotel_price_currency(hotel_price_currency);
        setHotel_img(hotel_img);
        setHotel_address(hotel_address);
        setHotel_href(hotel_href);
        setHotel_href2(hotel_href2);
    }


}

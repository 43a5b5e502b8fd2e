/*
 * Plain holder for one referral record. Each field is a String set by the constructor or a setter
 * and returned unchanged by its getter. MyReferralFriendAdapter reads the first name, last name,
 * email, usr_rdate and usr_member fields to fill a table row.
 */
package com.mivodor.ReferFriend;

public class ReferFriendPojo {
    private String refer_id;
    private String site_id;
    private String refer_userid;
    private String refer_firstname;
    private String refer_lastname;
    private String refer_email;
    private String refer_phone;
    private String refer_carwash;
    private String refer_carpurchase;
    /**
     * MyReferralFriendAdapter reads this as a yyyy-MM-dd date string and shows it as dd/MM/yyyy.
     */
    private String usr_rdate;
    /**
     * MyReferralFriendAdapter compares this to "1", "2" and "3" to show Gold, Platinum or Sales,
     * and shows Standard for any other value.
     */
    private String usr_member;
    private String userid;

    /**
     * Leaves all twelve fields null; callers fill them through the setters.
     */
    public ReferFriendPojo() {
    }

    /**
     * Sets nine of the twelve fields; usr_rdate, usr_member and userid stay null until their
     * setters are called.
     */
    public ReferFriendPojo(String refer_id, String site_id, String refer_userid, String refer_firstname, String refer_lastname, String refer_email, String refer_phone, String refer_carwash, String refer_carpurchase) {
        this.refer_id = refer_id;
        this.site_id = site_id;
        this.refer_userid = refer_userid;
        this.refer_firstname = refer_firstname;
        this.refer_lastname = refer_lastname;
        this.refer_email = refer_email;
        this.refer_phone = refer_phone;
        this.refer_carwash = refer_carwash;
        this.refer_carpurchase = refer_carpurchase;
    }

    public String getRefer_id() {
        return refer_id;
    }

    public void setRefer_id(String refer_id) {
        this.refer_id = refer_id;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getRefer_userid() {
        return refer_userid;
    }

    public void setRefer_userid(String refer_userid) {
        this.refer_userid = refer_userid;
    }

    public String getRefer_firstname() {
        return refer_firstname;
    }

    public void setRefer_firstname(String refer_firstname) {
        this.refer_firstname = refer_firstname;
    }

    public String getRefer_lastname() {
        return refer_lastname;
    }

    public void setRefer_lastname(String refer_lastname) {
        this.refer_lastname = refer_lastname;
    }

    public String getRefer_email() {
        return refer_email;
    }

    public void setRefer_email(String refer_email) {
        this.refer_email = refer_email;
    }

    public String getRefer_phone() {
        return refer_phone;
    }

    public void setRefer_phone(String refer_phone) {
        this.refer_phone = refer_phone;
    }

    public String getRefer_carwash() {
        return refer_carwash;
    }

    public void setRefer_carwash(String refer_carwash) {
        this.refer_carwash = refer_carwash;
    }

    public String getRefer_carpurchase() {
        return refer_carpurchase;
    }

    public void setRefer_carpurchase(String refer_carpurchase) {
        this.refer_carpurchase = refer_carpurchase;
    }

    /**
     * Returns the stored string as is; no date parsing happens here.
     */
    public String getUsr_rdate() {
        return usr_rdate;
    }

    public void setUsr_rdate(String usr_rdate) {
        this.usr_rdate = usr_rdate;
    }

    /**
     * Returns the raw code; turning it into a label is left to the adapter.
     */
    public String getUsr_member() {
        return usr_member;
    }

    public void setUsr_member(String usr_member) {
        this.usr_member = usr_member;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}

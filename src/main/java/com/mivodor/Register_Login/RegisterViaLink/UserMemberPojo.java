/*
 * Holds one record of twenty text values as plain mutable state, with no logic beyond storing and
 * returning them. An instance is built either empty and filled through the setters, or in one step
 * through the all-values constructor. The getters then hand back exactly what was stored. No field
 * is checked, converted or defaulted, so every rule about format or presence lives in the code
 * that fills or reads the record.
 */
package com.mivodor.Register_Login.RegisterViaLink;

public class UserMemberPojo {
    private String code_id;
    private String site_id;
    private String code_user;
    private String code_regono;
    private String code_stockno;
    private String code_refrenceno;
    /**
     * Count, total and date are kept as raw strings, so any numeric or date parsing, and the
     * handling of empty or malformed text, falls to the callers.
     */
    private String code_count;
    private String code_total;
    private String code_date;
    private String code_status;
    private String code_usage;
    private String code_membership;
    /**
     * The personal fields from here down (names, email, phone, gender, date of birth, postal) are
     * plain strings too, with no format checks here.
     */
    private String code_firstname;
    private String code_lastname;
    private String code_email;
    private String code_phone;
    private String code_gender;
    private String code_dob;
    private String code_postal;
    private String code_gift;

    /**
     * Leaves every field null, so a getter called before its matching setter returns null rather
     * than an empty string.
     */
    public UserMemberPojo() {
    }

    /**
     * All twenty parameters are Strings taken by position in field order, so two swapped arguments
     * still compile and silently land in each other's fields; check the order against the field
     * list when calling it.
     */
    public UserMemberPojo(String code_id, String site_id, String code_user, String code_regono, String code_stockno, String code_refrenceno, String code_count, String code_total, String code_date, String code_status, String code_usage, String code_membership, String code_firstname, String code_lastname, String code_email, String code_phone, String code_gender, String code_dob, String code_postal, String code_gift) {
        this.code_id = code_id;
        this.site_id = site_id;
        this.code_user = code_user;
        this.code_regono = code_regono;
        this.code_stockno = code_stockno;
        this.code_refrenceno = code_refrenceno;
        this.code_count = code_count;
        this.code_total = code_total;
        this.code_date = code_date;
        this.code_status = code_status;
        this.code_usage = code_usage;
        this.code_membership = code_membership;
        this.code_firstname = code_firstname;
        this.code_lastname = code_lastname;
        this.code_email = code_email;
        this.code_phone = code_phone;
        this.code_gender = code_gender;
        this.code_dob = code_dob;
        this.code_postal = code_postal;
        this.code_gift = code_gift;
    }

    /**
     * The getters and setters below are direct pass-throughs: setters accept null or empty values
     * without complaint, and getters return them unchanged.
     */
    public String getCode_id() {
        return code_id;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getCode_user() {
        return code_user;
    }

    public void setCode_user(String code_user) {
        this.code_user = code_user;
    }

    public String getCode_regono() {
        return code_regono;
    }

    public void setCode_regono(String code_regono) {
        this.code_regono = code_regono;
    }

    public String getCode_stockno() {
        return code_stockno;
    }

    public void setCode_stockno(String code_stockno) {
        this.code_stockno = code_stockno;
    }

    public String getCode_refrenceno() {
        return code_refrenceno;
    }

    public void setCode_refrenceno(String code_refrenceno) {
        this.code_refrenceno = code_refrenceno;
    }

    public String getCode_count() {
        return code_count;
    }

    public void setCode_count(String code_count) {
        this.code_count = code_count;
    }

    public String getCode_total() {
        return code_total;
    }

    public void setCode_total(String code_total) {
        this.code_total = code_total;
    }

    public String getCode_date() {
        return code_date;
    }

    public void setCode_date(String code_date) {
        this.code_date = code_date;
    }

    public String getCode_status() {
        return code_status;
    }

    public void setCode_status(String code_status) {
        this.code_status = code_status;
    }

    public String getCode_usage() {
        return code_usage;
    }

    public void setCode_usage(String code_usage) {
        this.code_usage = code_usage;
    }

    public String getCode_membership() {
        return code_membership;
    }

    public void setCode_membership(String code_membership) {
        this.code_membership = code_membership;
    }

    public String getCode_firstname() {
        return code_firstname;
    }

    public void setCode_firstname(String code_firstname) {
        this.code_firstname = code_firstname;
    }

    public String getCode_lastname() {
        return code_lastname;
    }

    public void setCode_lastname(String code_lastname) {
        this.code_lastname = code_lastname;
    }

    public String getCode_email() {
        return code_email;
    }

    public void setCode_email(String code_email) {
        this.code_email = code_email;
    }

    public String getCode_phone() {
        return code_phone;
    }

    public void setCode_phone(String code_phone) {
        this.code_phone = code_phone;
    }

    public String getCode_gender() {
        return code_gender;
    }

    public void setCode_gender(String code_gender) {
        this.code_gender = code_gender;
    }

    public String getCode_dob() {
        return code_dob;
    }

    public void setCode_dob(String code_dob) {
        this.code_dob = code_dob;
    }

    public String getCode_postal() {
        return code_postal;
    }

    public void setCode_postal(String code_postal) {
        this.code_postal = code_postal;
    }

    public String getCode_gift() {
        return code_gift;
    }

    public void setCode_gift(String code_gift) {
        this.code_gift = code_gift;
    }

}

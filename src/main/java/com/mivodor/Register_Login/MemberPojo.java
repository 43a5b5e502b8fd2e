/*
 * Plain data holder for a member record with sixteen String fields. Each field is written by the
 * full constructor or its setter and read back unchanged by its getter. No method validates, trims
 * or converts a value, and no field depends on another.
 */
package com.mivodor.Register_Login;

public class MemberPojo {

    private String member_id;
    private String member_code;
    private String site_id;
    private String member_type;
    private String member_cat;
    private String organisation_name;
    private String member_firstname;
    private String member_lastname;
    private String member_phone;
    private String member_email;
    private String member_postalcode;
    private String member_status;
    private String code_gender;
    /**
     * Kept as a plain String; nothing in this class parses or checks it as a date.
     */
    private String code_dob;
    private String code_refrenceno;
    private String code_gift;

    /**
     * Leaves every field null, so each getter returns null until the matching setter is called.
     */
    public MemberPojo() {
    }

    /**
     * Arguments are assigned in the same order as the field declarations. Because all sixteen are
     * Strings, swapping two arguments still compiles and shows up only as wrong data.
     */
    public MemberPojo(String member_id, String member_code, String site_id, String member_type, String member_cat, String organisation_name, String member_firstname, String member_lastname, String member_phone, String member_email, String member_postalcode, String member_status, String code_gender, String code_dob, String code_refrenceno, String code_gift) {
        this.member_id = member_id;
        this.member_code = member_code;
        this.site_id = site_id;
        this.member_type = member_type;
        this.member_cat = member_cat;
        this.organisation_name = organisation_name;
        this.member_firstname = member_firstname;
        this.member_lastname = member_lastname;
        this.member_phone = member_phone;
        this.member_email = member_email;
        this.member_postalcode = member_postalcode;
        this.member_status = member_status;
        this.code_gender = code_gender;
        this.code_dob = code_dob;
        this.code_refrenceno = code_refrenceno;
        this.code_gift = code_gift;
    }

    public String getMember_id() {
        return member_id;
    }

    /**
     * Each setter stores the given reference as is, null included, and overwrites any earlier
     * value.
     */
    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_code() {
        return member_code;
    }

    public void setMember_code(String member_code) {
        this.member_code = member_code;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getMember_cat() {
        return member_cat;
    }

    public void setMember_cat(String member_cat) {
        this.member_cat = member_cat;
    }

    public String getOrganisation_name() {
        return organisation_name;
    }

    public void setOrganisation_name(String organisation_name) {
        this.organisation_name = organisation_name;
    }

    public String getMember_firstname() {
        return member_firstname;
    }

    public void setMember_firstname(String member_firstname) {
        this.member_firstname = member_firstname;
    }

    public String getMember_lastname() {
        return member_lastname;
    }

    public void setMember_lastname(String member_lastname) {
        this.member_lastname = member_lastname;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    /**
     * Stored as given; no format check on the email happens here.
     */
    public String getMember_email() {
        return member_email;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public String getMember_postalcode() {
        return member_postalcode;
    }

    public void setMember_postalcode(String member_postalcode) {
        this.member_postalcode = member_postalcode;
    }

    public String getMember_status() {
        return member_status;
    }

    public void setMember_status(String member_status) {
        this.member_status = member_status;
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

    /**
     * Returns whatever string was last set, or null if none was.
     */
    public String getCode_refrenceno() {
        return code_refrenceno;
    }

    public void setCode_refrenceno(String code_refrenceno) {
        this.code_refrenceno = code_refrenceno;
    }

    public String getCode_gift() {
        return code_gift;
    }

    public void setCode_gift(String code_gift) {
        this.code_gift = code_gift;
    }
}

/*
 * Carries one delivery gift record as plain text fields, read and written through paired
 * accessors, with only the implicit empty constructor. Every field starts null and stays null
 * until its setter runs. Nothing validates, parses or relates the values, so dates and status
 * values are opaque strings whose meaning belongs to callers.
 */
package com.mivodor.Fragment_Archieve_Delete.DeliveryGift;

public class DeliveryGiftPojo {
    private String delgift_id;
    private String codeextra_id;
    private String delgift_status;
    private String del_id;
    private String site_id;
    private String admin_id;
    private String del_giftname;
    private String del_giftimage;
    private String del_giftfor;
    private String del_giftexpiry;
    private String del_giftdesc;
    private String del_giftstatus;
    private String usr_rdate;
    private String usr_registercodeid;
    /**
     * Unlike the other fields, this one and the next have no private modifier, so code in the same
     * package can read or write them directly. Because their setters do nothing but assign, direct
     * access and setter calls give the same result.
     */
    String user_expirydate;
    /**
     * Held as a String, so callers must compare it by exact text rather than test it as a boolean,
     * and must allow for null.
     */
    String is_expired;
    private String giftdesc;
    private String expdate;
    /**
     * date, expdate and giftdesc sit beside del_giftexpiry, user_expirydate and del_giftdesc, but
     * no code keeps any of them in step. Setting one leaves the others untouched.
     */
    private String date;

    public String getUsr_registercodeid() {
        return usr_registercodeid;
    }

    public void setUsr_registercodeid(String usr_registercodeid) {
        this.usr_registercodeid = usr_registercodeid;
    }
    public String getUsr_rdate() {
        return usr_rdate;
    }

    public void setUsr_rdate(String usr_rdate) {
        this.usr_rdate = usr_rdate;
    }
    public String getDelgift_id() {
        return delgift_id;
    }

    public void setDelgift_id(String delgift_id) {
        this.delgift_id = delgift_id;
    }
    public String getCodeextra_id() {
        return codeextra_id;
    }

    public void setCodeextra_id(String codeextra_id) {
        this.codeextra_id = codeextra_id;
    }
    public String getDelgift_status() {
        return delgift_status;
    }

    public void setDelgift_status(String delgift_status) {
        this.delgift_status = delgift_status;
    }
    public String getDel_id() {
        return del_id;
    }

    public void setDel_id(String del_id) {
        this.del_id = del_id;
    }
    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }
    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }
    public String getDel_giftname() {
        return del_giftname;
    }

    public void setDel_giftname(String del_giftname) {
        this.del_giftname = del_giftname;
    }
    public String getDel_giftimage() {
        return del_giftimage;
    }

    public void setDel_giftimage(String del_giftimage) {
        this.del_giftimage = del_giftimage;
    }
    public String getDel_giftfor() {
        return del_giftfor;
    }

    public void setDel_giftfor(String del_giftfor) {
        this.del_giftfor = del_giftfor;
    }
    public String getDel_giftexpiry() {
        return del_giftexpiry;
    }

    public void setDel_giftexpiry(String del_giftexpiry) {
        this.del_giftexpiry = del_giftexpiry;
    }
    public String getDel_giftdesc() {
        return del_giftdesc;
    }

    public void setDel_giftdesc(String del_giftdesc) {
        this.del_giftdesc = del_giftdesc;
    }
    public String getDel_giftstatus() {
        return del_giftstatus;
    }

    public void setDel_giftstatus(String del_giftstatus) {
        this.del_giftstatus = del_giftstatus;
    }
    public String getUser_expirydate() {
        return user_expirydate;
    }

    public void setUser_expirydate(String user_expirydate) {
        this.user_expirydate = user_expirydate;
    }
    /**
     * Returns whatever text was last stored, or null if the setter never ran. Nothing derives this
     * value from user_expirydate or del_giftexpiry.
     */
    public String getIs_expired() {
        return is_expired;
    }

    public void setIs_expired(String is_expired) {
        this.is_expired = is_expired;
    }
    public String getGiftdesc() {
        return giftdesc;
    }

    public void setGiftdesc(String giftdesc) {
        this.giftdesc = giftdesc;
    }

    public String getExpdate() {
        return expdate;
    }

    public void setExpdate(String expdate) {
        this.expdate = expdate;
    }
    /**
     * Returns null until setDate is called, since no constructor fills this field.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}

/*
 * Holds one merchant record as plain string fields. Each setter stores its value unchanged, with
 * no checks and no links between fields.
 */
package com.mivodor.LinkYourCard;

/**
 * One merchant of the link-your-card shop list (/linkcard/get_linkcardshoplist, data.data.items).
 */
public class LinkYourCardPojo {
    /**
     * Every field starts as an empty string, so a getter returns "" rather than null for a field
     * that was never set. Only passing null to a setter makes it null.
     */
    private String logo = "";
    private String merchant_name = "";
    private String about_us = "";
    private String member_comm = "";
    private String merchant_code = "";
    private String type = "";
    private String category = "";
    private String link_source = "";
    private String comm_desc = "";

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public void setMember_comm(String member_comm) {
        this.member_comm = member_comm;
    }

    public void setMerchant_code(String merchant_code) {
        this.merchant_code = merchant_code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLink_source() {
        return link_source;
    }

    public void setLink_source(String link_source) {
        this.link_source = link_source;
    }

    public String getComm_desc() {
        return comm_desc;
    }

    public void setComm_desc(String comm_desc) {
        this.comm_desc = comm_desc;
    }
}

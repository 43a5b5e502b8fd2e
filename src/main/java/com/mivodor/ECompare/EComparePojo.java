/*
 * Holds one comparison entry as plain strings; the constructor fills six of them and the rest are
 * set only through setters. ECompareAdapter reads the name as the row title, the image file name
 * to build its URL, and the summary as HTML.
 */
package com.mivodor.ECompare;

public class EComparePojo {
    /**
     * The index, wcus, offer, offerexpire, term, status and display fields stay null until their
     * setters run.
     */
    private String ecompare_id, ecompare_index, ecompare_name, ecompare_seourl, ecompare_link, ecompare_wcus, ecompare_offer, ecompare_offerexpire, ecompare_term, ecompare_image, ecompare_status, ecompare_display, ecompare_summary;

    /**
     * The parameters come in a different order from the field declaration: image comes before
     * link, then summary. Callers must follow this order, not the field list.
     */
    public EComparePojo(String ecompare_id, String ecompare_name, String ecompare_seourl, String ecompare_image, String ecompare_link, String ecompare_summary) {
        this.ecompare_id = ecompare_id;
        this.ecompare_name = ecompare_name;
        this.ecompare_seourl = ecompare_seourl;
        this.ecompare_image = ecompare_image;
        this.ecompare_link = ecompare_link;
        this.ecompare_summary = ecompare_summary;
    }

    public String getEcompare_id() {
        return ecompare_id;
    }

    public void setEcompare_id(String ecompare_id) {
        this.ecompare_id = ecompare_id;
    }

    public String getEcompare_index() {
        return ecompare_index;
    }

    public void setEcompare_index(String ecompare_index) {
        this.ecompare_index = ecompare_index;
    }

    public String getEcompare_name() {
        return ecompare_name;
    }

    public void setEcompare_name(String ecompare_name) {
        this.ecompare_name = ecompare_name;
    }

    public String getEcompare_seourl() {
        return ecompare_seourl;
    }

    public void setEcompare_seourl(String ecompare_seourl) {
        this.ecompare_seourl = ecompare_seourl;
    }

    public String getEcompare_link() {
        return ecompare_link;
    }

    public void setEcompare_link(String ecompare_link) {
        this.ecompare_link = ecompare_link;
    }

    /**
     * ECompareAdapter passes this value to Html.fromHtml, so it may contain HTML markup.
     */
    public String getEcompare_summary() {
        return ecompare_summary;
    }

    public void setEcompare_summary(String ecompare_summary) {
        this.ecompare_summary = ecompare_summary;
    }

    public String getEcompare_wcus() {
        return ecompare_wcus;
    }

    public void setEcompare_wcus(String ecompare_wcus) {
        this.ecompare_wcus = ecompare_wcus;
    }

    public String getEcompare_offer() {
        return ecompare_offer;
    }

    public void setEcompare_offer(String ecompare_offer) {
        this.ecompare_offer = ecompare_offer;
    }

    public String getEcompare_offerexpire() {
        return ecompare_offerexpire;
    }

    public void setEcompare_offerexpire(String ecompare_offerexpire) {
        this.ecompare_offerexpire = ecompare_offerexpire;
    }

    public String getEcompare_term() {
        return ecompare_term;
    }

    public void setEcompare_term(String ecompare_term) {
        this.ecompare_term = ecompare_term;
    }

    /**
     * Holds only the file name; ECompareAdapter puts the API base URL and "/upload/ecompare/" in
     * front of it.
     */
    public String getEcompare_image() {
        return ecompare_image;
    }

    public void setEcompare_image(String ecompare_image) {
        this.ecompare_image = ecompare_image;
    }

    public String getEcompare_status() {
        return ecompare_status;
    }

    public void setEcompare_status(String ecompare_status) {
        this.ecompare_status = ecompare_status;
    }

    public String getEcompare_display() {
        return ecompare_display;
    }

    public void setEcompare_display(String ecompare_display) {
        this.ecompare_display = ecompare_display;
    }

}

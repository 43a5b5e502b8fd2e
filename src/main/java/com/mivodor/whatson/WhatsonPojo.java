/*
 * A plain holder for one event. Every field starts as an empty string, so getters return empty
 * text rather than null unless a setter or a parser puts null in. The no-argument constructor lets
 * a reflective parser create the object before it fills the fields.
 */
package com.mivodor.whatson;

/**
 * One "what's on" event as the home page's "events" list gives it (/home/homepagenewlayout).
 */
public class WhatsonPojo {
    private String event_id = "";
    private String event_title = "";
    /**
     * May carry HTML; WhatsonAdapter shows the title and the description through Html.fromHtml.
     */
    private String event_desc = "";
    private String event_startdate = "";
    private String event_enddate = "";
    /**
     * Shown exactly as stored; startdate and enddate are also kept as strings and are never parsed
     * here.
     */
    private String event_displaydate = "";
    /**
     * A file name that WhatsonAdapter appends to the events upload path, not a full address.
     */
    private String event_image = "";
    private String event_seourl = "";
    /**
     * WhatsonAdapter shows this in the cell's address line.
     */
    private String event_contact_website = "";
    private String status = "";

    public WhatsonPojo() {
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getEvent_desc() {
        return event_desc;
    }

    public void setEvent_desc(String event_desc) {
        this.event_desc = event_desc;
    }

    public String getEvent_startdate() {
        return event_startdate;
    }

    public void setEvent_startdate(String event_startdate) {
        this.event_startdate = event_startdate;
    }

    public String getEvent_enddate() {
        return event_enddate;
    }

    public void setEvent_enddate(String event_enddate) {
        this.event_enddate = event_enddate;
    }

    public String getEvent_displaydate() {
        return event_displaydate;
    }

    public void setEvent_displaydate(String event_displaydate) {
        this.event_displaydate = event_displaydate;
    }

    public String getEvent_image() {
        return event_image;
    }

    public void setEvent_image(String event_image) {
        this.event_image = event_image;
    }

    public String getEvent_seourl() {
        return event_seourl;
    }

    public void setEvent_seourl(String event_seourl) {
        this.event_seourl = event_seourl;
    }

    public String getEvent_contact_website() {
        return event_contact_website;
    }

    public void setEvent_contact_website(String event_contact_website) {
        this.event_contact_website = event_contact_website;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

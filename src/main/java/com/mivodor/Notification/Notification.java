/*
 * Notification is a mutable holder for one notification's text, date, redirect, image URL, type,
 * user id and order id, all kept as strings. It has two constructors. The five-argument
 * constructor fills only id, title, message, date and redirect, so url, type, userid and orderid
 * stay null until their setters run. The nine-argument constructor assigns every field directly.
 * NotificationAdapter reads the title, message, date, URL and type when it binds a row.
 */
package com.mivodor.Notification;

public class Notification {

    /**
     * No field is validated or defaulted, so any getter may return null.
     */
    private String notification_id ;
    private String notification_title ;
    private String notification_message ;
    private String notification_date;
    private String notification_redirect ;

    private String notification_userid;
    private String notification_orderid;

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public void setNotification_title(String notification_title) {
        this.notification_title = notification_title;
    }

    public void setNotification_message(String notification_message) {
        this.notification_message = notification_message;
    }

    public void setNotification_date(String notification_date) {
        this.notification_date = notification_date;
    }

    public void setNotification_redirect(String notification_redirect) {
        this.notification_redirect = notification_redirect;
    }


    public String getNotification_id() {
        return notification_id;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public String getNotification_message() {
        return notification_message;
    }

    public String getNotification_date() {
        return notification_date;
    }

    public String getNotification_redirect() {
        return notification_redirect;
    }

    /**
     * Getters and setters for url and type sit above the field declarations. Java allows this
     * because field order does not matter to methods.
     */
    public String getNotification_url() {
        return notification_url;
    }

    public void setNotification_url(String notification_url) {
        this.notification_url = notification_url;
    }

    /**
     * The adapter only tries this URL when the type is "3" or "4", and it treats null or "" as no
     * image.
     */
    private String notification_url ;

    /**
     * Compared as a string. The adapter shows an image only for "3" or "4", and any other value
     * hides it.
     */
    private String notification_type ;

    public String getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    /**
     * The short form leaves type null. When the adapter binds such an item,
     * getNotification_type().equals throws, and the adapter's catch leaves the image view's
     * visibility as it was.
     */
    public Notification(String notification_id, String notification_title, String notification_message, String notification_date, String notification_redirect) {

        setNotification_id(notification_id);
        setNotification_title(notification_title);
        setNotification_message(notification_message);
        setNotification_date(notification_date);
        setNotification_redirect(notification_redirect);
    }
    /**
     * The full form sets every field, including userid and orderid, which have no other
     * constructor path.
     */
    public Notification(
            String notification_id,
            String notification_title,
            String notification_message,
            String notification_date,
            String notification_redirect,
            String notification_url,
            String notification_type,
            String notification_userid,
            String notification_orderid

    ) {
        this.notification_id=notification_id;
        this.notification_title=notification_title;
        this.notification_message=notification_message;
        this.notification_date=notification_date;
        this.notification_redirect=notification_redirect;
        this.notification_url=notification_url;
        this.notification_type=notification_type;
        this.notification_userid=notification_userid;
        this.notification_orderid=notification_orderid;
    }

    public String getNotification_userid() {
        return notification_userid;
    }

    public void setNotification_userid(String notification_userid) {
        this.notification_userid =notification_userid;
    }

    public String getNotification_orderid() {
        return notification_orderid;
    }

    public void setNotification_orderid(String notification_orderid) {
        this.notification_orderid = notification_orderid;
    }
}

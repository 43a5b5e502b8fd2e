/*
 * Holds one testimonial as seven string fields, with no parsing or checks. The fields are filled
 * either through the all-argument constructor or through the no-argument constructor plus setters.
 * MyTestimonialAdapter reads the name, the message and the image from it.
 */
package com.mivodor.BusinessDirectory_ShopLocal.Testimonial;

public class TestimonialPojo {
    private String testimonial_id;
    private String localshop_id;
    private String testimonial_name;
    private String testimonial_image;
    private String testimonial_message;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    private String testimonial_date;
    private String testimonial_status;

    public TestimonialPojo() {
    }

    /**
     * Arguments are stored in the order given: id, shop id, name, image, message, date, status.
     * All of them are Strings, so the compiler does not catch swapped values.
     */
    public TestimonialPojo(String testimonial_id, String localshop_id, String testimonial_name, String testimonial_image, String testimonial_message, String testimonial_date, String testimonial_status) {
        this.testimonial_id = testimonial_id;
        this.localshop_id = localshop_id;
        this.testimonial_name = testimonial_name;
        this.testimonial_image = testimonial_image;
        this.testimonial_message = testimonial_message;
        this.testimonial_date = testimonial_date;
        this.testimonial_status = testimonial_status;
    }

    public String getTestimonial_id() {
        return testimonial_id;

    }

    public void setTestimonial_id(String testimonial_id) {
        this.testimonial_id = testimonial_id;
    }
    public String getLocalshop_id() {
        return localshop_id;

    }

    public void setLocalshop_id(String localshop_id) {
        this.localshop_id = localshop_id;
    }

    public String getTestimonial_name() {
        return testimonial_name;

    }

    public void setTestimonial_name(String testimonial_name) {
        this.testimonial_name = testimonial_name;
    }


    /**
     * Holds a file name, not a full address; MyTestimonialAdapter appends it to the testimonial
     * upload folder.
     */
    public String getTestimonial_image() {
        return testimonial_image;

    }

    public void setTestimonial_image(String testimonial_image) {
        this.testimonial_image = testimonial_image;
    }


    /**
     * May contain HTML; MyTestimonialAdapter renders it through Html.fromHtml before display.
     */
    public String getTestimonial_message() {
        return testimonial_message;

    }

    public void setTestimonial_message(String testimonial_message) {
        this.testimonial_message = testimonial_message;
    }


    public String getTestimonial_date() {
        return testimonial_date;

    }

    public void setTestimonial_date(String testimonial_date) {
        this.testimonial_date = testimonial_date;
    }


    public String getTestimonial_status() {
        return testimonial_status;

    }

    public void setTestimonial_status(String testimonial_status) {
        this.testimonial_status = testimonial_status;
    }
}

/*
 * A shop record whose core fields are fixed at construction; the favourite flag and a few later
 * fields can be set afterwards. The constructors only copy arguments, with no checks, so nulls and
 * empty strings are kept as given. The shorter constructor delegates to the longer one and inserts
 * an empty second description, so both forms give the same field layout.
 */
package com.mivodor.BusinessDirectory_ShopLocal;

/**
 * One local shop of the directory (localshop/get_localshop, localshop/get_favourite).
 *
 * <p>The callers build it positionally. LocalShopActivity passes every position; FavouriteActivity
 * passes all but the second description. Positions that both callers fill with empty strings are
 * taken and not kept, because nothing reads them back.
 */
public class LocalShop {

    private String localshop_id;
    private String localshop_title;
    private String localshop_seourl;
    private String localshop_desc;
    private String localshop_desc2;
    private String localshop_image;
    private String localshop_videourl;
    private String localshop_locationurl;
    private String localshop_website;
    private String localshop_email;
    private String localshop_phone;
    private String localshop_banner;
    /**
     * LocalShopAdapter treats only the exact string "YES" as a favourite; null, "NO" or "yes" all
     * show the plain icon.
     */
    private String localshop_is_favorite;

    /**
     * Neither constructor sets these: city_name, the extra video links and the localusr contact
     * fields stay null until their setters run, and the adapter shows city_name as it stands.
     */
    private String city_name;
    private String localshop_videourl2;
    private String localshop_videourl3;
    private String localshop_videourl4;
    private String localusr_phone;
    private String localusr_email;

    public LocalShop(String localshop_id, String localshop_title, String localshop_seourl, String localshop_desc,
                     String localshop_desc2, String localshop_image, String unused7, String unused8, String unused9,
                     String localshop_videourl, String unused11, String localshop_locationurl, String localshop_website,
                     String localshop_email, String localshop_phone, String unused16, String localshop_fb,
                     String localshop_gl, String localshop_tw, String localshop_yout, String localshop_in,
                     String unused22, String localshop_print, String localshop_vim, String unused25, String unused26,
                     String unused27, String unused28, String unused29, String localshop_banner, String unused31,
                     String unused32, String unused33, String localshop_is_favorite) {
        // Positions kept: 1 id, 2 title, 3 seourl, 4 desc, 5 desc2, 6 image, 10 videourl, 12
        // locationurl, 13 website, 14 email, 15 phone, 30 banner and 34 is_favorite. The
        // parameters named fb, gl, tw, yout, in, print and vim are accepted and not stored either.
        // A caller that adds or drops an argument therefore shifts every later field.
        this.localshop_id = localshop_id;
        this.localshop_title = localshop_title;
        this.localshop_seourl = localshop_seourl;
        this.localshop_desc = localshop_desc;
        this.localshop_desc2 = localshop_desc2;
        this.localshop_image = localshop_image;
        this.localshop_videourl = localshop_videourl;
        this.localshop_locationurl = localshop_locationurl;
        this.localshop_website = localshop_website;
        this.localshop_email = localshop_email;
        this.localshop_phone = localshop_phone;
        this.localshop_banner = localshop_banner;
        this.localshop_is_favorite = localshop_is_favorite;
    }

    /** The form without the second description (FavouriteActivity). */
    public LocalShop(String localshop_id, String localshop_title, String localshop_seourl, String localshop_desc,
                     String localshop_image, String unused7, String unused8, String unused9,
                     String localshop_videourl, String unused11, String localshop_locationurl, String localshop_website,
                     String localshop_email, String localshop_phone, String unused16, String localshop_fb,
                     String localshop_gl, String localshop_tw, String localshop_yout, String localshop_in,
                     String unused22, String localshop_print, String localshop_vim, String unused25, String unused26,
                     String unused27, String unused28, String unused29, String localshop_banner, String unused31,
                     String unused32, String unused33, String localshop_is_favorite) {
        // The empty string fills the second description, so getLocalshop_desc2() returns "" rather
        // than null for shops built this way; every later argument moves one place right.
        this(localshop_id, localshop_title, localshop_seourl, localshop_desc, "", localshop_image, unused7, unused8,
                unused9, localshop_videourl, unused11, localshop_locationurl, localshop_website, localshop_email,
                localshop_phone, unused16, localshop_fb, localshop_gl, localshop_tw, localshop_yout, localshop_in,
                unused22, localshop_print, localshop_vim, unused25, unused26, unused27, unused28, unused29,
                localshop_banner, unused31, unused32, unused33, localshop_is_favorite);
    }

    public String getLocalshop_id() {
        return localshop_id;
    }

    public String getLocalshop_title() {
        return localshop_title;
    }

    public String getLocalshop_seourl() {
        return localshop_seourl;
    }

    public String getLocalshop_desc() {
        return localshop_desc;
    }

    public String getLocalshop_desc2() {
        return localshop_desc2;
    }

    public String getLocalshop_image() {
        return localshop_image;
    }

    public String getLocalshop_videourl() {
        return localshop_videourl;
    }

    public String getLocalshop_locationurl() {
        return localshop_locationurl;
    }

    public String getLocalshop_website() {
        return localshop_website;
    }

    public String getLocalshop_email() {
        return localshop_email;
    }

    public String getLocalshop_phone() {
        return localshop_phone;
    }

    public String getLocalshop_banner() {
        return localshop_banner;
    }

    /** "YES" or "NO". */
    public String getLocalshop_is_favorite() {
        return localshop_is_favorite;
    }

    /**
     * The caller flips this after a favourite toggle; the adapter reads it again on the next bind
     * of the row.
     */
    public void setLocalshop_is_favorite(String localshop_is_favorite) {
        this.localshop_is_favorite = localshop_is_favorite;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setLocalshop_videourl2(String localshop_videourl2) {
        this.localshop_videourl2 = localshop_videourl2;
    }

    public void setLocalshop_videourl3(String localshop_videourl3) {
        this.localshop_videourl3 = localshop_videourl3;
    }

    public void setLocalshop_videourl4(String localshop_videourl4) {
        this.localshop_videourl4 = localshop_videourl4;
    }

    public String getLocalusr_phone() {
        return localusr_phone;
    }

    public void setLocalusr_phone(String localusr_phone) {
        this.localusr_phone = localusr_phone;
    }

    public String getLocalusr_email() {
        return localusr_email;
    }

    public void setLocalusr_email(String localusr_email) {
        this.localusr_email = localusr_email;
    }
}
